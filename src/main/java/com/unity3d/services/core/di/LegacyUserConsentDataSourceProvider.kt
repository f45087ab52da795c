/*
 * Creates the legacy user-consent data source from a FlattenerRulesUseCase and a JsonStorage, both
 * pulled from the registry when the provider is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class LegacyUserConsentDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<LegacyUserConsentDataSource> {
     /**
      * Both keys carry a name: "legacy_privacy_rules" and "PRIVATE" pick particular registrations
      * of those classes.
      */
     override operator fun invoke(): LegacyUserConsentDataSource = AndroidLegacyUserConsentDataSource(
         registry.resolveService(
             ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)
         ) as FlattenerRulesUseCase,
         registry.resolveService(
             ServiceKey("PRIVATE", JsonStorage::class)
         ) as JsonStorage
     )
}
