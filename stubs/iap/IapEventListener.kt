// Stand-in for the billing wrapper's purchase listener (Play Billing is not rebuilt).
package iap

interface IapEventListener {
    fun onProductPurchased(purchaseInfo: PurchaseInfo) {}
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: PurchaseInfo)
    fun onPurchaseRestored(purchaseInfo: PurchaseInfo)
    fun onPurchasePending(purchaseInfo: PurchaseInfo) {}
}
