// Stand-in for the billing wrapper's connection listener (Play Billing is not rebuilt).
package iap

interface IapStateListener {
    fun onBillingStatus(status: Boolean, billingResponseCode: Int)
}
