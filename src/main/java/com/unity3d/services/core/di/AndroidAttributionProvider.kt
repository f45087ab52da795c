/*
 * Assembles an AndroidAttribution from three registry lookups: the Context, the SDK dispatchers
 * and the session repository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

/** Construct android attribution. */
internal class AndroidAttributionProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidAttribution {
    override fun invoke(): AndroidAttribution {
        // Arguments are positional, so their order must follow the AndroidAttribution constructor,
        // and each cast throws at run time if the registry returns an object of another type.
        return AndroidAttribution(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
    }
}
