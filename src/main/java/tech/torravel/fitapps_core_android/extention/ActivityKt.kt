package tech.torravel.fitapps_core_android.extention

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import tech.torravel.fitapps_core_android.ui.base.OnBackPressedResolver

/**
 * Hides the soft keyboard of [view], by default of the focused view or the window.
 */
fun Activity.hideKeyboard(view: View? = null) {
    val target = view ?: currentFocus ?: window?.decorView ?: return
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(target.windowToken, 0)
}

fun Activity.showKeyboard(inputView: View) {
    inputView.requestFocus()
    getSystemService(InputMethodManager::class.java)?.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * False when a visible fragment of [fragmentManager] (searched through child fragments) does not
 * allow going back ([BackPressNotEnable]) or has handled the back press itself
 * ([OnBackPressedResolver.onBackPressed] returned true).
 */
fun isBackPressEnable(fragmentManager: FragmentManager): Boolean =
    fragmentManager.fragments
        .filter(Fragment::isVisible)
        .all { fragment ->
            when {
                fragment is BackPressNotEnable -> false
                fragment is OnBackPressedResolver && fragment.onBackPressed() -> false
                else -> isBackPressEnable(fragment.childFragmentManager)
            }
        }
