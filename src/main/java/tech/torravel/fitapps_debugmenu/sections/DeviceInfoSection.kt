/*
 * Builds a debug-menu section of read-only device facts: manufacturer, model, pixel resolution,
 * density with its resource bucket, screen size in dp, OS release, API level and the Android ID. A
 * button copies that ID to the clipboard. Most display values come from the Context's resources,
 * while the bracketed dp sizes come from the full physical display metrics.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class DeviceInfoSection : Section(
    sectionKey = KEY,
    title = "Device Info",
) {
    override suspend fun SectionBuilder.setUp(context: Context) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // Only an exact dpi match counts. At 480 dpi this finds XXHIGH and shows "480dpi
        // (xxhdpi)", while 420 dpi matches nothing and gets no bracket part.
        val displayDensity = DisplayDensity.values().firstOrNull {
            it.density == displayMetrics.densityDpi
        }
        val densityResName = displayDensity?.resName ?: ""
        val densityResNameBrackets = if (displayDensity == null) "" else "($densityResName)"

        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        addInfo(
            title = "Manufacturer",
            value = Build.MANUFACTURER,
        )

        addInfo(
            title = "Model",
            value = Build.MODEL,
        )

        // Height is listed before width.
        addInfo(
            title = "Resolution",
            value = displayMetrics.heightPixels.toString() + "x" + displayMetrics.widthPixels,
        )

        addInfo(
            title = "Density",
            value = "${displayMetrics.densityDpi}dpi $densityResNameBrackets",
        )

        val realHeightWidth = getRealHeightWidth(context)
        val realHeightDp = realHeightWidth.first
        val realWidthDp = realHeightWidth.second
        val configuration = resources.configuration
        // The first number is the configuration's available screen height and the bracketed one is
        // the full display, so they can differ when system decorations take up space.
        addInfo(
            title = "Screen height in dp",
            value = "${configuration.screenHeightDp} ($realHeightDp)",
        )

        addInfo(
            title = "Screen width in dp",
            value = "${configuration.screenWidthDp} ($realWidthDp)",
        )

        addInfo(
            title = "Release",
            value = Build.VERSION.RELEASE,
        )

        addInfo(
            title = "API",
            value = Build.VERSION.SDK_INT.toString(),
        )

        addInfo(
            title = "Device ID",
            value = deviceId
        )

        addCopyTokenToClipboard(this, context, deviceId)
    }

    private fun addCopyTokenToClipboard(builder: SectionBuilder, context: Context, deviceId: String) {
        builder.addButton(
            text = "Copy Device Id"
        ) {
            // If no clipboard service is returned, the copy is skipped, but the ID is still logged
            // and the toast still appears.
            ContextCompat.getSystemService(context, ClipboardManager::class.java)?.setPrimaryClip(
                ClipData.newPlainText("Device ID", deviceId)
            )
            Log.i("TorraVel", "Device ID: $deviceId")
            context.toast("Device ID $deviceId copied ot Clipboard")
        }
    }

    /**
     * Reads the context's display on API 30 and above, and the WindowManager default display below
     * that. Pixels are divided by the density scale and truncated, so 2400 by 1080 pixels at 2.625
     * gives 914 by 411 dp.
     */
    private fun getRealHeightWidth(context: Context): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(metrics)
        } else {
            val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowsManager.defaultDisplay.getRealMetrics(metrics)
        }
        return Pair((metrics.heightPixels / metrics.density).toInt(),
            (metrics.widthPixels / metrics.density).toInt())
    }

    /**
     * Pairs each standard density constant with its resource qualifier name.
     */
    enum class DisplayDensity(val density: Int, val resName: String) {
        LOW(DisplayMetrics.DENSITY_LOW, "ldpi"),
        MEDIUM(DisplayMetrics.DENSITY_MEDIUM, "mdpi"),
        HIGH(DisplayMetrics.DENSITY_HIGH, "hdpi"),
        XHIGH(DisplayMetrics.DENSITY_XHIGH, "xhdpi"),
        XXHIGH(DisplayMetrics.DENSITY_XXHIGH, "xxhdpi"),
        XXXHIGH(DisplayMetrics.DENSITY_XXXHIGH, "xxxhdpi"),
        TV(DisplayMetrics.DENSITY_TV, "tvdpi"),
    }

    companion object {
        private const val KEY = "device_info"
    }
}
