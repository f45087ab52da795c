/*
 * Stateless helpers that start Android intents or read system services. Store links go through
 * openStore, which first tries a market URI. If no app handles it, openStore falls back to openUrl
 * with the web address. openUrl in turn catches a missing handler and prints the stack trace, so
 * neither call throws ActivityNotFoundException.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.util.DisplayMetrics

/**
 * Network state, store and web links, sharing and screen size.
 */
object AppUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and the == true comparison turns
        // that null into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Ads are requested only while the device is online.
     */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the store page of packageName, or its web page when no store app is installed.
     */
    @JvmStatic
    fun openAppStore(context: Context, packageName: String) =
        openStore(context, "details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")

    /**
     * developerName goes into both URIs as given. The market form searches by publisher, and the
     * web form opens the developer page.
     */
    @JvmStatic
    fun openMoreApps(context: Context, developerName: String) =
        openStore(context, "search?q=pub:$developerName", "https://play.google.com/store/apps/developer?id=$developerName")

    private fun openStore(context: Context, marketQuery: String, webUrl: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$marketQuery")))
        } catch (e: ActivityNotFoundException) {
            openUrl(context, webUrl)
        }
    }

    @JvmStatic
    fun shareText(activity: Activity, content: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Content and url travel as one text extra joined by a newline. The null chooser title
        // leaves the system's default title.
        intent.putExtra(Intent.EXTRA_TEXT, "$content\n$url")
        activity.startActivity(Intent.createChooser(intent, null))
    }

    @JvmStatic
    fun displayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics
}
