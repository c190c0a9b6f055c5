package tech.torravel.fitapps_core_android.utils

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> View.attribute(
    defaultValue: T,
    onSet: ((T) -> Unit)? = null,
): ReadWriteProperty<View, T> {
    // The receiver view is not used; only defaultValue and onSet reach the delegate.
    return ViewAttributeDelegate(defaultValue, onSet)
}

/**
 * Holds a view attribute; [onSet] is called with every value set, e.g. to redraw the view.
 */
internal class ViewAttributeDelegate<T>(
    private var value: T,
    private val onSet: ((T) -> Unit)?,
) : ReadWriteProperty<View, T> {

    override fun getValue(thisRef: View, property: KProperty<*>): T = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        this.value = value
        onSet?.invoke(value)
    }
}
