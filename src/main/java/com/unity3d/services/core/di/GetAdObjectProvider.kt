/*
 * Supplies a GetAdObject as a CommonGetAdObject whose only collaborator is the AdRepository found
 * in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

/**
 * Provides a [GetAdObject]
 */
internal class GetAdObjectProvider(private val registry: ServicesRegistry) : () -> GetAdObject {
    /**
     * A new wrapper is built on each call.
     */
    override fun invoke(): GetAdObject = CommonGetAdObject(
        adRepository = registry.resolveService(ServiceKey("", AdRepository::class))
    )
}
