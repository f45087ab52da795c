/*
 * Exposes SDKPropertiesManager through Function0 from a stateless object, so it can be registered
 * without a ServicesRegistry reference.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object SDKPropertiesManagerProvider :
    Function0<SDKPropertiesManager> {
     /**
      * Has no dependencies. Every invoke returns a new AndroidSDKPropertiesManager.
      */
     override operator fun invoke(): SDKPropertiesManager = AndroidSDKPropertiesManager()
}
