/*
 * Supplies a TokenNumberProvider as a CommonTokenNumberProvider that draws on the
 * SessionRepository from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProvider

/**
 * Provides a new instance of [TokenNumberProvider]
 */
internal class TokenNumberProviderFactory(private val registry: ServicesRegistry) :
    () -> TokenNumberProvider {
    override fun invoke(): TokenNumberProvider {
        // Each call resolves the repository and returns a new CommonTokenNumberProvider, keeping
        // no state here.
        return CommonTokenNumberProvider(
            sessionRepository = registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
