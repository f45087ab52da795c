/*
 * Supplies GetOpenGLRendererInfo as AndroidGetOpenGLRendererInfo. FetchGLInfoDataMigrationProvider
 * resolves this binding, so the ByteStringStore migration depends on the SessionRepository passed
 * here.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

/**
 * Supplies GetOpenGLRendererInfo, backed only by the SessionRepository binding under the empty
 * name.
 */
internal class GetOpenGLRendererInfoProvider(
    private val registry: ServicesRegistry,
) : Function0<GetOpenGLRendererInfo> {
    /**
     * Each call builds a fresh AndroidGetOpenGLRendererInfo around the resolved repository.
     */
    override fun invoke(): GetOpenGLRendererInfo {
        return AndroidGetOpenGLRendererInfo(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
        )
    }
}
