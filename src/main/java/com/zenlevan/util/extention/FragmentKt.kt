/*
 * Fragment shortcuts for lazy argument lookup, results passed through the activity's fragment
 * manager, and error handling.
 */
package com.zenlevan.util.extention

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.Lazy
import tech.torravel.fitapps_core.data.AppError

/**
 * The value is read on first access, so it must not be read before the arguments bundle is set. A
 * call with only a key resolves to this overload.
 */
fun <T : Any> Fragment.argument(key: String): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    arguments?.get(key) as T
}

/**
 * defaultValue is used when the arguments are null or the key is missing.
 */
fun <T> Fragment.argument(key: String, defaultValue: T? = null): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    (arguments?.get(key) ?: defaultValue) as T
}

fun Fragment.setRootResultListener(
    requestKey: String,
    listener: (requestKey: String, bundle: Bundle) -> Unit
) {
    // The listener is tied to the view lifecycle, so this call needs a created view, and the
    // listener is removed when the view is destroyed.
    requireActivity().supportFragmentManager.setFragmentResultListener(
        requestKey, viewLifecycleOwner
    ) { key, bundle -> listener.invoke(key, bundle) }
}

fun Fragment.clearRootResultListener(requestKey: String) {
    requireActivity().supportFragmentManager.clearFragmentResultListener(requestKey)
}

fun Fragment.setRootResult(
    requestKey: String,
    result: Bundle = bundleOf(),
) {
    // The activity's manager lets sibling and nested fragments exchange results under the same
    // key.
    requireActivity().supportFragmentManager.setFragmentResult(requestKey, result)
}

fun Fragment.handleErrors(
    errorEvent: AppError,
    handler: ((error: AppError) -> Boolean)? = null,
) {
    handleErrors(requireContext(), errorEvent, handler)
}
