/*
 * Draws a day as a vertical rounded bar, with a second rounded bar in the slider color covering
 * the part between a start time and an end time. renderTimeRange turns the times into
 * whole-percent positions of the day and requests a redraw. onDraw then scales those percents to
 * the view height, painting the background first and the slider over it.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_fasting.R

class SliderWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing this or colorSlider does not call invalidate, so the new color shows at the next
     * redraw.
     */
    var colorBackground: Int
        get() = backgroundPaint.color
        set(color) {
            backgroundPaint.color = color
        }

    var colorSlider: Int
        get() = sliderPaint.color
        set(color) {
            sliderPaint.color = color
        }

    /**
     * Percent of the day, 0 to 99 after renderTimeRange; these defaults make the slider cover the
     * full height until a range is set.
     */
    private var startProgress: Int = 0
    private var endProgress: Int = 100

    private val secondsInDay: Int = TimeUnit.DAYS.toSeconds(1).toInt()
    /**
     * One rectangle is reused by every draw call, so onDraw allocates nothing.
     */
    private val rect: RectF = RectF()
    private val radius: Float = 20f
    private val backgroundPaint: Paint =
        Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            style = Paint.Style.FILL
        }

    private val sliderPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SliderWindowView, defStyleAttr, 0)
            .run {
                try {
                    backgroundPaint.color = getColor(
                        R.styleable.SliderWindowView_colorBackground, Color.WHITE
                    )

                    sliderPaint.color = getColor(
                        R.styleable.SliderWindowView_colorSlider, Color.WHITE
                    )
                } finally {
                    recycle()
                }
            }
    }

    fun renderTimeRange(startTime: LocalTime, endTime: LocalTime) {
        // Integer division truncates: 06:00 gives 21600*100/86400 = 25 and 22:00 gives
        // 7920000/86400 = 91. The largest product, 86399*100, fits in an Int.
        startProgress = (startTime.toSecondOfDay() * 100) / secondsInDay
        endProgress = (endTime.toSecondOfDay() * 100) / secondsInDay

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackground(canvas)

        // A window that crosses midnight is drawn as two segments
        if (endProgress < startProgress) {
            // For 22:00 to 06:00 on a 200 px view, start 91 and end 25 give one bar from 182 to
            // 200 and one from 0 to 50. Equal start and end give a zero-height bar.
            drawProgressLine(canvas, startProgress * height / 100, height)
            drawProgressLine(canvas, 0, endProgress * height / 100)
        } else {
            drawProgressLine(canvas, startProgress * height / 100, endProgress * height / 100)
        }
    }

    private fun drawProgressLine(canvas: Canvas, top: Int, bottom: Int) {
        rect.set(
            0f,
            top.toFloat(),
            width.toFloat(),
            bottom.toFloat()
        )

        drawRoundRect(canvas, sliderPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        drawRoundRect(canvas, backgroundPaint)
    }

    private fun drawRoundRect(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
