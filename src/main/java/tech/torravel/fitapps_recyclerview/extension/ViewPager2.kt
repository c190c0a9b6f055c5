/*
 * Reaches the RecyclerView inside a ViewPager2 to turn off overscroll effects and nested
 * scrolling.
 */
package tech.torravel.fitapps_recyclerview.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableOverScroll() {
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
}

fun ViewPager2.disableNestedScrolling() {
    recyclerView.isNestedScrollingEnabled = false
}

/**
 * Takes the pager's first child; the cast throws if that child is not a RecyclerView.
 */
val ViewPager2.recyclerView: RecyclerView
    get() = getChildAt(0) as RecyclerView
