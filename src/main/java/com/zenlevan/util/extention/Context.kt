/*
 * Context extensions for opening legal, FAQ and support-email pages, decoding JSON raw resources,
 * checking network and notification permission, resolving the app locale and guessing the user's
 * country. Each legal link appends a code from getLanguageCode, which builds on
 * getApplicationLocale. The three country helpers feed isUsaUser in a fixed order. Both email
 * entry points share one private builder that writes a diagnostic message and opens a chooser.
 */
package com.zenlevan.util.extention

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.zenlevan.BuildConfig
import com.zenlevan.components.product.dialog.AlertDialogsUtils
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.models.Platform
import com.zenlevan.core.serialization.getAppJson
import com.zenlevan.user.model.User
import com.zenlevan.util.FitUriUtils
import common.R
import java.util.Locale
import kotlinx.serialization.decodeFromString
import tech.torravel.fitapps_core_android.extention.getCompatColor
import tech.torravel.fitapps_core_android.utils.NetworkUtils

/**
 * The language parameter is a three-letter ISO 639-2 code, for example "eng" for English, not a
 * two-letter tag.
 */
fun Context.openTermsOfUse() =
    openUrl("https://legal.app-vendor.example/page/terms-of-use?language=${getLanguageCode()}")

fun Context.openPrivacyPolicy() =
    openUrl("https://legal.app-vendor.example/page/privacy-policy?language=${getLanguageCode()}")

fun Context.openSubscriptionTerms() =
    openUrl("https://legal.app-vendor.example/page/subscription-terms-android?language=${getLanguageCode()}")

fun Context.openSubscriptionTermsIos() =
    openUrl("https://legal.app-vendor.example/page/subscription-terms-ios?language=${getLanguageCode()}")

fun Context.openRefundPolicy() =
    openUrl("https://legal.app-vendor.example/page/refund-policy?language=${getLanguageCode()}")

/**
 * A null platform, or any value other than IOS and WEB, falls through to the default Android
 * category page.
 */
fun Context.openFaq(paymentPlatform: Platform?) =
    when (paymentPlatform) {
        Platform.IOS -> openUrl("https://support.coach-app.example/en/categories/408322-ios")
        Platform.WEB -> openUrl("https://support.app-vendor.example/en/categories/268546-android")
        else -> openUrl("https://support.coach-app.example/en/categories/163010-android")
    }

fun Context.openUrl(url: String) {
    FitUriUtils.openUrl(this, url)
}

fun Context.getColorDrawable(@ColorRes colorRes: Int): ColorDrawable {
    return ColorDrawable(getCompatColor(colorRes))
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Context.hideAllNotifications() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
}

/**
 * Reads the whole raw resource as text and closes it through use, then decodes it with the app's
 * Json instance. Reified T lets the serializer be resolved at the call site. Malformed JSON or a
 * mismatched shape throws.
 */
inline fun <reified T> Context.jsonToClass(@RawRes resourceId: Int): T {
    return getAppJson().decodeFromString(
        resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    )
}

fun Context.checkInternetConnection() {
    if (!NetworkUtils.isNetworkConnected(this)) {
        // The retry action calls this function again, so each retry while offline shows a new
        // dialog. Once a connection exists, it returns silently.
        AlertDialogsUtils.createNoInternetDialog(this) { checkInternetConnection() }.show()
    }
}

fun Context.getApplicationLocale(): Locale {
    // Takes the first configured locale that matches a supported one. If none match, it uses
    // English.
    return resources
        .configuration
        .locales
        .getFirstMatch(BuildConfig.SUPPORTED_LOCALES)
        ?: Locale.ENGLISH
}

fun Context.getLanguageCode(): String {
    val isoCode = getApplicationLocale().isO3Language

    // An "und" (undetermined) language falls back to the first available locale's three-letter
    // code, so links still carry a concrete language.
    return if (isoCode == "und") Locale.getAvailableLocales().first().isO3Language
    else isoCode
}

fun Context.isUsaUser(): Boolean {
    // Each source returns null on failure or on a value that is not exactly two characters. For
    // example, an empty SIM value followed by network "US" gives "us", and so true.
    val country = detectSimCountry() ?: detectNetworkCountry() ?: detectLocaleCountry()
    return country == "us"
}

fun Context.detectSimCountry(): String? =
    try {
        // Any exception here, such as a failed cast, yields null so the caller moves on to the
        // next source.
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.simCountryIso.twoSymbolOrNull()
    } catch (e: Exception) {
        null
    }

fun Context.detectNetworkCountry(): String? =
    try {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.networkCountryIso.twoSymbolOrNull()
    } catch (e: Exception) {
        null
    }

fun Context.detectLocaleCountry(): String? =
    try {
        resources.configuration.locales[0].country.twoSymbolOrNull()
    } catch (e: Exception) {
        null
    }

/**
 * Keeps a value only if it has exactly two characters, and lowercases it: "US" becomes "us", while
 * "usa" and "" become null.
 */
private fun String?.twoSymbolOrNull() = this?.takeIf { it.length == 2 }?.lowercase()

/**
 * True when at least one activity can handle a mailto SENDTO intent, that is, when an email app is
 * installed.
 */
fun Context.isMailClientPresent() =
    packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, "mailto:".toUri()), 0).isNotEmpty()

fun Context.openRefundRequest(user: User?, userFeatures: List<String>?) {
    // Does nothing unless both the user and the feature list are present.
    if (user != null && userFeatures != null) {
        val supportEmail = getString(R.string.support_email)
        val subject = getString(R.string.refund_subject)
        openEmailDraft(user, userFeatures, subject = subject, email = supportEmail)
    }
}

fun Context.openContactUsScreen(user: User, userFeatures: List<String>) {
    openEmailDraft(
        user = user,
        userFeatures = userFeatures,
        subject = "Sample App Android",
        email = if (user.platform == Platform.WEB) "support@app-vendor.example" else "support@coach-app.example"
    )
}

private fun Context.openEmailDraft(
    user: User,
    userFeatures: List<String>,
    subject: String,
    email: String
) {
    // trimIndent strips the shared indentation. Null platform keys print as "null", and the
    // feature list prints in List form, such as [a, b].
    val text = """
        ${getString(R.string.contact_us_email_text)}
        
        user_id: ${user.id}
        app_version: ${packageManager.getPackageInfo(packageName, 0).versionName}
        model: ${Build.MODEL}
        os_version: Android ${Build.VERSION.RELEASE}
        created_on: ${user.platform?.key}
        payment: ${user.paymentPlatform?.key}
        user_features: $userFeatures
    """.trimIndent()

    // SENDTO with a bare mailto URI limits handlers to email apps. The recipient comes from
    // EXTRA_EMAIL, which takes an array.
    val emailIntent = Intent(Intent.ACTION_SENDTO, "mailto:".toUri()).apply {
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }

    startActivity(
        Intent.createChooser(
            emailIntent,
            getString(R.string.contact_us_send_email)
        )
    )
}

/** Checks whether the notification permission is granted */
fun Context.isNotificationPermissionGranted(): Boolean =
    if (SdkVersion.isAtLeastAndroid13())
        ActivityCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PERMISSION_GRANTED
    else true // Below Android 13 there is no runtime permission to check
