/*
 * Supplies SDKMetricsSender by asking the UnityAdsModule held since construction, so callers
 * receive whatever that module returns.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class SDKMetricsSenderProvider(
    private val moduleInstance: UnityAdsModule
) : Function0<SDKMetricsSender> {
     /**
      * Delegates to UnityAdsModule and does no registry lookup here.
      */
     override operator fun invoke(): SDKMetricsSender = moduleInstance.sdkMetrics()
}
