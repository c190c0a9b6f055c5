/*
 * Replaces RecyclerView spacing: each setter removes existing decorations of the same type, then
 * adds a new one sized from dimension resources converted to pixels.
 */
package tech.torravel.fitapps_recyclerview.extension

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import tech.torravel.fitapps_recyclerview.item_decoration.GridSpaceItemDecoration
import tech.torravel.fitapps_recyclerview.item_decoration.SpaceItemDecoration

fun RecyclerView.setSpaces(
    @DimenRes spaceRes: Int,
    positionValidator: ((Int) -> Boolean)? = null
) {
    // Clearing first keeps repeated calls from stacking extra spacing.
    clearItemDecorations<SpaceItemDecoration>()
    addItemDecoration(
        SpaceItemDecoration(
            context.getDimensPixel(spaceRes),
            positionValidator
        )
    )
}

fun RecyclerView.setGridSpaces(@DimenRes spaceRes: Int) {
    clearItemDecorations<GridSpaceItemDecoration>()
    addItemDecoration(
        GridSpaceItemDecoration(
            context.getDimensPixel(spaceRes)
        )
    )
}

/**
 * Horizontal and vertical gaps come from separate resources, each resolved to pixels on its own.
 */
fun RecyclerView.setGridSpaces(
    @DimenRes horSpaceRes: Int,
    @DimenRes verSpaceRes: Int
) {
    clearItemDecorations<GridSpaceItemDecoration>()
    addItemDecoration(
        GridSpaceItemDecoration(
            context.getDimensPixel(horSpaceRes),
            context.getDimensPixel(verSpaceRes)
        )
    )
}

private inline fun <reified T : RecyclerView.ItemDecoration> RecyclerView.setDecoration(
    action: () -> T
) {
    clearItemDecorations<T>()
    addItemDecoration(action())
}

// Removes the decorations of type T currently attached to this RecyclerView
private inline fun <reified T : RecyclerView.ItemDecoration>
        RecyclerView.clearItemDecorations() {
    // The count is read again on every pass, since removing a decoration shrinks it.
    var index = 0
    while (index < itemDecorationCount) {
        val decoration = getItemDecorationAt(index++)
        // The type check works at runtime because T is reified; decorations of other types stay
        // attached.
        if (decoration is T) {
            removeItemDecoration(decoration)
        }
    }
}
