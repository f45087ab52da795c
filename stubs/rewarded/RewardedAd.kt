// Stand-in for the ad SDK's rewarded ad: shows nothing; a show reports the reward earned, then closed, so unlocks complete.
package rewarded

import android.app.Activity
import android.util.Log
import mediation.MediationType

class RewardedAd private constructor(private val adUnitIds: List<String?>) {
    private var listener: AdCallbackBase? = null

    // Nothing is loaded, so there is nothing to cache.
    fun setCacheAd(cacheAd: Boolean) {}

    fun setListener(listener: AdCallbackBase) {
        this.listener = listener
    }

    fun isLoaded(): Boolean = false

    fun show(activity: Activity) {
        Log.d("RewardedAd", "no rewarded ad for $adUnitIds; reward granted")
        listener?.onRewardEarned()
        listener?.onAdDismissed()
    }

    companion object {
        @JvmStatic
        fun create(id1: String?, id2: String?, id3: String?) = RewardedAd(listOf(id1, id2, id3))

        @JvmStatic
        fun createMediation(type: MediationType, ids: Array<out String?>) = RewardedAd(ids.toList())
    }
}
