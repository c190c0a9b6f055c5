/*
 * Turns a RecyclerView swipe into a reveal of buttons behind the item instead of a dismissal.
 * While nothing is shown, each onChildDraw frame installs a touch listener that checks the swipe
 * distance on release. Past buttonWidth, the item is pinned open, item clicks are disabled, and a
 * down-then-up listener chain takes over. That next tap closes the item, re-enables clicks, and
 * reports the item to clickListener if the tap lands inside the shown button. An item decoration
 * draws the buttons from the last view holder seen in onChildDraw.
 */
package com.zenlevan.components.legacy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Drag is disabled by passing 0 drag flags, and the swipe direction defaults to left only.
 */
abstract class SwipeController(
    swipeDirs: Int = ItemTouchHelper.LEFT,
    private val clickListener: ((Int, ViewHolder) -> Unit)? = null,
) : SimpleCallback(0, swipeDirs) {

    /**
     * LEFT_VISIBLE means the item was dragged right past buttonWidth, exposing the left button;
     * RIGHT_VISIBLE is the reverse.
     */
    enum class ButtonsState {
        GONE,
        LEFT_VISIBLE,
        RIGHT_VISIBLE
    }

    /**
     * This is the last view holder drawn in onChildDraw. The decoration draws buttons for it, and
     * closeMenu resets its view.
     */
    private var currentItemViewHolder: ViewHolder? = null
    /**
     * Set when a finger lifts or cancels during a swipe, so the next direction query returns 0.
     */
    private var swipeBack = false
    private var buttonShowedState = ButtonsState.GONE
    /**
     * Button hit areas in RecyclerView coordinates, refreshed on each drawButtons call and tested
     * by the closing tap.
     */
    private var buttonRectLeft = Rect(0, 0, 0, 0)
    private var buttonRectRight = Rect(0, 0, 0, 0)

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 keeps ItemTouchHelper from completing the swipe. swipeBack stays true only
        // while buttons remain visible; otherwise it is cleared after this one call.
        if (swipeBack) {
            swipeBack = buttonShowedState.let { it != ButtonsState.GONE }
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * A completed swipe neither removes nor changes the item.
     */
    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        // Any move is rejected; drag flags are 0 anyway.
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // While buttons show, dx is clamped so the item stays pinned open as ItemTouchHelper
        // animates it back. With buttonWidth 200, LEFT_VISIBLE turns dX 50 into 200, and
        // RIGHT_VISIBLE turns -50 into -200.
        var dx = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                if (buttonShowedState == ButtonsState.LEFT_VISIBLE) dx = dx.coerceAtLeast(
                    buttonWidth
                )
                if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) dx = dx.coerceAtMost(
                    -buttonWidth
                )
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dx,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else {
                // With no buttons shown, every swipe frame replaces the touch listener, so it
                // holds the latest dX for the release check.
                setTouchListener(recyclerView, viewHolder, dx, dY)
            }
        }

        // Draws at the real offset whenever no buttons show, including non-swipe action states;
        // the visible case was already drawn above.
        if (buttonShowedState == ButtonsState.GONE) super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dx,
            dY,
            actionState,
            isCurrentlyActive
        )

        currentItemViewHolder = viewHolder
    }

    fun attachToRecycler(recycler: RecyclerView) {
        // ItemDecoration.onDraw runs before the item views draw, so the buttons appear beneath the
        // shifted item.
        ItemTouchHelper(this).attachToRecyclerView(recycler)
        recycler.addItemDecoration(object : ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                this@SwipeController.onDraw(c)
            }
        })
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, such as the list starting to scroll, closes the open
                // item.
                closeMenu()
            }
        })
    }

    private fun onDraw(c: Canvas) {
        currentItemViewHolder?.let { drawButtons(c, it) }
    }

    private fun closeMenu() {
        currentItemViewHolder?.let {
            // clearView resets the translation ItemTouchHelper applied to the item view.
            getDefaultUIUtil().clearView(it.itemView)
            currentItemViewHolder = null
        }
    }

    private fun setTouchListener(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float
    ) {
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            if (swipeBack) {
                // Uses the dX captured when this listener was set. With buttonWidth 200, dX -250
                // shows the right button, while 150 leaves the state GONE.
                if ((dX) < -buttonWidth) {
                    buttonShowedState = ButtonsState.RIGHT_VISIBLE
                } else if ((dX) > buttonWidth) {
                    buttonShowedState = ButtonsState.LEFT_VISIBLE
                }
                if (buttonShowedState != ButtonsState.GONE) {
                    // setOnTouchListener replaces any earlier listener, so only one stage of the
                    // chain is active at a time: a down arms the up stage.
                    setTouchDownListener(recyclerView, viewHolder)
                    // Disabled so the closing tap does not also fire the item's own click.
                    setItemsClickable(recyclerView, false)
                }
            }
            false
        }
    }

    private fun setTouchDownListener(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setTouchUpListener(recyclerView, viewHolder)
            }
            false
        }
    }

    private fun setTouchUpListener(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                recyclerView.setOnTouchListener(null)
                setItemsClickable(recyclerView, true)
                swipeBack = false
                // The state is captured before resetting because the hit test below must use the
                // side that was showing.
                val shownState = buttonShowedState
                buttonShowedState = ButtonsState.GONE
                closeMenu()
                if ((shownState == ButtonsState.LEFT_VISIBLE && buttonRectLeft.contains(event.x.toInt(), event.y.toInt()))
                    || (shownState == ButtonsState.RIGHT_VISIBLE && buttonRectRight.contains(event.x.toInt(), event.y.toInt())))
                    clickListener?.invoke(viewHolder.absoluteAdapterPosition, viewHolder)
            }
            false
        }
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        // Only currently attached child views are changed.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    private fun drawButtons(c: Canvas, viewHolder: ViewHolder) {
        val itemView = viewHolder.itemView
        // Nothing is drawn when either the color or the icon is null.
        val bgColor = getBackgroundColor(viewHolder)
        val intrinsicIconWidth: Float
        if (bgColor != null) {
            val icon = getIcon(viewHolder)
            val buttonWidthWithoutPadding = buttonWidth
            intrinsicIconWidth = icon?.width?.toFloat() ?: 0f
            icon?.let {
                // Draw background
                val p = Paint()
                // Fills the whole item bounds with bgColor; zero corner radii make it a plain
                // rectangle.
                val backgroundRect = RectF(
                    itemView.left.toFloat(),
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat()
                )
                p.color = bgColor
                c.drawRoundRect(backgroundRect, 0f, 0f, p)
                // Centers the unscaled icon in a slot buttonWidth wide. An item 120 tall with a
                // 48x48 icon and buttonWidth 200 gives margins of 36 and 76, so the left icon
                // spans left+76 to left+124.
                val heightMargin = (itemView.height - it.height) / 2
                val widthMargin = ((buttonWidthWithoutPadding - intrinsicIconWidth) / 2).toInt()
                c.drawBitmap(
                    it,
                    null,
                    Rect(
                        itemView.left + widthMargin,
                        itemView.top + heightMargin,
                        (itemView.left + buttonWidthWithoutPadding - widthMargin).toInt(),
                        itemView.bottom - heightMargin
                    ),
                    Paint()
                )
                // Mirrors the left icon at the right edge; both icons are drawn whichever side is
                // shown.
                c.drawBitmap(
                    it,
                    null,
                    Rect(
                        (itemView.right - buttonWidthWithoutPadding + widthMargin).toInt(),
                        itemView.top + heightMargin,
                        itemView.right - widthMargin,
                        itemView.bottom - heightMargin
                    ),
                    Paint()
                )
                // Each hit area spans the full item height and buttonWidth in from its edge.
                buttonRectLeft = Rect(
                    itemView.left,
                    itemView.top,
                    (itemView.left + buttonWidthWithoutPadding).toInt(),
                    itemView.bottom
                )
                buttonRectRight = Rect(
                    (itemView.right - buttonWidthWithoutPadding).toInt(),
                    itemView.top, itemView.right, itemView.bottom
                )
            }
        }
    }

    /**
     * Width in pixels, the same units as dX. It serves as the swipe threshold, the pinned offset
     * and the button slot width.
     */
    abstract val buttonWidth: Float

    /**
     * Returning null skips drawing the buttons for that holder.
     */
    @ColorInt
    protected abstract fun getBackgroundColor(viewHolder: ViewHolder): Int?

    protected abstract fun getIcon(viewHolder: ViewHolder): Bitmap?
}
