package tech.torravel.fitapps_core_android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

object UrlUtils {

    /**
     * Package of a browser that offers Custom Tabs, or null when none is installed.
     */
    fun getAvailableCustomTabPackage(context: Context): String? =
        CustomTabsClient.getPackageName(context, null)

    /**
     * Opens [url] in a Custom Tab when a browser offers them, otherwise in the browser.
     */
    fun openUrl(context: Context, url: String) {
        val customTabPackage = getAvailableCustomTabPackage(context)
        if (customTabPackage == null) {
            openUrlInBrowser(context, url)
            return
        }
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.setPackage(customTabPackage)
        if (context !is android.app.Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (exception: ActivityNotFoundException) {
            GlobalExceptionLogger.logException(exception)
            openUrlInBrowser(context, url)
        }
    }

    /**
     * Opens [url] with the app that handles VIEW intents for it; a missing app is only logged.
     */
    fun openUrlInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            GlobalExceptionLogger.logException(exception)
        }
    }
}
