// Stand-in for com.zhpan.indicator.IndicatorView (zhpan viewpager indicator), which no registry serves.
// Only the members the app calls: a row of dots, the current page drawn wider, following a ViewPager2.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var pageSize = 0
    private var currentPage = 0
    private var normalWidth = 8f
    private var checkedWidth = 10f
    private val gap get() = normalWidth
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val checkedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val rect = RectF()

    fun setPageSize(size: Int) {
        pageSize = size
        requestLayout()
        invalidate()
    }

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
        requestLayout()
        invalidate()
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        currentPage = viewPager.currentItem
        // Only onPageSelected moves the wider dot, so it jumps once a page settles; the library's
        // IndicatorView also follows onPageScrolled and can slide the dot while the pager is
        // dragged.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize == 0) 0f else (pageSize - 1) * (normalWidth + gap) + checkedWidth
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(normalWidth.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (page in 0 until pageSize) {
            val width = if (page == currentPage) checkedWidth else normalWidth
            rect.set(left, top, left + width, top + normalWidth)
            canvas.drawRoundRect(rect, normalWidth / 2, normalWidth / 2, if (page == currentPage) checkedPaint else normalPaint)
            left += width + gap
        }
    }
}
