/*
 * Gives RecyclerView items of a LinearLayoutManager a fixed gap before them: on the left in
 * horizontal lists and on top in vertical ones. A predicate on the adapter position chooses which
 * items get the gap.
 */
package tech.torravel.fitapps_recyclerview.item_decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpaceItemDecoration(
    private val spaceSize: Int,
    positionValidator: ((Int) -> Boolean)? = null
): RecyclerView.ItemDecoration() {

    /**
     * By default position 0 is skipped, so the first item sits flush and gaps fall only between
     * items.
     */
    private val positionValidator = positionValidator ?: { it != 0 }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        var left = 0
        var top = 0
        if (positionValidator(position) && layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                left = spaceSize
            } else {
                top = spaceSize
            }
        }
        // Both offsets are written on every call, so a recycled view that now fails the check gets
        // zero instead of an old gap.
        outRect.left = left
        outRect.top = top
    }

}
