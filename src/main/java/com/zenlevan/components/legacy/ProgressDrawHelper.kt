/*
 * Shows a progress fill as a view's background and puts the earlier background back when removed.
 * One mutated drawable is built up front, optionally layered over a given background. drawProgress
 * swaps it in, saving the view's prior background on the first call only, and removeProgress
 * restores that background. Setting progress maps 0..1 onto the drawable level of the progress
 * layer, and does so only while the drawable is applied.
 */
package com.zenlevan.components.legacy

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Range
import android.view.View
import androidx.annotation.FloatRange

class ProgressDrawHelper @JvmOverloads constructor(
    private val view: View,
    defaultProgressDrawable: Drawable?,
    backgroundDrawable: Drawable? = null
) {
    // Apply background if not null, placing the progress layer of the default drawable above it
    private val progressDrawable =
        (backgroundDrawable?.let {
            // The second layer is the default drawable's progress layer, or null when the default
            // is not a LayerDrawable.
            LayerDrawable(
                arrayOf(
                    it,
                    (defaultProgressDrawable as? LayerDrawable)?.findDrawableByLayerId(android.R.id.progress)
                )
            ).apply {
                // These ids let later lookups find each layer for tinting and level updates.
                setId(0, android.R.id.background)
                setId(1, android.R.id.progress)
            }
        } ?: defaultProgressDrawable)?.mutate()
    private val progressRange = Range(0.0f, 1.0f)
    private var originalBackground: Drawable? = null
    private var progressApplied = false

    @get:FloatRange(from = 0.0, to = 1.0)
    var progress = 0f
        set(@FloatRange(from = 0.0, to = 1.0) value) {
            // The value is clamped to 0..1 and later scaled to the 0..10000 drawable level range,
            // so 0.35 becomes level 3500 and 1.5 becomes 10000.
            field = progressRange.clamp(value)
            setVisualProgress(android.R.id.progress, field)
        }

    fun drawProgress() {
        // This guard keeps repeated calls from overwriting the saved background with the progress
        // drawable itself.
        if (!progressApplied) {
            originalBackground = view.background
            progressApplied = true
        }
        view.background = progressDrawable
    }

    fun removeProgress() {
        if (progressApplied) {
            view.background = originalBackground
            originalBackground = null
            progressApplied = false
        }
    }

    fun setProgressTint(tint: ColorStateList?) {
        getTintTarget(android.R.id.progress)?.setTintList(tint)
    }

    fun setBackgroundTint(tint: ColorStateList?) {
        getTintTarget(android.R.id.background)?.setTintList(tint)
    }

    private fun setVisualProgress(id: Int, @FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // The level is only updated while applied. It falls back to the whole drawable when that
        // drawable is not layered or lacks the layer.
        if (progressApplied) {
            (progressDrawable
                .takeIf { it is LayerDrawable }
                ?.let { it as LayerDrawable }
                ?.findDrawableByLayerId(id)
                ?: progressDrawable)
                ?.apply { level = (10000 * progress).toInt() }
        }
    }

    private fun getTintTarget(layerId: Int, shouldFallback: Boolean = true): Drawable? {
        // For a non-layered drawable, both tint setters reach the same drawable, so the later call
        // wins.
        return if (progressDrawable is LayerDrawable) progressDrawable.findDrawableByLayerId(layerId)
        else progressDrawable?.takeIf { shouldFallback }
    }
}
