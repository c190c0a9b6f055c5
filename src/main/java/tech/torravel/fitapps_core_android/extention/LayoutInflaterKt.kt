/*
 * Inflates a ViewBinding of type `T` by reflecting on its static `inflate` overloads, picking one
 * by which arguments are present: no parent, a parent only, or a parent with an attach flag.
 */
package tech.torravel.fitapps_core_android.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> LayoutInflater.inflateVB(
    parent: ViewGroup?,
    attachToParent: Boolean?,
): T {
    return when {
        parent == null -> {
            T::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, this) as T
        }

        // A null flag selects the two-argument overload. `getMethod` throws NoSuchMethodException
        // if `T` does not declare it.
        attachToParent == null -> {
            T::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, this, parent) as T
        }

        else -> {
            T::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, this, parent, attachToParent) as T
        }
    }
}
