// Stand-in for the billing library's purchase callback (Play Billing is not rebuilt).
package billing

abstract class PurchaseListener {
    open fun onPurchaseCancelled() {}
    open fun onPurchaseSucceeded() {}
    open fun onPurchaseFailed() {}
    open fun onPurchaseRevenue(price: Long, currencyCode: String) {}
}
