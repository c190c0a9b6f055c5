/*
 * Inflates a ViewBinding of type T for this ViewGroup by finding its static
 * inflate(LayoutInflater, ViewGroup, boolean) through reflection.
 */
package tech.torravel.fitapps_recyclerview.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.inflateVB(): T {
    val inflate = T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )

    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, LayoutInflater.from(context), this, false) as T
}
