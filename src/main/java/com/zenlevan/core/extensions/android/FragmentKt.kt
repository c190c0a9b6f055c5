/*
 * Fragment helpers for lazy reads of argument values and for fragment results passed through the
 * activity's fragment manager, so fragments without a parent link can exchange them. A last helper
 * searches up the parent chain for a bottom navigation visibility callback.
 */
package com.zenlevan.core.extensions.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenlevan.core.BottomNavigationVisibilityCallback
import kotlin.Lazy

fun <T : Any> Fragment.argument(key: String): Lazy<T> =
    lazy {
        arguments?.get(key) as T
    }

fun <T> Fragment.argument(key: String, defaultValue: T? = null): Lazy<T> =
    lazy {
        (arguments?.get(key) ?: defaultValue) as T
    }

fun Fragment.setRootResult(requestKey: String, result: Bundle = bundleOf()) =
    requireActivity().supportFragmentManager.setFragmentResult(requestKey, result)

/**
 * The registration is bound to the view lifecycle, so it must be called once the view exists, and
 * it stops delivering results when the view is destroyed.
 */
fun Fragment.setRootResultListener(requestKey: String, listener: (key: String, result: Bundle) -> Unit) =
    requireActivity().supportFragmentManager.setFragmentResultListener(
        requestKey,
        viewLifecycleOwner
    ) { key, result -> listener(key, result) }

fun Fragment.clearRootResultListener(requestKey: String) =
    requireActivity().supportFragmentManager.clearFragmentResultListener(requestKey)

fun Fragment.tryToFindVisibilityChanger(): BottomNavigationVisibilityCallback? {
    return if (this is BottomNavigationVisibilityCallback) {
        return this
    } else {
        return parentFragment?.tryToFindVisibilityChanger()
    }
}
