/*
 * Draws a circular progress ring. The stored progress becomes a sweep angle with 360 degrees per
 * max, and a value above max switches drawing to a streak mode that paints the overflow over a
 * full ring. setProgress either sets the value directly or runs a linear ValueAnimator that passes
 * every frame through setProgressValue, so the progress and sweep listeners fire on each step.
 * onMeasure keeps the arc rectangle in step with the measured size. onTouchEvent records the last
 * touch so a click can be sent to the inner-circle or ring listener.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_fasting.R
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Zones
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4f.dpToPx()
        color = context.getAttributeData(android.R.attr.colorPrimary) ?: Color.WHITE
    }
    /**
     * Stays null unless both a background width and a color are given, and then the full-circle
     * track is not drawn.
     */
    private var backgroundPaint: Paint? = null
    /**
     * A value of -1 means no background width was set, so background color changes are ignored and
     * the ring width is used for hit testing.
     */
    val backgroundWidth: Float
    private val arcRect = RectF()

    // Attributes
    var max: Int = 100
    private var progressValue = 0
    var animationDuration = ANIMATION_DURATION_MILLIS
    var animationType = AnimationType.FLOAT_DURATION

    // Progress
    private var sweepAnimator: ValueAnimator? = null
    private var progressSweep = 0f
    private var sweepListener: ((Float) -> Unit)? = null
    private var progressListener: ((Int) -> Unit)? = null

    /**
     * Written on every touch event and read by the click handler to decide which zone was tapped.
     */
    private var lastTouchPosition: Pair<Float?, Float?> = null to null
    private var progressClickListener: (() -> Unit)? = null
    private var insideClickListener: (() -> Unit)? = null

    fun setProgress(value: Int, animate: Boolean = true) {
        // Stops any running animation so an old animator cannot keep overwriting the new value.
        sweepAnimator?.cancel()
        if (animate) {
            animateProgressSweep(value)
        } else {
            setProgressValue(value)
        }
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        if (backgroundWidth == -1f) {
            return
        }
        backgroundPaint = createBackgroundPaint(backgroundWidth, color)
        invalidate()
    }

    fun setSweepListener(listener: ((Float) -> Unit)?) {
        sweepListener = listener
        // Fires at once with the current sweep so a new listener starts in sync.
        sweepListener?.invoke(progressSweep)
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        progressListener = listener
        progressListener?.invoke(progressValue)
    }

    fun setProgressClickListener(listener: (() -> Unit)?) {
        progressClickListener = listener
        // Installs the routing click listener only if none is set yet, so a click listener set
        // elsewhere is not replaced here.
        if (!hasOnClickListeners() && listener != null) {
            setOnClickListener { callAdditionalListenersIfNeeded() }
        }
    }

    fun setInsideClickListener(listener: (() -> Unit)?) {
        insideClickListener = listener
        if (!hasOnClickListeners() && listener != null) {
            setOnClickListener { callAdditionalListenersIfNeeded() }
        }
    }

    private fun setProgressValue(value: Int) {
        // Negative values are stored as 0.
        progressValue = value.takeIf { it >= 0 } ?: 0
        progressListener?.invoke(value)
        updateProgressSweep()
    }

    private fun setProgressSweep(value: Float) {
        progressSweep = value
        invalidate()
        sweepListener?.invoke(value)
    }

    private fun getAnimDuration(progressDiffs: Int): Long {
        return when (animationType) {
            AnimationType.FIXED_DURATION -> animationDuration
            // Scales the duration by the share of max being covered, e.g. going from 0 to 25 with
            // max 100 and 1000 ms takes 250 ms. animateProgressSweep returns early when max is 0
            // or less, so this division does not run with those values.
            AnimationType.FLOAT_DURATION -> abs(progressDiffs) * animationDuration / max
        }
    }

    private fun getArcStart(): Float {
        // Canvas angles start at 3 o'clock and run clockwise, so -90 moves the arc start to 12
        // o'clock, and the view's rotation shifts it further.
        return ANGLE_OFFSET + rotation
    }

    private fun calculateSize(widthMeasureSpec: Int, heightMeasureSpec: Int): Size? {
        val calculatedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val calculatedHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        if (calculatedWidth <= 0 || calculatedHeight <= 0) {
            return null
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // When only one side is EXACTLY, the view becomes a square of that side. When both are, it
        // keeps both sides. Any other case returns null so onMeasure falls back to the default
        // measurement.
        return when {
            widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
                    .also { setMeasuredDimension(it, it) }
                    .let { Size(it, it) }
            }

            widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
                    .also { setMeasuredDimension(it, it) }
                    .let { Size(it, it) }
            }

            widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> Size(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            ).also { setMeasuredDimension(it.width, it.height) }

            else -> null
        }
    }

    private fun updateArcRect(width: Int, height: Int) {
        // Subtracts the stroke width because the stroke is centered on the arc path, so this keeps
        // the whole stroke inside the horizontal padding.
        val arcWidth = width - paddingLeft - paddingEnd - progressPaint.strokeWidth
        val arcMinHeight = height / 2 - arcWidth / 2
        // Centers the arc vertically, but pushes it down to paddingTop plus half a stroke if
        // centering would cross the top padding. Example: width 200, height 300, no padding,
        // stroke 10 gives arcWidth 190 and the rect (5, 55, 195, 245).
        val arcHeight =
            if (arcMinHeight < paddingTop) paddingTop + progressPaint.strokeWidth / 2 else arcMinHeight
        val arcLeft = width / 2 - arcWidth / 2
        val arcRight = arcLeft + arcWidth
        val arcBottom = arcHeight + arcWidth
        arcRect.set(arcLeft, arcHeight, arcRight, arcBottom)
    }

    private fun updateProgressSweep() {
        // Example: progress 125 with max 100 gives 450 degrees, which onDraw treats as streak
        // mode.
        setProgressSweep(progressValue.toFloat() / max * WHOLE_SWEEP_ANGLE)
    }

    private fun createBackgroundPaint(width: Float, @ColorInt color: Int): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
            strokeWidth = width
            this.color = color
        }
    }

    private fun callAdditionalListenersIfNeeded() {
        val touchX = lastTouchPosition.first ?: return
        val touchY = lastTouchPosition.second ?: return
        val radius = width.toFloat() / 2
        val centerX = width / 2f
        val centerY = height / 2f
        val insideSmallerCircleRadius =
            radius - if (backgroundWidth == -1f) progressPaint.strokeWidth else backgroundWidth
        val isInOuterCircle = isInTouchArea(
            radius,
            centerX,
            centerY,
            touchX,
            touchY
        )
        val isInInnerCircle = isInTouchArea(
            insideSmallerCircleRadius,
            centerX,
            centerY,
            touchX,
            touchY
        )
        // The inner circle is checked first because it lies inside the outer one, so a tap there
        // never reaches the progress listener.
        when {
            isInInnerCircle -> insideClickListener?.invoke()
            isInOuterCircle -> progressClickListener?.invoke()
        }
    }

    private fun isInTouchArea(
        circleRadius: Float,
        centerX: Float,
        centerY: Float,
        touchX: Float,
        touchY: Float
    ): Boolean {
        val distance = sqrt((centerX - touchX).pow(2) + (centerY - touchY).pow(2))
        return distance <= circleRadius
    }

    override fun onDraw(canvas: Canvas) {
        // A sweep past a full turn means progress is above max.
        val streakMode = progressSweep > WHOLE_SWEEP_ANGLE
        if (streakMode) {
            val centerX = width / 2f
            val centerY = height / 2f
            Path().apply {
                addCircle(
                    centerX,
                    centerY,
                    width / 2f,
                    Path.Direction.CCW
                )
                // In streak mode, drawing is clipped to a band between the outer edge and a circle
                // one stroke width inside it. This keeps the blurred shadow from spreading into
                // the center or outside the view.
                canvas.clipPath(this)
                rewind()
                addCircle(
                    centerX,
                    centerY,
                    (width - progressPaint.strokeWidth * 2) / 2f,
                    Path.Direction.CCW
                )
                canvas.clipOutPath(this)
            }
        }

        val arcStart = getArcStart()
        // The track always covers the full circle, under the progress arc.
        backgroundPaint?.let { canvas.drawArc(arcRect, arcStart, WHOLE_SWEEP_ANGLE.toFloat(), false, it) }
        canvas.drawArc(arcRect, arcStart, progressSweep, false, progressPaint)

        if (streakMode) {
            presentStreakMode(canvas, arcStart)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = calculateSize(widthMeasureSpec, heightMeasureSpec)
        // calculateSize has already called setMeasuredDimension, so only the arc rect needs
        // updating here.
        if (size != null) {
            updateArcRect(size.width, size.height)
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val defaultWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val defaultHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        updateArcRect(defaultWidth, defaultHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event stores nulls, and the next click is then ignored by the zone check.
        lastTouchPosition = event?.x to event?.y
        return super.onTouchEvent(event)
    }

    private fun animateProgressSweep(newProgress: Int) {
        if (max <= 0) {
            return
        }
        val animDuration = getAnimDuration(newProgress - progressValue)
        // Changes shorter than 16 ms are applied at once instead of being animated.
        if (animDuration < 16L) {
            setProgressValue(newProgress)
        } else {
            sweepAnimator = ValueAnimator.ofInt(progressValue, newProgress).apply {
                duration = animDuration
                // A null interpolator gives linear timing, so progress moves at a steady rate.
                interpolator = null
                addUpdateListener { setProgressValue(it.animatedValue as Int) }
            }.also { it.start() }
        }

    }

    /**
     * Draws the part past a full turn over the full ring. The shadow starts 15 degrees early and
     * the arc starts 30 degrees early. Example: a 450 degree sweep leaves a 90 degree remainder,
     * so the shadow sweeps 105 degrees and the arc sweeps 120 degrees.
     */
    private fun presentStreakMode(canvas: Canvas, arcStart: Float) {
        canvas.drawArc(
            arcRect,
            arcStart - SHADOW_SWEEP,
            progressSweep % WHOLE_SWEEP_ANGLE + SHADOW_SWEEP,
            false,
            shadowPaint
        )
        canvas.drawArc(
            arcRect,
            arcStart - SHADOW_SWEEP * 2,
            progressSweep % WHOLE_SWEEP_ANGLE + SHADOW_SWEEP * 2,
            false,
            progressPaint
        )
    }

    /**
     * Runs after the property initializers above it and before shadowPaint, because Kotlin runs
     * initializers in source order.
     */
    init {
        val attr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressView,
            defStyleAttr,
            0
        )
        max = attr.getInteger(R.styleable.CircleProgressView_arc_max, max)
        // Runs before any listener can be attached, so it only sets the starting value and sweep.
        setProgressValue(attr.getInteger(R.styleable.CircleProgressView_arc_progress, 0))
        if (attr.hasValue(R.styleable.CircleProgressView_arc_progressWidth)) {
            progressPaint.strokeWidth = attr.getDimension(R.styleable.CircleProgressView_arc_progressWidth, -1f)
        }
        backgroundWidth = attr.getDimension(R.styleable.CircleProgressView_arc_backgroundWidth, -1f)
        val bgColor = if (attr.hasValue(R.styleable.CircleProgressView_arc_backgroundColor)) attr.getColor(R.styleable.CircleProgressView_arc_backgroundColor, Color.WHITE) else null
        if (backgroundWidth != -1f && bgColor != null) {
            backgroundPaint = createBackgroundPaint(backgroundWidth, bgColor)
        }
        progressPaint.color = attr.getColor(R.styleable.CircleProgressView_arc_progressColor, progressPaint.color)
        attr.recycle()

        // Shows a sample value in the layout preview when no progress attribute is given.
        if (isInEditMode && progressValue == 0) {
            setProgressValue(DESIGN_TIME_PROGRESS_VALUE)
        }
    }

    // Built after the attributes are applied so it copies the final progress paint
    private val shadowPaint: Paint = Paint(progressPaint).apply {
        // The stroke is slightly wider than the progress arc so the blur shows around its edges.
        strokeWidth *= 1.1f
        color = ColorUtils.setAlphaComponent(Color.BLACK, 50)
        maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    }

    companion object {
        private const val WHOLE_SWEEP_ANGLE = 360
        private const val SHADOW_SWEEP = 15
        private const val ANGLE_OFFSET = -90
        private const val ANIMATION_DURATION_MILLIS = 1000L
        private const val DESIGN_TIME_PROGRESS_VALUE = 25
    }

    enum class AnimationType {
        FIXED_DURATION, FLOAT_DURATION,
    }
}
