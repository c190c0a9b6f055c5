package tech.torravel.fitapps_core_android.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Contains util functions for animation creating
 */
object AnimationUtils {

    /**
     * Default duration in milliseconds.
     */
    const val DEF_DURATION: Long = 300

    /**
     * Apply scale animation for x and y values
     * @param view scaling view
     * @param scale desire scale value
     * @param duration duration of scaling
     * @return AnimatorSet with scale animator for x and y values
     */
    fun scale(view: View, scale: Float = 1f, duration: Long = DEF_DURATION): AnimatorSet {
        // With a single value each animator runs from the current scale to the target.
        val animatorX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale)
        val animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale)

        return AnimatorSet().apply {
            // Both axes scale in parallel.
            play(animatorX).with(animatorY)
            // The set's duration overrides the durations of its children.
            setDuration(duration)
        }
    }

    /**
     * Apply translation animation for Y axis with alpha fading
     * @param view moving view
     * @param from from Y position
     * @param to to Y position
     * @param toAlpha the alpha to which view will be fading
     * @param duration duration of moving
     * @return AnimatorSet with Y translation with alpha fading
     */
    fun translationYWithAlpha(
        view: View,
        from: Float,
        to: Float,
        toAlpha: Float = 1f,
        duration: Long = DEF_DURATION,
        delay: Long = 0,
    ): AnimatorSet {
        // Here alpha holds the Y translation and translation holds the fade. Both play together,
        // so their order is not significant.
        val alpha = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to)
        // The fade starts from the view's current alpha.
        val translation = ObjectAnimator.ofFloat(view, View.ALPHA, toAlpha)

        return AnimatorSet().apply {
            play(translation).with(alpha)
            this.duration = duration
            // The delay applies once to the whole set.
            this.startDelay = delay
        }
    }

    /**
     * Apply translation animation for X axis with alpha fading
     * @param view moving view
     * @param from from X position
     * @param to to X position
     * @param toAlpha the alpha to which view will be fading
     * @param duration duration of moving
     * @return AnimatorSet with X translation with alpha fading
     */
    fun translationXWithAlpha(
        view: View,
        from: Float,
        to: Float,
        toAlpha: Float = 1f,
        duration: Long = DEF_DURATION,
        delay: Long = 0,
    ): AnimatorSet {
        // Same naming as the Y variant: alpha holds the X translation.
        val alpha = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to)
        val translation = ObjectAnimator.ofFloat(view, View.ALPHA, toAlpha)

        return AnimatorSet().apply {
            play(alpha).with(translation)
            this.duration = duration
            this.startDelay = delay
        }
    }

    /**
     * Apply alpha fading to the view
     * @param view fading view
     * @param toAlpha the alpha to which view will be fading
     * @param duration duration of moving
     * @return ObjectAnimator with alpha fading
     */
    fun alpha(
        view: View,
        toAlpha: Float = 1f,
        duration: Long = DEF_DURATION,
        delay: Long = 0,
    ): ObjectAnimator {
        // The fade starts from the view's current alpha.
        return ObjectAnimator.ofFloat(view, View.ALPHA, toAlpha).apply {
            this.duration = duration
            this.startDelay = delay
        }
    }
}
