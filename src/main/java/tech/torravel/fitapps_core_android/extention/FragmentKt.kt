/*
 * Adds Fragment shortcuts that hand work to the host activity, the fragment's context or its view
 * lifecycle owner, so fragments can show toasts, collect errors, read resources and toggle system
 * bars directly. Properties tied to the view lifecycle, and `setFullScreen`, assume the fragment's
 * view exists. `inflateVB` finds the binding's static `inflate` method by reflection, and
 * system-bar changes go through either the insets controller or the deprecated decor-view
 * visibility bits.
 */
package tech.torravel.fitapps_core_android.extention

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core.data.AppError

val Fragment.viewLifecycleScope: CoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * `view == null` is checked first because reading `viewLifecycleOwner` when the fragment has no
 * view throws an IllegalStateException.
 */
val Fragment.isViewDestroyed: Boolean
    get() = view == null ||
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED

val Fragment.orientation: Int
    get() = requireActivity().resources.configuration.orientation

fun Fragment.toast(@StringRes res: Int, duration: Int = android.widget.Toast.LENGTH_SHORT) {
    requireActivity().toast(res, duration)
}

fun Fragment.toast(text: String, duration: Int = android.widget.Toast.LENGTH_SHORT) {
    requireActivity().toast(text, duration)
}

fun Fragment.handleErrors(
    errorFlow: Flow<AppError>,
    handler: ((AppError) -> Boolean)? = null,
) {
    // Errors are tied to the view lifecycle owner, so collection stops when the view is destroyed,
    // not when the fragment is.
    viewLifecycleOwner.handleErrors(requireContext(), errorFlow, handler)
}

/**
 * Hide keyboard
 */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * Show keyboard
 */
fun Fragment.showKeyboard(inputView: View) {
    activity?.showKeyboard(inputView)
}

/**
 * Get string by resource id
 */
fun Fragment.getString(@StringRes resId: Int, vararg args: Any): String {
    // Without args, the string is returned unformatted, so a literal '%' in the resource text is
    // not read as a format specifier.
    return if (args.isEmpty()) {
        requireContext().getString(resId)
    } else {
        requireContext().getString(resId, *args)
    }
}

/**
 * Get color from resource
 */
@ColorInt
fun Fragment.getColorCompat(@ColorRes resId: Int): Int = requireContext().getCompatColor(resId)

/**
 * Инициализация viewBinding
 */
inline fun <reified T : ViewBinding> Fragment.inflateVB(
    parent: ViewGroup?,
    attachToParent: Boolean = false,
): T {
    // `T` must be reified so its class can be looked up. The static `inflate` method is invoked
    // with a null receiver, and `Boolean::class.java` matches the primitive `boolean` parameter of
    // the three-argument overload.
    return if (parent == null) {
        T::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
    } else {
        T::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        ).invoke(null, layoutInflater, parent, attachToParent) as T
    }
}

fun Fragment.setFullScreen(fullscreen: Boolean) {
    // `requireView()` throws if called before the view is created or after it is destroyed.
    val controller = WindowInsetsControllerCompat(requireActivity().window, requireView())
    // With this behavior, hidden bars reappear briefly when the user swipes from an edge.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (fullscreen) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

fun Fragment.setStatusBarTheme(light: Boolean) =
    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

@Suppress("DEPRECATION")
fun Fragment.setSystemUiVisibility(flag: Int, add: Boolean) {
    activity?.window?.decorView?.let { view ->
        var systemUiVisibility = view.systemUiVisibility
        // Only the clear branch uses this; OR-ing an already set flag changes nothing.
        val isFlagSet: Boolean = systemUiVisibility hasFlag flag
        if (add) {
            systemUiVisibility = systemUiVisibility or flag
        } else {
            // Clearing with the inverted mask removes every bit of the flag, e.g. 0b0110 and
            // 0b0100.inv() = 0b0010.
            if (isFlagSet) systemUiVisibility = systemUiVisibility and flag.inv()
        }
        view.systemUiVisibility = systemUiVisibility
    }
}

/**
 * True if any bit of `otherFlag` is set, e.g. 0b0110 hasFlag 0b0100 gives 0b0100, which is
 * nonzero, so true.
 */
private infix fun Int.hasFlag(otherFlag: Int): Boolean = and(otherFlag) != 0
