/*
 * Exposes StorageManager through Function0 from a stateless object, so registering it needs no
 * ServicesRegistry or other dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

internal object StorageManagerProvider :
    Function0<StorageManager> {
     /**
      * Has no dependencies. Every invoke returns a new AndroidStorageManager.
      */
     override operator fun invoke(): StorageManager = AndroidStorageManager()
}
