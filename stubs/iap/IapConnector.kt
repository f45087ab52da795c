// Stand-in for the in-app billing wrapper (Play Billing is not rebuilt): prices from its own table, every purchase answered unpaid.
package iap

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient

class IapConnector(
    context: Context,
    private val productIds: List<String> = emptyList(),
    private val subscriptionIds: List<String> = emptyList(),
    enableLogging: Boolean = false
) {
    private val handler = Handler(Looper.getMainLooper())
    private val stateListeners = ArrayList<IapStateListener>()
    private val priceListeners = ArrayList<IapListener>()
    private val eventListeners = ArrayList<IapEventListener>()

    init {
        // Connects at once, then reports the prices it has for the ids asked about.
        handler.post {
            stateListeners.toList().forEach { it.onBillingStatus(true, BillingClient.BillingResponseCode.OK) }
            val prices = (productIds + subscriptionIds).filter { PRICES.containsKey(it) }.associateWith { PRICES.getValue(it) }
            priceListeners.toList().forEach { it.onPricesLoaded(prices) }
        }
    }

    fun addStateListener(listener: IapStateListener) { stateListeners.add(listener) }

    fun addListener(listener: IapListener) { priceListeners.add(listener) }

    fun addEventListener(listener: IapEventListener) { eventListeners.add(listener) }

    /** Buys a one-time product: ends unpaid unless a test marked it bought. */
    fun purchase(activity: Context, productId: String) = answer(productId, productIds, false)

    /** Buys a subscription: ends unpaid unless a test marked it bought. */
    fun subscribe(activity: Context, productId: String) = answer(productId, subscriptionIds, true)

    private fun answer(productId: String, ids: List<String>, subscription: Boolean) {
        val info = PurchaseInfo(productId)
        handler.post {
            val bought = productId in ids && productId in boughtForTest
            eventListeners.toList().forEach {
                when {
                    !bought -> it.onPurchaseFailed(info)
                    subscription -> it.onSubscriptionPurchased(info)
                    else -> it.onProductPurchased(info)
                }
            }
        }
    }

    fun disconnect() {
        handler.removeCallbacksAndMessages(null)
        stateListeners.clear()
        priceListeners.clear()
        eventListeners.clear()
    }

    companion object {
        /** The stand-in's price table; a yearly price of 0 is the free-trial phase, its real price is under ".price". */
        private val PRICES = mapOf(
            "item.pro.monthly" to ProductPrice("$4.99", 4.99),
            "item.pro.yearly" to ProductPrice("$0.00", 0.0),
            "item.pro.yearly.price" to ProductPrice("$29.99", 29.99),
            "item.pro.lifetime" to ProductPrice("$59.99", 59.99)
        )

        private val boughtForTest = HashSet<String>()

        /** Only a test calls this: the next purchase of productId completes as paid. */
        @JvmStatic
        fun markBoughtForTest(productId: String) { boughtForTest.add(productId) }
    }
}
