/*
 * Binds GetSharedDataTimestamps to AndroidGetSharedDataTimestamps, and both the universal shared
 * data provider and the diagnostic request provider resolve this key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Takes no dependencies, and every invoke constructs a fresh instance.
 */
internal object GetSharedDataTimestampsProvider : Function0<GetSharedDataTimestamps> {
    override fun invoke(): GetSharedDataTimestamps {
        return AndroidGetSharedDataTimestamps()
    }
}
