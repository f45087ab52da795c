/*
 * Bridges billing PurchaseListener events to a fragment's PurchaseCallback. Cancelled, succeeded
 * and failed pass straight through, while revenue events with price and currency code go to the
 * activity's trackPurchaseRevenue instead.
 */
package com.melbeto.piano.learnpiano.ui.activity

import billing.PurchaseListener

import com.melbeto.piano.learnpiano.base.BaseFragment

class PurchaseCallbackAdapter(
    private val callback: BaseFragment.PurchaseCallback, private val activity: PianoTilesActivity
) : PurchaseListener() {
    override fun onPurchaseCancelled() {
        callback.onPurchaseCancelled()
    }

    override fun onPurchaseSucceeded() {
        callback.onPurchaseSucceeded()
    }

    override fun onPurchaseFailed() {
        callback.onPurchaseFailed()
    }

    override fun onPurchaseRevenue(price: Long, currencyCode: String) {
        activity.trackPurchaseRevenue(price, currencyCode)
    }
}
