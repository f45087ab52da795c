// Stand-in for the ad consent SDK: shows no consent form; ads may always be requested, so the callers go on.
package app.ads.consent

import android.app.Activity
import android.content.Context
import android.util.Log

object ConsentManager {
    @JvmField
    val instance: ConsentManager = this

    enum class ConsentStatus { CONSENT, DO_NOT_CONSENT, LOAD_ERROR, IGNORE }

    fun initConsentInformation(context: Context) {
        Log.d("ConsentManager", "initConsentInformation: no consent service in this build")
    }

    fun canRequestAds(): Boolean = true

    fun requestConsent(activity: Activity, force: Boolean, onResult: (ConsentStatus) -> Unit) {
        onResult(ConsentStatus.CONSENT)
    }
}
