/*
 * Supplies a GetHeaderBiddingToken by combining a BuildHeaderBiddingToken, a
 * FetchSignalsAndSendUseCase and the SessionRepository from the registry into a
 * CommonGetHeaderBiddingToken. The first of these is the same type that
 * BuildHeaderBiddingTokenProvider builds.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase

/**
 * Provides a new instance of [GetHeaderBiddingToken]
 */
internal class GetHeaderBiddingTokenProvider(
    private val registry: ServicesRegistry
) : () -> GetHeaderBiddingToken {
    override fun invoke(): GetHeaderBiddingToken {
        // The three lookups run in the order listed, and then one new CommonGetHeaderBiddingToken
        // is returned.
        return CommonGetHeaderBiddingToken(
            buildHeaderBiddingToken = registry.resolveService(
                ServiceKey("", BuildHeaderBiddingToken::class)
            ),
            fetchSignalsAndSend = registry.resolveService(
                ServiceKey("", FetchSignalsAndSendUseCase::class)
            ),
            sessionRepository = registry.resolveService(
                ServiceKey("", SessionRepository::class)
            )
        )
    }
}
