/*
 * Exposes RemoveUrlQuery through Function0 as a stateless object that hands out
 * AndroidRemoveUrlQuery on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery

/**
 * Leaf of the file-extension chain. Builds AndroidRemoveUrlQuery with no lookups.
 */
internal object RemoveUrlQueryProvider :
    Function0<RemoveUrlQuery> {
     override operator fun invoke(): RemoveUrlQuery = AndroidRemoveUrlQuery()
}
