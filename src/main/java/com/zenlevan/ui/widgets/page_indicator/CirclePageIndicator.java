/*
 * Draws one filled circle per page of a ViewPager2 adapter, painting the current page in one
 * colour and the others in another. The page count is read from the adapter in setViewPager and
 * again on every measure. The measured size is derived from that count and the radius, and layout
 * rebuilds the list of dot positions from the final width and height. A page-change callback
 * registered on the pager updates the current position, redraws, and forwards each event to an
 * optional outside listener. The current position is also saved and restored with the view state.
 */
package com.zenlevan.ui.widgets.page_indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class CirclePageIndicator extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so both kinds of dot are drawn with smoothed edges.
     */
    public final Paint selectedPaint = new Paint(1);
    public final Paint unselectedPaint = new Paint(1);
    public int currentPosition;
    public int pageCount;
    public ViewPager2 viewPager;
    public final ViewPager2.OnPageChangeCallback internalPageListener;
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Rebuilt in onLayout and read by onDraw, so dot positions change only after a layout pass.
     */
    public final List<Dot> dots;
    public float radius;

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dots = new ArrayList();
        // Fallbacks used when the styled attributes carry no colour: white for the selected dot,
        // dark gray for the others.
        int defaultPageColor = ContextCompat.getColor(getContext(), android.R.color.white);
        int defaultFillColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        selectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(attributes.getColor(3, defaultPageColor));
        unselectedPaint.setColor(attributes.getColor(5, defaultFillColor));
        // The radius defaults to 0, which draws nothing visible and measures to padding plus one
        // pixel in each direction.
        radius = attributes.getDimension(4, 0);
        Drawable background = attributes.getDrawable(1);
        if (background != null) {
            setBackground(background);
        }
        attributes.recycle();
        // Created once and kept in a final field, so the same instance can be unregistered when
        // the pager changes.
        internalPageListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null)
                    pageChangeListener.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null)
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before invalidate, so the redraw shows the new page
                // before the outside listener is told.
                currentPosition = position;
                invalidate();
                if (pageChangeListener != null)
                    pageChangeListener.onPageSelected(position);
            }
        };
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Bit 4 of mask marks defStyle as taking its default value.
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Dots are built from pageCount as last set by onMeasure or setViewPager, and each Dot
        // reads the view's current width, height and padding.
        int count = pageCount;
        dots.clear();
        for (int dotIndex = 0; dotIndex < count; dotIndex++) {
            dots.add(new Dot(dotIndex));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A position past the last page, for example 4 after the adapter shrank to 3 items, is
        // clamped to 2 and invalidated; nothing is drawn in this pass, and the next pass draws the
        // dots.
        if (currentPosition >= pageCount) {
            setCurrentItem(pageCount - 1);
        } else {
            for (Dot dot : dots) {
                int selectedPosition = currentPosition;

                // Saving and restoring the canvas around each circle keeps any state change from
                // one dot away from the next.
                int save = canvas.save();
                try {
                    Paint paint = dot.getPosition() != selectedPosition ? unselectedPaint : selectedPaint;
                    canvas.drawCircle(dot.getCenterX(), dot.getCenterY(), radius, paint);
                } finally {
                    canvas.restoreToCount(save);
                }
            }

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        if (!isInEditMode()) {
            // The page count is taken from the adapter on every measure, so a changed item count
            // is picked up on the next layout; the layout editor gets a fixed 3.
            measuredWidth = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;
        } else
            measuredWidth = 3;
        pageCount = measuredWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            // Dots of diameter 2 * radius with a gap of one radius between them.
            measuredWidth = (int) ((float) (pageCount - 1) * radius + 1.0F + ((float) pageCount * radius * 2.0F + ((float) paddingLeft + paddingRight)));
            if (widthMode == MeasureSpec.AT_MOST)
                measuredWidth = Math.min(measuredWidth, widthSize);
        }
        int measuredHeight = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            // With radius 10 and no padding this is 21 pixels: one diameter plus one.
            measuredHeight = (int) ((float) paddingTop + (float) paddingBottom + 2.0F * radius + 1.0F);
            if (heightMode == MeasureSpec.AT_MOST)
                measuredHeight = Math.min(measuredHeight, heightSize);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state that onSaveInstanceState below produced.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentItem;
        // A full layout is requested rather than only a redraw, so measure and layout run again
        // before the restored position is drawn.
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentItem = currentPosition;
        return savedState;
    }

    public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        pageChangeListener = listener;
    }

    /**
     * Switching pagers moves the internal callback from the old pager to the new one, and passing
     * the current pager again does nothing. The new pager must already have an adapter, or
     * IllegalStateException is thrown.
     */
    public void setViewPager(ViewPager2 view) {
        if (viewPager != view) {
            if (viewPager != null)
                viewPager.unregisterOnPageChangeCallback(internalPageListener);
            if (view.getAdapter() != null) {
                viewPager = view;
                // The requestLayout below lets onMeasure and onLayout size and place the dots for
                // this count.
                pageCount = view.getAdapter() != null ? view.getAdapter().getItemCount() : 0;
                viewPager.registerOnPageChangeCallback(internalPageListener);
                requestLayout();

            } else {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }
        }
    }

    /**
     * Only the indicator changes; the pager is not moved. onDraw also calls this to clamp the
     * position.
     */
    public void setCurrentItem(int position) {
        currentPosition = position;
        invalidate();

    }

    public static final class SavedState extends BaseSavedState {

        public int currentItem;

        SavedState(Parcel in) {
            super(in);
            currentItem = in.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written after the parent state, and the Parcel constructor reads it back
            // in the same order.
            super.writeToParcel(dest, flags);
            dest.writeInt(currentItem);
        }


        /**
         * Parcelable needs this static CREATOR so the framework can rebuild a SavedState from a
         * parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new
                Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

    }

    // One dot of the indicator, centred horizontally within the padded width.
    public final class Dot {
        public final int position;
        public final float centerX;
        public final float centerY;
        public final float spacing;

        /**
         * Positions come from the view's size at construction time, so dots must be built after
         * layout, as onLayout does.
         */
        public Dot(int position) {
            this.position = position;
            this.centerY = getHeight() / 2.0f;

            // Centres are three radii apart: one diameter per dot plus a gap of one radius.
            spacing = radius * 3.0F;
            // For width 81, radius 10, 3 pages and no padding this is 50.5, and the total below is
            // (90 - 10) / 2 = 40. The first centre is then 10.5 and the others 40.5 and 70.5,
            // leaving 0.5 pixels on each side.
            float availableWidth = getPaddingLeft() + (getWidth() - getPaddingStart() - getPaddingEnd()) / 2.0f + radius;
            float indicatorTotalWidth = (pageCount * spacing - radius) / 2.0f;
            float indicatorStartX = availableWidth - indicatorTotalWidth;
            centerX = indicatorStartX + spacing * this.position;

            Path path = new Path();
            path.addCircle(centerX, centerY, radius / 1.5F, Path.Direction.CW);
        }

        public int getPosition() {
            return this.position;
        }

        public float getCenterX() {
            return this.centerX;
        }

        public float getCenterY() {
            return this.centerY;
        }

    }
}
