/*
 * Shows maxRating star images in a LinearLayout, with the number of filled stars equal to the
 * rating; the rating comes first from layout attributes and then from touch. The constructor reads
 * styled attributes into the drawable, padding and interactive fields, then builds one
 * StarImageView per slot and keeps each in stars. setRating clamps a value, notifies
 * ratingChangeListener and repaints every star in stars. Touches are taken from the children and
 * turned into a star count by horizontal position, with lastRating suppressing repeat updates.
 */
package com.zenlevan.ui.widgets.rating_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.StyleableResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class CustomRatingBar extends LinearLayout {

    /**
     * Receives the clamped rating from setRating; it is still null while the constructor runs, so
     * the initial rating is not reported.
     */
    public Function1<? super Integer, Unit> ratingChangeListener;

    public int maxRating = 5;
    public List<StarImageView> stars = new ArrayList<>();

    /**
     * Unclamped count from the last handled touch; touch never produces -1, so the first touch is
     * always applied.
     */
    public int lastRating = -1;
    public int rating = 1;

    public int emptyStarRes;
    public int filledStarRes;
    public int starPadding;
    public boolean interactive;

    public CustomRatingBar(Context context) {
        this(context, null, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setClipChildren(false);
        setClipToPadding(false);

        TypedArray a =
                context.obtainStyledAttributes(
                        attributeSet, StyleableResources.CustomRatingBar, defStyleAttr, 0);

        // Indices are positions in StyleableResources.CustomRatingBar; missing attributes fall
        // back to the bundled star drawables.
        emptyStarRes = a.getResourceId(1,
                R.drawable.ic_star_empty);
        filledStarRes = a.getResourceId(2,
                R.drawable.ic_star_filled);
        starPadding =
                (int) a.getDimension(3, 0f);

        // Star width and height are read but not applied
        a.getDimension(4, -1f);
        a.getDimension(5, -1f);

        interactive =
                a.getBoolean(6, true);

        // stars is still empty here, so this only clamps and stores rating, with the current value
        // 1 as the default; the loop below paints each star.
        setRating(a.getInt(0, rating));
        a.recycle();

        for (int i = 0; i < maxRating; i++) {

            StarImageView star = new StarImageView(getContext());

            LinearLayout.LayoutParams lpStar =
                    new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);

            // Equal weights split the width evenly among the stars, which the width-per-star
            // division in onTouchEvent relies on.
            lpStar.weight = 1;
            lpStar.gravity = Gravity.CENTER;
            star.setPadding(starPadding, 0, starPadding, 0);
            star.setAdjustViewBounds(true);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            star.setLayoutParams(lpStar);

            // Star i is filled when i < rating, e.g. rating 3 fills indices 0, 1 and 2.
            star.filled = i < rating;
            star.setImageResource(
                    star.filled ? filledStarRes : emptyStarRes);

            addView(star);
            stars.add(star);
        }
    }

    /**
     * Clamps first, e.g. 7 becomes 5 and -2 becomes 0, and notifies even when the value is
     * unchanged.
     */
    private void setRating(int value) {
        rating = (value < 0 ? 0 : (value > maxRating ? maxRating : value));

        Function1<? super Integer, Unit> listener = ratingChangeListener;
        if (listener != null) listener.invoke(rating);

        // Index of the last star that is shown filled
        int deletePosition = rating - 1;
        int index = 0;
        for (StarImageView iv : stars) {
            iv.filled = index <= deletePosition;
            iv.setImageResource(
                    iv.filled ? filledStarRes : emptyStarRes);
            index++;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true keeps every touch from the star children and routes it to this view's
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining the down event leaves the whole gesture to the parent.
        if (!interactive)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps the touch position to a number of stars
                int newRating =
                        (int) Math.ceil(event.getX() / (getWidth() / maxRating));
                newRating = newRating < 0 ? 0 : newRating;
                // Skips move events within the same star, so images and listener update only when
                // the count changes.
                if (newRating == lastRating)
                    return true;
                else {
                    lastRating = newRating;
                    setRating(newRating);
                }
                break;
        }
        // Other actions, such as up and cancel, are consumed without changing the rating.
        return true;
    }

    public final int getRating() {
        return rating;
    }

    public final Function1<Integer, Unit> getRatingChangeListener() {
        return (Function1<Integer, Unit>) ratingChangeListener;
    }

    public final void setRatingChangeListener(Function1<? super Integer, Unit> listener) {
        ratingChangeListener = listener;
    }

    public final class StarImageView extends AppCompatImageView {

        /**
         * Tracks which drawable this star shows; it is set together with each setImageResource
         * call.
         */
        public boolean filled;

        public StarImageView(Context context) {
            super(context);
        }
    }
}
