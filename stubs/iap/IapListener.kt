// Stand-in for the billing wrapper's price listener (Play Billing is not rebuilt).
package iap

interface IapListener {
    fun onPricesLoaded(iapKeyPrices: Map<String, ProductPrice>)
}
