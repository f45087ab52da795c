/*
 * Builds the object that assembles header bidding tokens by taking eleven collaborators from a
 * ServicesRegistry and handing them to AndroidBuildHeaderBiddingToken. Because it is a () ->
 * BuildHeaderBiddingToken, an instance fits anywhere a no-argument factory of that type is
 * expected. It keeps no state beyond the registry it was given.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Provides a new instance of [BuildHeaderBiddingToken]
 */
internal class BuildHeaderBiddingTokenProvider(
    private val registry: ServicesRegistry
) : () -> BuildHeaderBiddingToken {
    /**
     * Every call constructs a fresh AndroidBuildHeaderBiddingToken. Whether the collaborators
     * inside it are shared between calls depends on what the registry returns for each key, not on
     * this method.
     */
    override fun invoke(): BuildHeaderBiddingToken {
        // Named arguments are evaluated in the order written, so the registry is queried from
        // GetByteStringId down to OfferwallManager before the constructor runs. Every key uses the
        // same name string and differs only by class.
        return AndroidBuildHeaderBiddingToken(
            getByteStringId = registry.resolveService(ServiceKey("", GetByteStringId::class)),
            getClientInfo = registry.resolveService(
                ServiceKey("", GetClientInfo::class)
            ),
            getSharedDataTimestamps = registry.resolveService(
                ServiceKey("", GetSharedDataTimestamps::class)
            ),
            getLimitedSessionToken = registry.resolveService(
                ServiceKey("", GetLimitedSessionToken::class)
            ),
            getInitializationData = registry.resolveService(
                ServiceKey("", GetInitializationData::class)
            ),
            deviceInfoRepository = registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),
            sessionRepository = registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            campaignRepository = registry.resolveService(
                ServiceKey("", CampaignRepository::class)
            ),
            tcfRepository = registry.resolveService(
                ServiceKey("", TcfRepository::class)
            ),
            androidTestDataInfo = registry.resolveService(
                ServiceKey("", AndroidTestDataInfo::class)
            ),
            offerwallManager = registry.resolveService(
                ServiceKey("", OfferwallManager::class)
            )
        )
    }
}
