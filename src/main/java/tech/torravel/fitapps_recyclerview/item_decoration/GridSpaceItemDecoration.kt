package tech.torravel.fitapps_recyclerview.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontalSpace] between the columns and [verticalSpace] between the rows of a
 * [GridLayoutManager], with no space at the outer edges; each column gets an equal share of the
 * horizontal spacing so the cells keep the same width. Other layout managers get no offsets.
 */
internal class GridSpaceItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int = horizontalSpace,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spanCount = layoutManager.spanCount
        val spanSizeLookup = layoutManager.spanSizeLookup
        val column = spanSizeLookup.getSpanIndex(position, spanCount)
        val row = spanSizeLookup.getSpanGroupIndex(position, spanCount)

        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.top = if (row > 0) verticalSpace else 0
        outRect.bottom = 0
    }
}
