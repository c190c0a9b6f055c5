/*
 * Reads window insets for a view or an activity and passes them to caller callbacks. handleInsets
 * reports the insets right away if the view is attached, or once on its first attach if it is not.
 * It also installs a listener and asks for a fresh dispatch, so the callback can run several times
 * per call. Its arguments always come in the order left, right, bottom, top.
 */
package tech.torravel.fitapps_core_android.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InsetsUtils {

    /**
     * The callback runs only when the decor view already has root insets and the device reports a
     * cutout; in any other case nothing is called.
     */
    fun handleAndroidCutOut(
        activity: Activity,
        callback: (DisplayCutoutCompat) -> Unit
    ) {
        val insetsCompat = activity.window.decorView.rootWindowInsets
            ?.let(WindowInsetsCompat::toWindowInsetsCompat)

        insetsCompat?.displayCutout?.let(callback)
    }

    fun handleInsets(view: View, callback: (left: Int, right: Int, bottom: Int, top: Int) -> Unit) {
        // Combining system bars with the IME lets the bottom value grow while the soft keyboard is
        // shown.
        val insetsType = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()

        if (view.isAttachedToWindow) {
            view.rootWindowInsets
                ?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        it.getInsets(insetsType).run {
                            callback(left, right, bottom, top)
                        }
                    } else {
                        // Below API 30, left, right and top come from stable insets, while bottom
                        // uses the system window inset so the keyboard still counts.
                        @Suppress("DEPRECATION")
                        callback(
                            it.stableInsetLeft,
                            it.stableInsetRight,
                            it.systemWindowInsetBottom,
                            it.stableInsetTop
                        )
                    }
                }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so this branch reports at most once, on
                    // the first attach.
                    view.removeOnAttachStateChangeListener(this)
                    v.rootWindowInsets?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            it.getInsets(insetsType).run {
                                callback(left, right, bottom, top)
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            callback(
                                it.stableInsetLeft,
                                it.stableInsetRight,
                                it.systemWindowInsetBottom,
                                it.stableInsetTop
                            )
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // This replaces any earlier insets listener on the view. It returns the insets unchanged
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            insets.getInsets(insetsType).run {
                callback(left, right, bottom, top)
            }
            insets
        }
        // Requesting a new dispatch makes the listener fire even when insets were applied before
        // it was set.
        view.requestApplyInsets()
    }
}
