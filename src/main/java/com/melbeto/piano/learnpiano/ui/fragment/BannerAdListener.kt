package com.melbeto.piano.learnpiano.ui.fragment

import banner.AdCallback

/**
 * Banner ad callback that forwards paid events to the parent fragment.
 */
class BannerAdListener(
    private val fragment: PlaylistFragment
) : AdCallback {
    override fun onAdLoaded() {}
    override fun onAdFailed() {}
    /**
     * Paid revenue arrives here and is passed to the fragment unchanged.
     */
    override fun onPaidEvent(revenue: Long, currencyCode: String) {
        fragment.onPaidEvent(revenue, currencyCode)
    }
}
