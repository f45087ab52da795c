/*
 * Forwards the three purchase outcomes from the billing listener to a fragment's PurchaseCallback.
 * Revenue reports, with price and currency code unchanged, go to the activity's
 * trackPurchaseRevenue, matching PurchaseCallbackAdapter's behavior.
 */
package com.melbeto.piano.learnpiano.ui.activity

import billing.PurchaseListener

import com.melbeto.piano.learnpiano.base.BaseFragment

class PurchaseCallbackAdapterAlt(
    private val callback: BaseFragment.PurchaseCallback,
    private val activity: PianoTilesActivity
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
