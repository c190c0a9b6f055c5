/*
 * Function object of type (Float) -> Unit that copies each size it receives into the given mutable
 * state.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.MutableState

//DotedCircleProgress usage demo:
class DotedCircleProgressSizeCallback(private val size: MutableState<Float>) :
    (Float) -> Unit {
    override fun invoke(newSize: Float) {
        size.value = newSize
    }
}
