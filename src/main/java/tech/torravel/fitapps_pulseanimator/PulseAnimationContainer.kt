/*
 * Draws expanding, fading copies of one child's background behind that child, and gives the child
 * a small scale bounce once per cycle. attachTo turns the child's background into a bitmap,
 * measures the child's position and its free space up to the container edges, and builds staggered
 * Pulse time windows. It then starts a looping ValueAnimator whose updates drive each Pulse and
 * trigger onDraw. A second animator scales the child itself and follows the first through its
 * pause, resume, cancel, start and repeat callbacks. Window visibility pauses and resumes the
 * loop, while detaching cancels it and clears all state, so pulses come back only after another
 * attach call.
 */
package tech.torravel.fitapps_pulseanimator

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnPause
import androidx.core.animation.doOnRepeat
import androidx.core.animation.doOnResume
import androidx.core.animation.doOnStart

class PulseAnimationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var configuration: Configuration = Configuration()
    private var animator: Animator? = null
    private var pulses: MutableList<Pulse> = mutableListOf()
    private var attachedView: View? = null
    private var bitmap: Bitmap? = null

    private var offsetX = 0F
    private var offsetY = 0F
    private var scaleCenterX = 0F
    private var scaleCenterY = 0F

    private var maxPulseScaleX = 1F
    private var maxPulseScaleY = 1F

    init {
        // Turning clipping off lets the bouncing child grow past the container's bounds, and
        // setWillNotDraw(false) is needed because a FrameLayout otherwise skips onDraw, where the
        // pulses are painted.
        clipChildren = false
        clipToPadding = false
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPulseAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting waits until layout has run, so the child's new position and size are measured
        // before the bitmap, offsets and scales are rebuilt and the loop restarts; nothing happens
        // when no view is attached.
        post { attachedView?.let(::prepareAndRunPulsesForView) }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> animator?.resume()
            else -> animator?.pause()
        }
    }

    fun attachTo(
        view: View,
        configuration: Configuration = Configuration(),
    ) {
        // Offsets are read from view.x and view.y, which only match this container's canvas for a
        // direct child, and the background is what every pulse draws.
        require(view.parent == this) { "View should be child of this container" }
        require(view.background != null) { "View should have background drawable to make pulse working" }

        attachedView = view
        this.configuration = configuration
        prepareAndRunPulsesForView(view)
    }

    fun attachToChild(
        configuration: Configuration = Configuration(),
    ) {
        // Posted so the first child is in place before it is attached.
        post {
            val view = getChildAt(0)
            attachTo(view, configuration)
        }
    }

    fun stopPulseAnimation() {
        // Cancelling the pulse animator also cancels the bounce animator through its doOnCancel
        // listener.
        animator?.cancel()
        animator = null
        pulses.clear()
        attachedView = null
        bitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        // Pulses are painted here, before children are drawn, so they sit beneath the child; the
        // bitmap is null after stopPulseAnimation, so nothing is drawn then.
        if (bitmap != null) {
            canvas.save()
            // Moving the origin to the child's top-left makes a bitmap drawn at 0,0 overlap the
            // child exactly.
            canvas.translate(offsetX, offsetY)
            pulses.forEach { it.draw(canvas, bitmap!!) }
            canvas.restore()
        }

        super.onDraw(canvas)
    }

    private fun prepareAndRunPulsesForView(view: View) {
        val background = view.background
        bitmap = drawableToBitmap(background)
        calculateOffsetAndCenter(view)
        calculateMaxPulseScales(view)
        // The old loop and its bounce are cancelled before the new animator replaces them, so two
        // loops never update the same pulses.
        animator?.cancel()

        pulses.clear()
        pulses.addAll(preparePulses())

        animator = createPulseAnimator(
            createBounceAnimator(view)
        ).apply {
            start()
        }
    }

    private fun createBounceAnimator(view: View): Animator {
        // The path's points are (scaleX, scaleY) pairs, and both properties move along it from 1
        // up to viewBouncedScale and back.
        return Path().also {
            it.moveTo(1F, 1F)
            it.lineTo(configuration.viewBouncedScale, configuration.viewBouncedScale)
            it.lineTo(1F, 1F)
        }.let {
            ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, it)
        }.apply {
            interpolator = AccelerateInterpolator()
            // With the defaults, 1600 / 3 gives 533 ms, and the start delay of 1067 ms makes the
            // bounce finish at the end of each 1600 ms cycle; a pulseWavesAmount of zero throws
            // ArithmeticException here.
            duration = configuration.duration / configuration.pulseWavesAmount
            startDelay = configuration.duration - duration
        }
    }

    private fun createPulseAnimator(bounceAnimator: Animator): Animator {
        // Linear from 0 to duration over duration ms, so the animated value is roughly the elapsed
        // milliseconds in the current cycle, which is the time base of every Pulse window.
        return ValueAnimator.ofInt(0, configuration.duration.toInt()).apply {
            duration = configuration.duration
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener {
                val currentValue = it.animatedValue as Int
                pulses.forEach { pulse -> pulse.evaluate(currentValue) }
                invalidate()
            }
        }.apply {
            doOnPause { bounceAnimator.pause() }
            doOnResume { bounceAnimator.resume() }
            doOnCancel { bounceAnimator.cancel() }
            doOnStart { bounceAnimator.start() }
            // The bounce is restarted at the start of every cycle because it does not loop by
            // itself.
            doOnRepeat { bounceAnimator.start() }
        }
    }

    private fun calculateOffsetAndCenter(view: View) {
        // view.x and view.y include any translation, and the scale centre is the child's middle in
        // its own coordinates.
        offsetX = view.x
        offsetY = view.y
        scaleCenterX = view.width / 2F
        scaleCenterY = view.height / 2F
    }

    private fun preparePulses(): List<Pulse> {
        val duration = configuration.duration
        val waves = configuration.pulseWavesAmount

        return mutableListOf<Pulse>().apply {
            // Defaults trace: duration 1600 and 3 waves give pulseDuration 400 and pulseOffset
            // 266, which gives windows 0..1068, 400..1334 and 800..1600.
            val pulseDuration = duration / (waves + 1)
            val pulseOffset = duration / (2 * waves)

            // Waves start one after another and end staggered towards the end of the cycle
            for (wave in 1..waves) {
                val pulseStart = (wave - 1) * pulseDuration
                val pulseEnd = duration - (waves - wave) * pulseOffset
                add(Pulse(pulseStart, pulseEnd))
            }
        }
    }

    private fun calculateMaxPulseScales(attachedView: View) {
        val viewTop = attachedView.top
        val viewBottom = height - attachedView.bottom
        val viewStart = attachedView.left
        val viewEnd = width - attachedView.right

        // The smallest gap between the child and any container edge limits how far a pulse may
        // grow. For a 100x50 child with gaps 20, 10, 30 and 40, the gap is 10, which gives scaleX
        // 120/100 = 1.2 and scaleY 70/50 = 1.4.
        val pulseOffset = listOf(
            viewStart,
            viewTop,
            viewEnd,
            viewBottom,
        ).minOrNull() ?: 0

        val horizontalSize = attachedView.width + 2 * pulseOffset
        val verticalSize = attachedView.height + 2 * pulseOffset

        maxPulseScaleX = horizontalSize.toFloat() / attachedView.width
        maxPulseScaleY = verticalSize.toFloat() / attachedView.height
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable's own bitmap is returned unchanged, at its native pixel size.
        if (drawable is BitmapDrawable) return drawable.bitmap

        // Size is taken from the bounds, then the intrinsic size, and is at least 1 pixel so
        // createBitmap accepts it.
        val width = when {
            !drawable.bounds.isEmpty -> drawable.bounds.width()
            drawable.intrinsicWidth > 0 -> drawable.intrinsicWidth
            else -> 1
        }

        val height = when {
            !drawable.bounds.isEmpty -> drawable.bounds.height()
            drawable.intrinsicHeight > 0 -> drawable.intrinsicHeight
            else -> 1
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // This moves the drawable's bounds to the origin with the bitmap's size before it is drawn
        // into the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private inner class Pulse(
        val pulseStartDuration: Long,
        val pulseEndDuration: Long,
        var alpha: Float = DEFAULT_MAX_ALPHA,
        var scaleX: Float = 1F,
        var scaleY: Float = 1F,
    ) {
        private val pulseDuration: Long = pulseEndDuration - pulseStartDuration
        private val evaluator = FloatEvaluator()
        private val paint: Paint = Paint().apply { isAntiAlias = true }

        fun evaluate(currentDuration: Int) {
            when (currentDuration) {
                in pulseStartDuration..pulseEndDuration -> {
                    // The window is inclusive, so the fraction runs from 0 to 1. For the 400..1334
                    // window at 867 ms, 467 / 934 = 0.5 gives an alpha of 0.45 with the defaults
                    // and a scaleX of 1.1 when the maximum is 1.2.
                    val fraction = (currentDuration - pulseStartDuration) / pulseDuration.toFloat()
                    updateValuesByFraction(fraction)
                }
                else -> {
                    // Outside its window a pulse is drawn at the child's own size and position, at
                    // startAlpha.
                    restoreDefaultValues()
                }
            }
        }

        private fun updateValuesByFraction(fraction: Float) {
            val defAlpha = 1F
            alpha = evaluator.evaluate(fraction, configuration.startAlpha, configuration.endAlpha)
            scaleX = evaluator.evaluate(fraction, defAlpha, maxPulseScaleX)
            scaleY = evaluator.evaluate(fraction, defAlpha, maxPulseScaleY)
        }

        private fun restoreDefaultValues() {
            alpha = configuration.startAlpha
            scaleX = 1F
            scaleY = 1F
        }

        fun draw(canvas: Canvas, bitmap: Bitmap) {
            canvas.save()
            // The pulse scales about the child's centre, so it grows evenly on both sides. An
            // alpha of 0.9 becomes a paint alpha of 229.
            canvas.scale(scaleX, scaleY, scaleCenterX, scaleCenterY)
            paint.alpha = (255 * alpha).toInt()
            canvas.drawBitmap(bitmap, 0F, 0F, paint)
            canvas.restore()
        }
    }

    /**
     * The duration is the cycle length in milliseconds, the alphas run from the start to the end
     * of each pulse window, and viewBouncedScale is the child's peak scale during the bounce.
     */
    data class Configuration(
        val pulseWavesAmount: Int = DEFAULT_PULSES_COUNT,
        val duration: Long = DEFAULT_PULSE_DURATION,
        val startAlpha: Float = DEFAULT_MAX_ALPHA,
        val endAlpha: Float = DEFAULT_MIN_ALPHA,
        val viewBouncedScale: Float = DEFAULT_VIEW_BOUNCE_SCALE,
    )

    companion object {
        private const val DEFAULT_PULSES_COUNT = 3
        private const val DEFAULT_PULSE_DURATION = 1600L
        private const val DEFAULT_MAX_ALPHA = 0.9F
        private const val DEFAULT_MIN_ALPHA = 0F
        private const val DEFAULT_VIEW_BOUNCE_SCALE = 1.05F
    }
}
