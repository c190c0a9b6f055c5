/*
 * Lays out day cells in a horizontal row and fixes each cell's width to a fraction of the screen.
 * It also replaces smooth scrolling with one reused scroller whose speed depends on screen
 * density.
 */
package com.zenlevan.ui.meal_plan.main

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import tech.torravel.fitapps_core.extention.dpToPx

class DaysLayoutManager(private val context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    companion object {
        private const val VELOCITY = 200f
    }

    private val scroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This value is milliseconds per pixel, so at 480 dpi scrolling takes about 0.42 ms
            // per pixel, which is slower on lower-density screens.
            return VELOCITY / displayMetrics.densityDpi
        }
    }

    var itemScreenCount: Int = 3
        set(value) {
            field = value
            requestLayout()
        }

    // Sizes each item so that seven days fit across the screen width.
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Removes 32 dp of margin and six 8 dp gaps, 80 dp in all, from the width and then divides
        // by 7 using integer division. It changes the params in place and always accepts them.
        lp?.width =
            (context.resources.displayMetrics.widthPixels - (32.dpToPx() + 8.dpToPx() * 6)) / 7
        return true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // The same scroller is retargeted on each call, so starting a new scroll replaces the one
        // in progress.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
