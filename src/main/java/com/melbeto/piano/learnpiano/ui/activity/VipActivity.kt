/*
 * Shows three premium plans (a monthly and a yearly subscription and a one-time lifetime product),
 * loads their prices through an IapConnector, lets the user pick one and starts the matching
 * billing flow. initData builds the connector, registers this activity as its event, purchase and
 * state listener, and shows a loading dialog. onPricesLoaded fills each price once and sets a
 * per-plan flag; onPricesReady cancels the dialog's timeout once all three flags are set. Owned
 * ids are kept as a JSON list in Prefs under "premium_id": initData reads it to hide owned plans
 * and preselect one, and purchaseDone appends to it. A billing failure closes the screen with
 * RESULT_CANCELED, and a completed purchase closes it with RESULT_OK after a dialog.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import app.databinding.ActivityVipBinding
import app.dialog.LoadingPriceDialog
import app.dialog.PurchaseDoneDialog
import app.reminder.MiscUtils
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.android.billingclient.api.BillingClient
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.ui.custom.CustomTypefaceSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import iap.IapConnector
import iap.IapEventListener
import iap.IapListener
import iap.IapStateListener
import iap.ProductPrice
import iap.PurchaseInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.AppUtils
import utils.Logger
import utils.Prefs
import toast.ToastUtils
import span.GradientSpan

/**
 * Acts as its own click listener and as the connector's state, purchase and event listener, so
 * billing callbacks and clicks all land in this class.
 */
