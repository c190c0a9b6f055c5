/*
 * Jumps a list to a position, then shifts it by the offset the snap helper would use to settle
 * that item.
 */
package com.zenlevan.util.extention

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.scrollToPositionWithSnapHelper(snapHelper: SnapHelper, position : Int){
    scrollToPosition(position)
    val layoutManager = layoutManager ?: return
    // Returns without snapping if the item's view is not yet laid out.
    val view = layoutManager.findViewByPosition(position) ?: return
    val array = snapHelper.calculateDistanceToFinalSnap(layoutManager, view) ?: return
    scrollBy(array[0], array[1])
}
