/*
 * Extension functions on View that resolve strings and colors through the view's context, fade
 * views in and out, edit margins, size and padding through layout params, pass the enabled state
 * down a view tree, read styled attributes, and split single from double taps with a gesture
 * detector. The functions keep no state of their own. The layout helpers assume the view already
 * has layout params of the matching type.
 */
package tech.torravel.fitapps_core_android.extention

import android.animation.TimeInterpolator
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import tech.torravel.fitapps_core_android.utils.ImageUtils

fun View.getString(@StringRes resId: Int): String = context.getString(resId)

/**
 * With no args the plain overload is used, so the text is not run through formatting, where a
 * literal "%s" would need an argument.
 */
fun View.getString(@StringRes resId: Int, vararg args: Any): String =
    if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)

fun View.getColorCompat(@ColorRes resId: Int) = context.getCompatColor(resId)

fun View.showWithAlphaAnim(
    duration: Long = 300L,
    interpolator: TimeInterpolator = LinearInterpolator(),
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
) {
    // An already visible view is not animated: only endAction runs, and startAction is skipped.
    if (isVisible) {
        endAction?.invoke()
        return
    }

    // Alpha goes to 0 before the view becomes visible, so no frame is drawn fully opaque before
    // the fade starts.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1F)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .withStartAction { startAction?.invoke() }
        .withEndAction { endAction?.invoke() }
        .start()
}

fun View.hideWithAlphaAnim(
    duration: Long = 300L,
    interpolator: TimeInterpolator = LinearInterpolator(),
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
) {
    // Only a visible view fades out; otherwise endAction runs at once.
    if (isVisible) {
        animate()
            .alpha(0F)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .withStartAction { startAction?.invoke() }
            .withEndAction {
                // GONE frees the layout space. Alpha returns to 1 so a later plain visibility
                // change shows the view opaque; showWithAlphaAnim sets alpha to 0 itself.
                visibility = View.GONE
                alpha = 1F
                endAction?.invoke()
            }.start()
    }else {
        endAction?.invoke()
    }
}

fun View.toBitmap(additionalDrawing: ((Canvas) -> Unit)? = null): Bitmap
        = ImageUtils.convertViewToBitmap(this, additionalDrawing)

fun View.updateHorizontalPaddingRes(@DimenRes paddingRes: Int)
        = updateHorizontalPadding(context.getDimensPixel(paddingRes))

fun View.updateVerticalPaddingRes(@DimenRes paddingRes: Int)
        = updateVerticalPadding(context.getDimensPixel(paddingRes))

fun View.updateMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // A null argument keeps the current margin, so updateMargins(top = 8) changes only the top
        // margin. The cast throws if the params are not MarginLayoutParams.
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
        // Assigning the params back requests a layout, so the new margins take effect.
        layoutParams = this
    }
}

fun View.setEnabledRecursive(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            // Recursion walks the whole subtree depth-first, so nested groups are changed as well.
            getChildAt(i)?.setEnabledRecursive(isEnabled)
        }
    }
}

fun View.obtainAttrs(
    attrs: AttributeSet?,
    attr: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int = 0,
    action: TypedArray.() -> Unit
) {
    // The TypedArray is recycled right after action runs, so action must not keep a reference to
    // it.
    context.theme.obtainStyledAttributes(attrs, attr, defStyleAttr, defStyleRes)
        .apply(action)
        .recycle()
}

fun View.setOnDoubleClickListener(
    singleClick: (() -> Unit)? = null,
    doubleClick: () -> Unit
) {
    val doubleTapListener = object : GestureDetector.OnDoubleTapListener {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleClick?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleClick()
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean = true
    }
    // Clickable lets the view's own touch handling claim the down event, so the rest of the
    // gesture still reaches the touch listener.
    val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() { })
    gestureDetector.setOnDoubleTapListener(doubleTapListener)
    isClickable = true
    isFocusable = true
    isFocusableInTouchMode = true
    // When the detector reports an event as handled, the view's own onTouchEvent does not receive
    // it.
    setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
}

fun View.updateHeight(newHeight: Int) {
    // The cast throws if the view has no layout params yet.
    val layoutParams = this.layoutParams as ViewGroup.LayoutParams
    layoutParams.height = newHeight
    // Changing the fields alone does not relayout; assigning the params back requests one.
    this.layoutParams = layoutParams
}

fun View.updateWidth(newWidth: Int) {
    val layoutParams = this.layoutParams as ViewGroup.LayoutParams
    layoutParams.width = newWidth
    this.layoutParams = layoutParams
}

/**
 * Left and right get the same value, while top and bottom keep their current padding.
 */
fun View.updateHorizontalPadding(padding: Int)
        = setPadding(padding, paddingTop, padding, paddingBottom)

fun View.updateVerticalPadding(padding: Int)
        = setPadding(paddingLeft, padding, paddingRight, padding)
