package tech.torravel.fitapps_core_android.extention

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The activity this context belongs to, unwrapping [ContextWrapper]s.
 *
 * @throws IllegalStateException for a context that belongs to no activity (e.g. the application)
 */
fun Context.findActivity(): Activity {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    error("No activity in the context chain of $this")
}

/**
 * The theme value of [attrRes], resolving references; null when the theme does not define it.
 */
fun Context.getAttribute(@AttrRes attrRes: Int): TypedValue? {
    val typedValue = TypedValue()
    return typedValue.takeIf { theme.resolveAttribute(attrRes, it, true) }
}

/**
 * The data of the theme attribute [attrRes] (a color, an integer, a boolean…), or null when the
 * theme does not define it.
 */
fun Context.getAttributeData(@AttrRes attrRes: Int): Int? = getAttribute(attrRes)?.data

@JvmName("getAttributeDataOf")
fun getAttributeData(context: Context, @AttrRes attrRes: Int): Int? = context.getAttributeData(attrRes)

/**
 * The resource id the theme attribute [attrRes] points at, or null when there is none.
 */
fun Context.getAttributeResId(@AttrRes attrRes: Int): Int? =
    getAttribute(attrRes)?.resourceId?.takeIf { it != 0 }

/**
 * The dimension of the theme attribute [attrRes] in pixels, or null when the theme does not define
 * it as a dimension.
 */
fun Context.getAttributeDimensPixel(@AttrRes attrRes: Int): Float? =
    getAttribute(attrRes)
        ?.takeIf { it.type == TypedValue.TYPE_DIMENSION }
        ?.getDimension(resources.displayMetrics)

@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.getDimensPixel(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * Width of the current window in pixels.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Full size of the display in dp, including system bars.
 */
fun Context.getRealScreenSizeInDp(): Point {
    val metrics = resources.displayMetrics
    val windowManager = getSystemService(WindowManager::class.java)
    val (width, height) = if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.maximumWindowMetrics.bounds.let { it.width() to it.height() }
    } else {
        metrics.widthPixels to metrics.heightPixels
    }
    return Point((width / metrics.density).toInt(), (height / metrics.density).toInt())
}

/**
 * versionName of the installed app, or an empty string when it has none.
 */
val Context.appVersionName: String
    @JvmName("appVersionName")
    get() = getAppVersionName()

fun Context.getAppVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

fun Context.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.toast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, res, duration).show()
}

fun Context.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}
