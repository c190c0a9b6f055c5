/*
 * Declares a picker state's contract: reading the selected item and its index, selecting by value
 * or index either at once or animated, and stopping a scroll.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority

/**
 * selectedItem is null only when the picker has no items.
 */
interface ValuePickerState<T> {

    val selectedItem: T?

    val selectedItemIndex: Int

    fun selectItem(value: T)

    fun selectItemAt(index: Int)

    /**
     * Comes in a plain form and a suspending form below, and both take a MutatePriority that
     * defaults to MutatePriority.Default.
     */
    fun stopScroll(scrollPriority: MutatePriority = MutatePriority.Default)

    suspend fun stopScrollAsync(
        scrollPriority: MutatePriority = MutatePriority.Default
    )

    /**
     * Both animated selection methods suspend and default their Float animation spec to spring().
     */
    suspend fun smoothSelectItem(
        value: T,
        animationSpec: AnimationSpec<Float> = spring()
    )

    suspend fun smoothSelectItemAt(
        index: Int,
        animationSpec: AnimationSpec<Float> = spring()
    )
}
