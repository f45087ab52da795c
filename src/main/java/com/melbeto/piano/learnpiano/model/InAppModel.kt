/*
 * Product entry keyed by a fixed productId. The price defaults to 0.0 and the currency code to
 * empty until set.
 */
package com.melbeto.piano.learnpiano.model

class InAppModel(val productId: String) {
    var price: Double = 0.0
    private var currencyCode: String = ""

    fun getCurrency(): String {
        return currencyCode
    }

    fun setCurrencyCode(currencyCode: String) {
        this.currencyCode = currencyCode
    }
}
