/*
 * Builds analytics events by pairing a caller's name, attributes and timestamp with application,
 * client and device descriptions. Application and client data are computed once per factory, on
 * the first createEvent call. Device data is cached with the default locale it was built under and
 * rebuilt whenever that locale changes.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory

import android.content.Context
import android.os.Build
import java.util.Locale
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonEvent

internal class AmazonEventFactory(
    private val context: Context,
    private val kinesisInstallIdFactory: KinesisInstallIdFactory
) {
    /**
     * Lazy, so getPackageInfo runs only once per factory, when the first event is built.
     */
    private val application by lazy { createApplicationInfo() }
    /**
     * First access blocks on the install-id lookup, which may also create and persist a new id.
     */
    private val client by lazy {
        AmazonEvent.Client(kinesisInstallIdFactory.getOrCreateInstallId())
    }
    /**
     * Holds the locale a cached device was built under, plus that device; null until the first
     * event.
     */
    private var localeToDevice: Pair<Locale, AmazonEvent.Device>? = null


    fun createEvent(
        eventType: String,
        attributes: Map<String, Any>? = null,
        eventTimestamp: Long = System.currentTimeMillis(),
    ): AmazonEvent {
        return AmazonEvent(
            name = eventType,
            attributes = attributes,
            clientTimestamp = eventTimestamp,
            application = application,
            client = client,
            device = getDeviceInfo()
        )
    }

    private fun createApplicationInfo(): AmazonEvent.Application {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val packageName = context.packageName
        val versionName = packageInfo.versionName ?: "unknown"
        // longVersionCode exists only from API 28; older devices use the deprecated int
        // versionCode, so a code of 42 becomes "42" either way.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
        return AmazonEvent.Application(
            packageName = packageName,
            packageVersion = versionName,
            titleId = versionCode
        )
    }

    private fun getDeviceInfo(): AmazonEvent.Device {
        val localeNow = Locale.getDefault()
        val cachedLocale = localeToDevice?.first
        // No cache yet, or a default locale switched from en_US to de_DE, forces a rebuild that
        // also replaces the cached pair.
        if (cachedLocale == null || cachedLocale != localeNow) return createAndStoreDeviceInfo()
        val cachedDevice = localeToDevice?.second
        return cachedDevice ?: createAndStoreDeviceInfo()
    }

    private fun createAndStoreDeviceInfo(): AmazonEvent.Device {
        val locale = Locale.getDefault()
        val device = AmazonEvent.Device(
            locale = AmazonEvent.Device.Locale(
                country = locale.country,
                language = locale.language
            ),
            make = Build.MANUFACTURER,
            model = Build.MODEL,
            platform = AmazonEvent.Device.Platform(
                name = "android",
                version = Build.VERSION.RELEASE
            )
        )
        localeToDevice = locale to device
        return device
    }
}
