/*
 * Opens a URL in a Custom Tab when some installed package supports them, and otherwise hands it to
 * the browser through UrlUtils. The Custom Tab shows the page title, is pinned to the package that
 * was found and takes its toolbar color from the theme's colorBackground when that attribute
 * resolves.
 */
package com.zenlevan.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.utils.UrlUtils

object FitUriUtils {

    fun openUrl(context: Context, url: String) {
        val customTabPackage = UrlUtils.getAvailableCustomTabPackage(context = context)
        if (customTabPackage != null) {
            openUrlInCustomTab(
                context = context,
                url = url,
                customTabPackage = customTabPackage
            )
        } else {
            UrlUtils.openUrlInBrowser(context, url)
        }
    }

    private fun openUrlInCustomTab(
        context: Context,
        url: String,
        customTabPackage: String
    ) {
        val intentBuilder = CustomTabsIntent.Builder()
        context.getAttributeData(android.R.attr.colorBackground)
            ?.let { toolbarColor ->
                intentBuilder.setToolbarColor(toolbarColor)
            }
        val customTabsIntent = intentBuilder
            .setShowTitle(true)
            .build()
        // Setting the package keeps the launch on the chosen Custom Tab provider instead of
        // whatever app handles the URL by default.
        customTabsIntent.intent.`package` = customTabPackage
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
