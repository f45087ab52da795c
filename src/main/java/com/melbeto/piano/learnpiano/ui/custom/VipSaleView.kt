/*
 * Offers the yearly pro subscription in a panel that slides in and out. setupViews must run before
 * any click, because it creates the IapConnector that onClick uses and registers this view for
 * billing, price and purchase callbacks. Loaded prices choose the gift image. A completed yearly
 * purchase saves the premium flag and product id in Prefs and then shows PurchaseDoneDialog. The
 * VipSaleListener gets false on cancel or billing failure, true through the dialog's callback, and
 * the notifyResult value after a hide animation.
 */
package com.melbeto.piano.learnpiano.ui.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.piano.learnpiano.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.reminder.MiscUtils
import app.databinding.VipSaleBinding
import app.dialog.PurchaseDoneDialog
import iap.IapConnector
import iap.IapEventListener
import iap.IapListener
import iap.IapStateListener
import iap.ProductPrice
import iap.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.Logger
import utils.Prefs

class VipSaleView : RelativeLayout,
    View.OnClickListener, IapListener, IapStateListener, IapEventListener {

    private val tag = VipSaleView::class.java.simpleName

    /**
     * This is assigned only in initIap, so reading it before setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iapConnector: IapConnector
    private val binding = VipSaleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * It stays null until setVipSaleViewListener is called, and every result call uses ?., so
     * results produced before then are dropped.
     */
    private var listener : VipSaleListener? = null

    interface VipSaleListener {
        fun onResult(result : Boolean)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    // Maps a billing response code to its name for logging
    private fun responseCodeName(responseCode: Int): String {
        // Unknown codes map to an empty string, which logs a blank line.
        return when (responseCode) {
            3 -> "BILLING_UNAVAILABLE"
            5 -> "DEVELOPER_ERROR"
            6 -> "ERROR"
            -2 -> "FEATURE_NOT_SUPPORTED"
            7 -> "ITEM_ALREADY_OWNED"
            8 -> "ITEM_NOT_OWNED"
            4 -> "ITEM_UNAVAILABLE"
            0 -> "OK"
            -1 -> "SERVICE_DISCONNECTED"
            -3 -> "SERVICE_TIMEOUT"
            2 -> "SERVICE_UNAVAILABLE"
            1 -> "USER_CANCELED"
            else -> ""
        }
    }

    private fun initIap() {
        // Monthly and yearly are registered as subscriptions and lifetime as non-consumable, but
        // onClick only ever buys the yearly id.
        val allKeys = listOf("item.pro.monthly", "item.pro.yearly")
        val nonConsumableKeys: List<String> = listOf("item.pro.lifetime")
        iapConnector =
            IapConnector((context as Activity), nonConsumableKeys, subscriptionIds = allKeys, enableLogging = false)
        iapConnector.addEventListener(this)
        iapConnector.addStateListener(this)
        iapConnector.addListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning true consumes every touch on the root, so touches on the panel do not reach
        // the views underneath it.
        view.performClick()
        return true
    }

    private fun onPurchaseDone(productId : String) {
        Logger.d(tag, "purchaseDone: $productId")
        // The premium flag is written first, so it persists even if the dialog never appears.
        Prefs.putBoolean("premium_member", true)
        val gson = Gson()
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A missing preference parses as an empty list. The product id is appended without
        // checking, so a repeat purchase adds it again.
        val listId: ArrayList<String> = gson.fromJson(
            Prefs.getString("premium_id", "[]"),
            type
        )
        listId.add(productId)
        Prefs.putString("premium_id", gson.toJson(listId))

        OpenAdEcpm.getInstance().I(true)
        OpenAdEcpm.getInstance().F(true)

        // The dialog is posted on the main thread after 500 ms. The listener receives true only
        // when the dialog invokes its callback.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            PurchaseDoneDialog(context) {
                listener?.onResult(true)
            }.show()
        }
    }

    override fun onPricesLoaded(iapKeyPrices: Map<String, ProductPrice>) {
        Logger.d(tag, "onPricesUpdated: $iapKeyPrices")
        // Only the yearly price is checked. A priceValue of 0.0 gives img_gift and 29.99 gives
        // img_gift_no_trial. Because toInt truncates, 0.5 also counts as 0. A null priceValue is
        // not equal to 0, so it gives the no-trial image.
        if (iapKeyPrices.containsKey("item.pro.yearly")) {
            iapKeyPrices["item.pro.yearly"]?.let {
                Logger.d(tag, "onPricesUpdated: ${it.formattedPrice}")
                if (it.priceValue?.toInt() == 0) {
                    binding.giftImage.setImageResource(R.drawable.img_gift)
                } else {
                    binding.giftImage.setImageResource(R.drawable.img_gift_no_trial)
                }
            }
        }
    }

    fun setupViews() {
        binding.buyButton.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
        binding.root.setOnTouchListener { view, event ->
            onTouch(view, event)
        }
        initIap()
    }

    override fun onPurchasePending(purchaseInfo: PurchaseInfo) {

    }

    override fun onPurchaseFailed(purchaseInfo: PurchaseInfo) {
    }

    fun animateVisibility(show : Boolean, notifyResult: Boolean = false) {
        // The early return skips a call whose target state is already reached, so the animation
        // does not restart and the result is not reported twice.
        if ((show && visibility == View.VISIBLE) || (!show && visibility == View.GONE)) return
        val animatorSet = AnimatorSet()
        // Showing slides up from one measured height below while fading in, and hiding does the
        // reverse. If the view has not been measured, measuredHeight is 0 and only the fade runs.
        val startY = if (show) measuredHeight.toFloat() else 0f
        val endY = if (show) 0f else measuredHeight.toFloat()
        val startAlpha = if (show) 0f else 1f
        val endAlpha = if (show) 1f else 0f
        val translationY = ObjectAnimator.ofFloat(this, "translationY", startY, endY)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", startAlpha, endAlpha)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 300
        animatorSet.playTogether(translationY, alpha)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The panel becomes visible when showing starts and goes GONE only after hiding
                // ends, so both slides can be seen. Only a hide reports a result.
                if (show) {
                    visibility = VISIBLE
                }
            }
            override fun onAnimationEnd(p0: Animator) {
                if (!show) {
                    visibility = GONE
                    listener?.onResult(notifyResult)
                }
            }
            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        animatorSet.start()
    }

    override fun onClick(view: View) {
        if (MiscUtils.isClickAllowed()) {
            when (view) {
                binding.buyButton -> {
                    // The outcome arrives later through onSubscriptionPurchased or through
                    // onBillingStatus.
                    iapConnector.subscribe(context as Activity, "item.pro.yearly")
                }
                binding.cancelText -> {
                    listener?.onResult(false)
                }
            }
        }
    }

    override fun onBillingStatus(status: Boolean, responseCode: Int) {
        Logger.d(tag, "status = $status")
        Logger.d(tag, responseCodeName(responseCode))
        // A failed billing connection closes the flow with false. A successful one is only logged.
        if (!status) {
            listener?.onResult(false)
        }
    }

    fun setVipSaleViewListener(vipSaleViewListener: VipSaleListener) {
        listener = vipSaleViewListener
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        Logger.d(tag, "onSubscriptionPurchased: ${purchaseInfo.productId}")
        // Only the yearly id completes a purchase here. Any other subscription id is logged and
        // ignored.
        when (purchaseInfo.productId) {
            "item.pro.yearly" -> {
                onPurchaseDone(purchaseInfo.productId)
            }
        }
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo) {
    }

}
