/*
 * Extends MaterialButton with four display states, switched by assigning the state property,
 * including determinate and indeterminate progress modes. Entering a progress mode saves the
 * current text and icon and sets stateSaved; from then until the state changes again, outside
 * setText and setIcon calls are cached instead of applied. Leaving a progress mode restores the
 * saved text, icon and background tint. Progress drawing is delegated to a ProgressDrawHelper,
 * configured in init from styled attributes.
 */
package com.zenlevan.components.legacy.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.zenlevan.components.R
import com.zenlevan.components.legacy.ProgressDrawHelper
import com.zenlevan.components.legacy.asAnimatable
import com.google.android.material.button.MaterialButton

/**
 * The Component custom button.
 * Supports setting determinate/indefinite progress.
 */
open class ComponentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : MaterialButton(context, attrs, defStyleAttrs) {

    /**
     * [ComponentButton] States.
     */
    enum class State {
        ENABLED,
        DISABLED,
        INDETERMINATE_PROGRESS,
        DETERMINATE_PROGRESS,
    }

    /**
     * Holds the progress value that the progress getter reads and draws it over the button.
     */
    private val progressHelper: ProgressDrawHelper

    /**
     * Icon shown in indeterminate mode, started by setIconInternal when it yields an animatable.
     */
    private val indeterminateProgressDrawable: Drawable?
    private var savedText: CharSequence? = null
    /**
     * Icon from before a progress state, or the latest outside setIcon call made during one.
     */
    private var savedDrawable: Drawable? = null
    /**
     * Only set when entering determinate mode.
     */
    private var savedBackgroundTint: ColorStateList? = null

    /**
     * Use to enable or disable showing the progress percentage as the button text.
     */
    var showProgressPercentageText: Boolean

    /**
     * [State] of this button.
     */
    var state: State = State.ENABLED
        set(value) {
            // applyState runs before the field is assigned, so state still holds the old value;
            // the same-state checks in applyState and the progress setters rely on this.
            applyState(value)
            field = value
        }

    /**
     * Property for holding progress value, only applicable when in [State.DETERMINATE_PROGRESS] [State].
     * Expects value in range [0.0, 1.0]
     */
    var progress: Float
        get() = progressHelper.progress
        set(value) {
            // Outside determinate mode the value is dropped, and the helper keeps its previous
            // value.
            if (state == State.DETERMINATE_PROGRESS) {
                setProgressInternal(value)
            }
        }

    /**
     * True from saveOriginalState until restoreOriginalState; while true, text and icon setters
     * only cache their values.
     */
    private var stateSaved = false

    init {
        // Values resolve from the XML attributes first, then the style in defStyleAttrs, then
        // Widget_Fit_ComponentButton.
        val themedAttributeSet = context.obtainStyledAttributes(
            attrs,
            R.styleable.ComponentButton,
            defStyleAttrs,
            R.style.Widget_Fit_ComponentButton
        )
        indeterminateProgressDrawable =
            themedAttributeSet.getDrawable(R.styleable.ComponentButton_indeterminateProgressDrawable)
        showProgressPercentageText =
            themedAttributeSet.getBoolean(R.styleable.ComponentButton_showProgressPercentage, false)
        val drawProgressOverBackground =
            themedAttributeSet.getBoolean(R.styleable.ComponentButton_drawProgressOverBackground, false)
        val progressDrawable = themedAttributeSet.getDrawable(R.styleable.ComponentButton_progressDrawable)
        val progressTint = themedAttributeSet.getColorStateList(R.styleable.ComponentButton_android_progressTint)
        val progressBackgroundTint = themedAttributeSet.getColorStateList(R.styleable.ComponentButton_android_progressBackgroundTint)
        // The current background is handed to the helper only when drawProgressOverBackground is
        // set.
        val progressBackgroundDrawable = if (drawProgressOverBackground) background else null
        progressHelper = ProgressDrawHelper(this, progressDrawable, progressBackgroundDrawable)
        progressHelper.setBackgroundTint(progressBackgroundTint)
        progressHelper.setProgressTint(progressTint)
        // Recycled only after every attribute has been read.
        themedAttributeSet.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // DISABLED reaches half alpha only through this override; every other state sets isEnabled
        // to true, which gives full alpha.
        alpha = if (enabled) ENABLED_BUTTON_ALPHA else DISABLED_BUTTON_ALPHA
    }

