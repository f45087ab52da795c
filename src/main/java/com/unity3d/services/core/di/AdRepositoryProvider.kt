/*
 * Supplies AdRepository by constructing AndroidAdRepository directly, with no registry lookups, so
 * each call yields a fresh repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

internal object AdRepositoryProvider :
    Function0<AdRepository> {
     /**
      * Has no dependencies. Every invoke returns a new AndroidAdRepository.
      */
     override operator fun invoke(): AdRepository = AndroidAdRepository()
}
