/*
 * Horizontal, non-reversed LinearLayoutManager with three slots by default, whose layout-params
 * check resizes each child along the scroll axis and accepts every params object.
 */
package com.zenlevan.ui.plan;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DaysLayoutManager extends LinearLayoutManager {
    public int visibleCount;

    public DaysLayoutManager(Context context){
        super(context, HORIZONTAL, false);
        this.visibleCount = 3;
    }

    // Sizes each item so that visibleCount items fill the layout
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if(getOrientation() == HORIZONTAL){
            if(lp != null){
                // Integer division drops the remainder: a width of 1000 with visibleCount 3 gives
                // 333 per item, leaving 1 pixel unfilled.
                lp.width = getWidth() / this.visibleCount;
            }
        }else if(lp != null){
            lp.height = getHeight() / this.visibleCount;
        }

        return true;
    }
}