    /**
     * Do not call from code. Sets icon [Drawable].
     * Calls coming from this view state management are allowed, others are cached and restored after
     * end of [state].
     */
    override fun setIcon(icon: Drawable?) {
        // Last call wins; restoreOriginalState applies it when the progress state ends.
        if (stateSaved) {
            savedDrawable = icon
        } else {
            setIconInternal(icon)
        }
    }

    /**
     * Do not call from code. Sets text.
     * Calls coming from this view state management are allowed, others are cached and restored after
     * end of [state].
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (stateSaved) {
            savedText = text
        } else {
            super.setText(text, type)
        }
    }

    private fun applyState(newValue: State) {
        // Restoring first means switching between the two progress modes puts back the original
        // text and icon, then saves them again.
        if (newValue != state) {
            restoreOriginalState()
            when (newValue) {
                State.ENABLED -> {
                    isEnabled = true
                    // Progress states set clickable to false, so ENABLED sets it back; DISABLED
                    // leaves it as it is.
                    isClickable = true
                }
                State.DISABLED -> {
                    isEnabled = false
                }
                State.INDETERMINATE_PROGRESS -> {
                    setIndeterminateProgress()
                    isEnabled = true
                    isClickable = false
                }
                State.DETERMINATE_PROGRESS -> {
                    setDeterminateProgress()
                    isEnabled = true
                    isClickable = false
                }
            }
        }
    }

    private fun setDeterminateProgress() {
        if (state != State.DETERMINATE_PROGRESS) {
            saveOriginalState()
            // The tint is cleared while progress is drawn.
            savedBackgroundTint = backgroundTintList
            backgroundTintList = null
            progressHelper.drawProgress()
            if (showProgressPercentageText) {
                // Shows the helper's current value at once, for example 0.25 becomes "25 %".
                setIconInternal(null)
                setProgressInternal(progress)
            }
        }
    }

    private fun setIndeterminateProgress() {
        if (state != State.INDETERMINATE_PROGRESS) {
            saveOriginalState()
            // The internal setters are needed because stateSaved is already true and the public
            // setters would only cache.
            setTextInternal(null)
            setIconInternal(indeterminateProgressDrawable)
            isClickable = false
        }
    }

    private fun setIconInternal(drawable: Drawable?) {
        // Stops the outgoing icon's animation before replacing it, then starts the new icon's
        // animation.
        val animatableIcon = icon?.asAnimatable()
        if (animatableIcon != null) {
            animatableIcon.stop()
        }
        super.setIcon(drawable)
        val drawableAnimatable = drawable?.asAnimatable()
        if (drawableAnimatable != null) {
            drawableAnimatable.start()
        }
    }

    private fun setTextInternal(text: CharSequence?) {
        super.setText(text, TextView.BufferType.NORMAL)
    }

    private fun setProgressInternal(progress: Float) {
        if (showProgressPercentageText) {
            // toInt truncates, so 0.999 shows "99 %"; values are not clamped here.
            setTextInternal("${(progress * 100).toInt()} %")
        }
        progressHelper.progress = progress
    }

    private fun saveOriginalState() {
        savedText = text
        savedDrawable = icon
        stateSaved = true
    }

    private fun restoreOriginalState() {
        if (stateSaved) {
            setTextInternal(savedText)
            setIconInternal(savedDrawable)
            savedText = null
            savedDrawable = null
            // The tint is reapplied only if it is non-null, so leaving indeterminate mode leaves
            // the tint unchanged.
            progressHelper.removeProgress()
            val tint = savedBackgroundTint
            if (tint != null) {
                backgroundTintList = tint
            }
            savedBackgroundTint = null
            stateSaved = false
        }
    }

    companion object {
        private const val ENABLED_BUTTON_ALPHA = 1.0f
        private const val DISABLED_BUTTON_ALPHA = 0.5f
    }
}
