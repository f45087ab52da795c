/*
 * Exposes OmidManager through Function0 and returns the Android implementation. The object keeps
 * no state between calls.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager

internal object OmidManagerProvider :
    Function0<OmidManager> {
     /**
      * Has no dependencies. Every invoke returns a new AndroidOmidManager.
      */
     override operator fun invoke(): OmidManager = AndroidOmidManager()
}
