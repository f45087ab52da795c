// Stand-in for the billing wrapper's purchase record (Play Billing is not rebuilt).
package iap

data class PurchaseInfo(val productId: String)