class VipActivity : BaseActivity<ActivityVipBinding>(), View.OnClickListener,
    IapStateListener, IapListener, IapEventListener {

    /**
     * Used only as an index into productIds; together with yearlyIndex and lifetimeIndex it fixes
     * the mapping 0 monthly, 1 yearly, 2 lifetime.
     */
    private var monthlyIndex = 0
    /**
     * Set by onPricesLoaded when the yearly base price is 0.0; setPriceBadgeVisible then shows the
     * free-trial text instead of the best-seller container.
     */
    private var yearlyPriceZero = false
    private lateinit var iapConnector: IapConnector
    /**
     * Created lazily on its first use in initData; confirming it closes the screen as cancelled,
     * while onPricesReady only cancels its timeout.
     */
    private val loadingDialog by lazy {
        LoadingPriceDialog(this, object : LoadingPriceDialog.LoadingPriceListener {
            override fun onConfirm() {
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        })
    }
    /**
     * Each flag is set when its plan's price is first shown, so later price callbacks don't
     * overwrite the text, and all three together gate onPricesReady.
     */
    private var monthlyPriceLoaded = false
    private var yearlyPriceLoaded = false
    private var lifetimePriceLoaded = false
    private val yearlyIndex = 1
    private val lifetimeIndex = 2
    /**
     * Starts empty so the first selectProduct call for any plan passes its early-return check; the
     * buy branch of onClick sends this id to the connector.
     */
    private var selectedProductId: String = ""
    /**
     * The order must match monthlyIndex, yearlyIndex and lifetimeIndex.
     */
    private val productIds by lazy {
        arrayListOf(
            "item.pro.monthly",
            "item.pro.yearly",
            "item.pro.lifetime"
        )
    }
    private  val pricePattern = "#,###"

    override fun getLayoutId(): Int = R.layout.activity_vip

    private var priceFormat: DecimalFormat = NumberFormat.getInstance() as DecimalFormat

    /**
     * Runs after priceFormat is initialized because that property is declared above it. With the
     * "#,###" pattern, 1234567.8 formats as "1,234,568".
     */
    init {
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        priceFormat.decimalFormatSymbols = symbols
        priceFormat.applyPattern(pricePattern)
    }

    /**
     * Called after each price is set; only the call that finds all three flags true cancels the
     * timeout, so one missing price leaves it running.
     */
    private fun onPricesReady() {
        if (monthlyPriceLoaded && yearlyPriceLoaded && lifetimePriceLoaded) {
            loadingDialog.cancelTimeout()
        }
    }

    /**
     * Returns text with a gradient and a bold typeface over the whole word. If the font asset
     * can't be loaded or any span step throws, it falls back to the unstyled text.
     */
    private fun buildSpannedTitle(text: String): SpannableStringBuilder {
        val string = "($text)"
        val word = SpannableStringBuilder(string)
        val openIndex = string.indexOf("(")
        val closeIndex = string.indexOf(")")

        if (openIndex >= 0 && closeIndex > 0) {
            // Three gradient stops handed to GradientSpan.
            val colors = intArrayOf(
                Color.parseColor("#0ECEFF"),
                Color.parseColor("#C64EFF"),
                Color.parseColor("#FFFFFF")
            )
            try {
                // the brackets only mark the span range and are removed afterwards
                word.setSpan(
                    GradientSpan(colors),
                    openIndex, closeIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val typeface = Typeface.createFromAsset(
                    assets,
                    "fonts/BeVietnamPro-Bold.ttf"
                )
                word.setSpan(
                    CustomTypefaceSpan("", typeface), openIndex,
                    closeIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Removing "(" first shifts ")" one place left, so it now sits at closeIndex - 1.
                // For "VIP": "(VIP)" has openIndex = 0 and closeIndex = 4, and after the first
                // replace ")" is at 3. Both spans shrink with the edits and end up covering exactly
                // "VIP".
                word.replace(openIndex, openIndex + 1, "")
                word.replace(closeIndex - 1, closeIndex, "")
            } catch (e: Exception) {
                e.printStackTrace()
                return SpannableStringBuilder(text)
            }
        }

        return word
    }

    /**
     * Turns a BillingClient response code into its name for logging only; any code not listed
     * gives an empty string.
     */
    private fun billingResponseName(billingResponseCode: Int): String {
        return when (billingResponseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            else -> ""
        }
    }

    /**
     * Marks the user as premium, adds productId to the stored JSON list (an absent key reads as
     * "[]", an empty list) and shows the success dialog.
     */
    private fun purchaseDone(productId: String) {
        Logger.d(logTag, "purchaseDone: $productId")
        logEvent("vip_activity_buy_success")
        Prefs.putBoolean("premium_member", true)
        val premiumIds = Prefs.getString("premium_id", "[]")
        val gson = Gson()
        val itemIds: ArrayList<String> =
            gson.fromJson(
                premiumIds,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        itemIds.add(productId)
        Prefs.putString("premium_id", gson.toJson(itemIds))
        OpenAdEcpm.getInstance().I(true)
        OpenAdEcpm.getInstance().F(true)

        // The dialog appears half a second after the purchase callback, and its callback sets
        // RESULT_OK and finishes the activity.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            PurchaseDoneDialog(this@VipActivity) {
                setResult(RESULT_OK, intent)
                finish()
            }.show()
        }
    }

    /**
     * Same id as the current selection returns at once. Otherwise the chosen plan's views get
     * selected state and the other two plans' views lose it; the lifetime plan has no duration
     * text. An id matching none of the three changes selectedProductId but no views.
     */
    private fun selectProduct(productId: String) {
        if (productId == selectedProductId) return

        selectedProductId = productId
        if (productId == productIds[monthlyIndex]) {
            binding.monthlyBackground.isSelected = true
            binding.monthlySubText.isSelected = true
            binding.monthlyDurationText.isSelected = true
            binding.yearlyBackground.isSelected = false
            binding.yearlySubText.isSelected = false
            binding.yearlyDurationText.isSelected = false
            setPriceBadgeVisible(false)
            binding.lifetimeBackground.isSelected = false
            binding.lifetimeSubText.isSelected = false
        } else if (productId == productIds[yearlyIndex]) {
            binding.monthlyBackground.isSelected = false
            binding.monthlySubText.isSelected = false
            binding.monthlyDurationText.isSelected = false
            binding.yearlyBackground.isSelected = true
            binding.yearlySubText.isSelected = true
            binding.yearlyDurationText.isSelected = true
            setPriceBadgeVisible(true)
            binding.lifetimeBackground.isSelected = false
            binding.lifetimeSubText.isSelected = false
        } else if (productId == productIds[lifetimeIndex]) {
            binding.monthlyBackground.isSelected = false
            binding.monthlySubText.isSelected = false
            binding.monthlyDurationText.isSelected = false
            binding.yearlyBackground.isSelected = false
            binding.yearlySubText.isSelected = false
            binding.yearlyDurationText.isSelected = false
            setPriceBadgeVisible(false)
            binding.lifetimeBackground.isSelected = true
            binding.lifetimeSubText.isSelected = true
        }
    }

    /**
     * When visible, exactly one of the best-seller container and the free-trial text shows, chosen
     * by yearlyPriceZero; when hidden, both are INVISIBLE, so they keep their layout space.
     */
    private fun setPriceBadgeVisible(visible: Boolean) {
        if (visible) {
            if (yearlyPriceZero) {
                binding.yearlyBestSellerContainer.visibility = View.INVISIBLE
                binding.freeTrialText.visibility = View.VISIBLE
            } else {
                binding.yearlyBestSellerContainer.visibility = View.VISIBLE
                binding.freeTrialText.visibility = View.INVISIBLE
            }
        } else {
            binding.freeTrialText.visibility = View.INVISIBLE
            binding.yearlyBestSellerContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * "item.pro.yearly.price" is queried alongside the plans so onPricesLoaded can show a price
     * when the yearly base price is 0.0. The local productIds shadows the field and holds only the
     * one-time lifetime product.
     */
    override fun initData() {
        val subscriptionIds = listOf(
            "item.pro.monthly",
            "item.pro.yearly",
            "item.pro.yearly.price",
        )
        val productIds = listOf(
            "item.pro.lifetime"
        )

        iapConnector = IapConnector(
            context = this,
            productIds = productIds,
            subscriptionIds = subscriptionIds,
            enableLogging = false
        )

        // Listeners are attached before the loading dialog shows, so price and status callbacks
        // reach this activity.
        iapConnector.addEventListener(this)
        iapConnector.addListener(this)
        iapConnector.addStateListener(this)

        loadingDialog.show()

        val premiumIds = Prefs.getString("premium_id", "[]")
        val gson = Gson()
        val itemIds: ArrayList<String> =
            gson.fromJson(
                premiumIds,
                object : TypeToken<ArrayList<String>>() {}.type
            )

        // Hides each owned plan's container; stored ids other than the three plan ids are ignored.
        for (item in itemIds) {
            when (item) {
                "item.pro.monthly" -> binding.monthlyContainer.visibility = View.GONE
                "item.pro.lifetime" -> binding.lifetimeContainer.visibility = View.GONE
                "item.pro.yearly" -> binding.yearlyContainer.visibility = View.GONE
            }
        }

        // Three stored ids close the screen at once with a toast and RESULT_CANCELED; fewer keep
        // it open.
        if (itemIds.size == 3) {
            ToastUtils.showToast(resources.getString(R.string.you_are_already_a_premium_member))
            setResult(RESULT_CANCELED, intent)
            finish()
        } else {
            // preselect the yearly plan, or the first one not owned yet
            CoroutineScope(Dispatchers.Main).launch {
                delay(800L)
                if (itemIds.contains("item.pro.yearly")) {
                    if (itemIds.contains("item.pro.monthly")) {
                        binding.lifetimeContainer.performClick()
                    } else {
                        binding.monthlyContainer.performClick()
                    }
                } else {
                    binding.yearlyContainer.performClick()
                }
            }
        }

        // Falls back to the static top image if the video can't play; returning true marks the
        // error as handled, so VideoView shows no error dialog of its own.
        binding.videoView.setOnErrorListener { mp, what, extra ->
            binding.videoView.visibility = View.GONE
            binding.topImage.visibility = View.VISIBLE
            return@setOnErrorListener true
        }

        // Plays the background video muted and in a loop once it is prepared.
        binding.videoView.setOnPreparedListener {
            it.run {
                isLooping = true
                setVolume(0F, 0F)
                start()
            }
        }
        // Builds an android.resource URI from the package name and the raw resource id.
        val uri = "android.resource://" + packageName + "/" + R.raw.vip_piano
        binding.videoView.setVideoPath(uri)
    }

    override fun initViews() {
        logEvent("vip_activity_view")
        // The title is styled once and the same builder is set on both benefit texts.
        val benefitTitle = buildSpannedTitle(binding.vipBenefitText.text.toString())
        binding.vipBenefitText.text = benefitTitle
        binding.vipBenefit2Text.text = benefitTitle
        binding.videoView.setMediaController(null)
        binding.videoView.setShouldRequestAudioFocus(false)
        binding.videoView.scaleX = 1.00001f
        binding.closeButton.setOnClickListener(this)
        binding.buyNowContainer.setOnClickListener(this)
        binding.monthlyContainer.setOnClickListener(this)
        binding.yearlyContainer.setOnClickListener(this)
        binding.lifetimeContainer.setOnClickListener(this)
        binding.privacyText.setOnClickListener(this)
        binding.termText.setOnClickListener(this)
        binding.buyContainer.setOnTouchListener { v, _ ->
            v.performClick()
            true
        }
    }

    /**
     * May be called more than once; each plan's text is set only the first time its key appears.
     * For yearly, a base price of 0.0 shows the "item.pro.yearly.price" entry instead, and the
     * flag is set even if that entry is absent. yearPrice is the monthly share, e.g. 120.0 gives
     * 10.0.
     */
    override fun onPricesLoaded(iapKeyPrices: Map<String, ProductPrice>) {
        var monthPrice: Double? = 0.0
        var yearPrice: Double? = 0.0

        val month = iapKeyPrices["item.pro.monthly"]
        if (!monthlyPriceLoaded && iapKeyPrices.containsKey("item.pro.monthly") && month != null) {
            Logger.d(logTag, "price Month: ${month.formattedPrice}")
            binding.monthlyPriceText.text = month.formattedPrice
            monthPrice = month.priceValue
            monthlyPriceLoaded = true
            onPricesReady()
        }
        if (!yearlyPriceLoaded && iapKeyPrices.containsKey("item.pro.yearly")) {
            iapKeyPrices["item.pro.yearly"]?.apply {
                Logger.d(logTag, "price Year: $formattedPrice")
                val isZeroPrice = priceValue == 0.0
                if (isZeroPrice) {
                    if (iapKeyPrices.containsKey("item.pro.yearly.price")) {
                        iapKeyPrices["item.pro.yearly.price"]?.apply {
                            binding.yearlyPriceText.text = formattedPrice
                            yearPrice = priceValue?.div(12)
                        }
                    }
                    yearlyPriceZero = true
                } else {
                    binding.yearlyPriceText.text = formattedPrice
                    yearPrice = priceValue?.div(12)
                    yearlyPriceZero = false
                }
                yearlyPriceLoaded = true
                onPricesReady()
            }
        }

        if (!lifetimePriceLoaded && iapKeyPrices.containsKey("item.pro.lifetime")) {
            iapKeyPrices["item.pro.lifetime"]?.apply {
                Logger.d(logTag, "price lifetime: $formattedPrice")
                binding.lifetimePriceText.text = formattedPrice
                lifetimePriceLoaded = true
                onPricesReady()
            }
        }

        if (monthPrice != null && yearPrice != null) {
            binding.saleText.text = "-50%"
        }
    }

    override fun onPurchaseFailed(purchaseInfo: PurchaseInfo) {
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo) {
    }

    /**
     * The whole body runs only when MiscUtils.isClickAllowed returns true, otherwise the click is
     * ignored.
     */
    override fun onClick(v: View) {
        if (MiscUtils.isClickAllowed()) {
            when (v) {
                binding.closeButton -> {
                    logEvent("vip_activity_click_close")
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }

                binding.monthlyContainer -> {
                    logEvent("vip_activity_choose_monthly")
                    selectProduct(productIds[monthlyIndex])
                }

                binding.yearlyContainer -> {
                    logEvent("vip_activity_choose_yearly")
                    selectProduct(productIds[yearlyIndex])
                }

                binding.lifetimeContainer -> {
                    logEvent("vip_activity_choose_lifetime")
                    selectProduct(productIds[lifetimeIndex])
                }

                binding.buyNowContainer -> {
                    logEvent("vip_activity_click_buy")
                    // The lifetime product is a one-time purchase and goes through purchase; the
                    // two other plans go through subscribe.
                    val isPurchaseLifetime = selectedProductId == productIds[lifetimeIndex]
                    if (!isPurchaseLifetime) {
                        iapConnector.subscribe(this, selectedProductId)
                    } else {
                        iapConnector.purchase(this, selectedProductId)
                    }
                }

                binding.privacyText -> {
                    AppUtils.openUrl(this, "https://legal.example/privacy_policy.html")
                }

                binding.termText -> {
                    AppUtils.openUrl(this, "https://legal.example/terms_of_service.html")
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // Disconnects the connector created in initData before the activity is torn down.
        iapConnector.disconnect()
        super.onDestroy()
    }

    /**
     * A false status shows a toast and closes the screen as cancelled; a true status is only
     * logged.
     */
    override fun onBillingStatus(status: Boolean, billingResponseCode: Int) {
        Logger.d(logTag, "status = $status")
        Logger.d(logTag, billingResponseName(billingResponseCode))
        if (!status) {
            ToastUtils.showToast(resources.getString(R.string.purchase_is_not_available_please_try_again_later))
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
        Logger.d(logTag, "onProductPurchased: ${purchaseInfo.productId}")

        // Only the lifetime id completes a purchase here; other one-time ids are logged and
        // ignored.
        if (purchaseInfo.productId == "item.pro.lifetime") {
            purchaseDone(purchaseInfo.productId)
        }
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        Logger.d(logTag, "onSubscriptionPurchased: ${purchaseInfo.productId}")

        // Only the monthly and yearly ids complete a purchase; other subscription ids, including
        // "item.pro.yearly.price", are only logged.
        when (purchaseInfo.productId) {
            "item.pro.monthly",
            "item.pro.yearly" -> {
                purchaseDone(purchaseInfo.productId)
            }
        }
    }

}
