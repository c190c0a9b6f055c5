package tech.torravel.fitapps_core_android.utils

import android.view.View
import kotlin.properties.ReadWriteProperty

fun <T> View.attribute(
    defaultValue: T,
    onSet: ((T) -> Unit)? = null,
): ReadWriteProperty<View, T> {
    // The receiver view is not used; only defaultValue and onSet reach the delegate.
    return ViewAttributeDelegate(defaultValue, onSet)
}
