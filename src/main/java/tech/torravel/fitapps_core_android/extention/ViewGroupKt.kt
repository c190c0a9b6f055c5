/*
 * Inflates a ViewBinding from its generated class by reflection, and starts a delayed transition
 * on this ViewGroup so that view changes made after the call are animated.
 */
package tech.torravel.fitapps_core_android.extention

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.inflateVB(attachToParent: Boolean? = null): T {
    val inflater = LayoutInflater.from(context)
    return when (attachToParent) {
        null -> {
            // The two-argument inflate is looked up when attachToParent is null; getMethod throws
            // NoSuchMethodException if the binding class lacks that signature.
            T::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                )
                .invoke(null, inflater, this)
        }
        else -> {
            // Boolean::class.java is the primitive boolean class, which matches the generated
            // inflate parameter; invoke gets null because inflate is static.
            T::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                .invoke(null, inflater, this, attachToParent)
        }
    } as T
}

fun ViewGroup.runTransition(
    duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    transition: Transition = AutoTogetherTransition(),
) {
    transition.duration = duration
    // Only hierarchy changes made after this call, up to the next layout pass, are animated, so
    // call it before changing views.
    TransitionManager.beginDelayedTransition(this, transition)
}
