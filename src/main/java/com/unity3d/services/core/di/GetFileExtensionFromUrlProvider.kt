/*
 * Supplies the URL file-extension helper as CommonGetFileExtensionFromUrl, wrapping a
 * RemoveUrlQuery resolved under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery

/**
 * Depends on RemoveUrlQuery, so that registration must resolve before this factory runs.
 */
internal class GetFileExtensionFromUrlProvider(
    private val registry: ServicesRegistry
) : Function0<GetFileExtensionFromUrl> {
     /**
      * The cast throws ClassCastException if that key yields anything other than a RemoveUrlQuery.
      */
     override operator fun invoke(): GetFileExtensionFromUrl = CommonGetFileExtensionFromUrl(
         registry.resolveService(ServiceKey("", RemoveUrlQuery::class)) as RemoveUrlQuery
     )
}
