/*
 * Supplies GetLatestWebViewConfiguration, whose only input is the WebviewConfigurationDataSource
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

/**
 * Builds the concrete GetLatestWebViewConfiguration from the WebviewConfigurationDataSource
 * binding under the empty name.
 */
internal class GetLatestWebViewConfigurationProvider(
    private val registry: ServicesRegistry,
) : Function0<GetLatestWebViewConfiguration> {
    /**
     * The concrete class is both the requested type and the returned type, so no interface sits
     * between callers and this implementation.
     */
    override fun invoke(): GetLatestWebViewConfiguration {
        return GetLatestWebViewConfiguration(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = WebviewConfigurationDataSource::class,
                ),
            ),
        )
    }
}
