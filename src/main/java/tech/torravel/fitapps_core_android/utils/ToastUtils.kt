/*
 * Shows transient messages as a custom view inside a Snackbar pinned to the top of the activity's
 * content view. showSuccess and showError resolve colors from theme attributes with color-resource
 * fallbacks and pass them to showMessage, which builds a rounded text view. All these paths end in
 * show, which strips the Snackbar's own children, inserts the built view, and sets up inset
 * handling and swipe-up dismissal. showAsync wraps show on the main dispatcher and suspends until
 * the Snackbar is dismissed.
 */
package tech.torravel.fitapps_core_android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.R
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.getAttributeDimensPixel
import tech.torravel.fitapps_core_android.extention.updateMargins

object ToastUtils {
    fun showSuccess(context: Context, @StringRes textResId: Int) {
        showSuccess(context, context.getString(textResId))
    }

    fun showSuccess(context: Context, message: CharSequence) {
        // When the theme defines no toast_success_color attribute, getAttributeData yields null
        // and the default color resource is used; the text color resolves the same way.
        val backgroundColor = context.getAttributeData(R.attr.toast_success_color)
            ?: context.getColor(R.color.toast_default_success_color)

        val textColor = context.getAttributeData(R.attr.toast_success_text_color)
            ?: context.getColor(R.color.toast_default_success_text_color)

        showMessage(
            context = context,
            message = message,
            backgroundColor = backgroundColor,
            textColor = textColor,
        )
    }

    fun showError(context: Context, @StringRes textResId: Int) {
        showError(context, context.getString(textResId))
    }

    fun showError(context: Context, message: CharSequence) {
        // Uses the same theme-then-resource resolution as showSuccess, with the error attributes.
        val backgroundColor = context.getAttributeData(R.attr.toast_error_color)
            ?: context.getColor(R.color.toast_default_error_color)

        val textColor = context.getAttributeData(R.attr.toast_error_text_color)
            ?: context.getColor(R.color.toast_default_error_text_color)

        showMessage(
            context = context,
            message = message,
            backgroundColor = backgroundColor,
            textColor = textColor,
        )
    }

    fun showMessage(
        context: Context,
        message: CharSequence,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        onClickListener: (() -> Unit)? = null,
    ) {
        // The view is built lazily: show calls this lambda only after the parent view was found,
        // so nothing is inflated when show returns early.
        show(
            context = context,
            duration = duration,
            onClickListener = onClickListener,
        ) {
            // The view is inflated without a parent; it gets its layout params when show adds it
            // to the Snackbar view.
            val view = View.inflate(context, R.layout.view_toast_message, null)
            val text = view.findViewById<MaterialTextView>(R.id.txt_message_title)!!
            text.text = message
            text.setTextColor(textColor)

            // The corner radius comes from the toast_corner_radius theme attribute, else 12dp
            // converted to pixels by dpToPx.
            val cornerRadius = context
                .getAttributeDimensPixel(R.attr.toast_corner_radius)
                ?: 12F.dpToPx()

            val backgroundShape = ShapeAppearanceModel().toBuilder()
                .setAllCorners(/* cornerFamily = */ 0, /* cornerSize = */ cornerRadius)
                .build()

            // The shape and fill go on the text view itself because show clears the Snackbar
            // view's background.
            text.background = MaterialShapeDrawable(backgroundShape).apply {
                fillColor = ColorStateList.valueOf(backgroundColor)
            }

            return@show view
        }
    }

    /**
     * Suspends until the Snackbar is dismissed, so sequential calls show messages one after
     * another. The deferred is completed by onDismissListener, which show also invokes when no
     * content view can be found, so the await does not hang in that case.
     */
    suspend fun showAsync(
        context: Context,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        onClickListener: (() -> Unit)? = null,
        createView: () -> View
    ) {
        // Snackbar creation and all view work run on the main thread whatever the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            val completableDeferred = CompletableDeferred<Unit>()
            show(
                context = context,
                duration = duration,
                onClickListener = onClickListener,
                onDismissListener = { completableDeferred.complete(Unit) },
                createView = createView
            )
            completableDeferred.await()
        }
    }

    /**
     * createView is called once per call, after the parent lookup succeeds, and its result becomes
     * the only child of the Snackbar view.
     */
    fun show(
        context: Context,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        onClickListener: (() -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        createView: () -> View,
    ) {
        // If no activity or content view can be found, the error is logged and the dismiss
        // listener fires at once, so callers waiting on dismissal continue.
        val parentView = try {
            context.findActivity().findViewById<View>(android.R.id.content)!!
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
            onDismissListener?.invoke()
            return
        }
        // The empty text is never seen because the default Snackbar children are removed below.
        val snackbar = Snackbar.make(parentView, "", duration).apply {
            animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
            isGestureInsetBottomIgnored = false
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(transientBottomBar: Snackbar) {
                super.onShown(transientBottomBar)
                // Left and right margins are forced back to zero once the Snackbar is shown,
                // matching the zero side margins set below.
                snackbar.view.updateMargins(
                    left = 0,
                    right = 0,
                )
            }

            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Runs for any dismissal event, including the snackbar.dismiss() issued by the
                // swipe handler.
                onDismissListener?.invoke()
            }
        })

        val snackBarView = snackbar.view as ViewGroup
        val params = snackBarView.layoutParams as FrameLayout.LayoutParams
        val leftRightMargin = 0
        // Top gravity pins the message to the top edge; the top margin is filled in from insets
        // below.
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.setMargins(leftRightMargin, 0, leftRightMargin, 0)
        snackBarView.layoutParams = params
        snackBarView.background = null
        // Removes the default text and action views so the custom view is the only child.
        snackBarView.removeAllViews()

        val snackbarView = createView()
        snackBarView.addView(snackbarView)

        // The top value passed to this callback becomes the top margin, pushing the message below
        // the top inset; getMaxSwipeTopTranslationY includes this margin in the swipe range.
        InsetsUtils.handleInsets(snackBarView) { _, _, _, top ->
            snackBarView.updateMargins(
                top = top,
            )
        }

        // Touch handling is installed before show() so it is in place from the first frame.
        setUpSnapToDismiss(snackBarView, snackbar, onClickListener)
        snackbar.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpSnapToDismiss(snackBarView: View, snackbar: Snackbar, onClickListener: (() -> Unit)?) {
        // Raw Y of the last ACTION_DOWN. It is not updated on moves, so each translation is
        // measured from where the touch started.
        var lastTouchY = 0F
        val clickDetector = GestureDetector(snackBarView.context, object : SimpleOnGestureListener() {
            // Only single taps that are not part of a double tap trigger onClickListener.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onClickListener?.invoke()
                return super.onSingleTapConfirmed(e)
            }
        })

        snackBarView.setOnTouchListener { view, event ->
            if (!clickDetector.onTouchEvent(event)) {
                val translation = view.translationY
                val halfHeight = getMaxSwipeTopTranslationY(view)
                // Both values are negative when dragged up, giving a progress from 0 to 1. For
                // example, height 100 and top margin 20 give -120, and a translation of -60 gives
                // 0.5. It is computed before this event updates the translation, so alpha trails
                // by one event.
                val subtractionLevel = translation / halfHeight

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Only upward drags move the view; dragging back below the start point
                        // leaves the last translation in place.
                        if (event.rawY < lastTouchY) {
                            view.translationY = event.rawY - lastTouchY
                            view.alpha = 1F - subtractionLevel
                        }
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Dismiss once dragged up past a quarter of the swipe distance, otherwise snap back
                        if (subtractionLevel > 0.25F) {
                            // Slides fully out of view and dismisses only when the animation ends;
                            // with a -120 range, a release past -30 takes this path.
                            animateSnackbarDraggingEnd(snackBarView, false) {
                                snackbar.dismiss()
                            }
                        } else {
                            // Snaps back to translation 0 and full opacity.
                            animateSnackbarDraggingEnd(snackBarView, true)
                        }
                    }
                }
            }
            // Returning true consumes every event, so the view's own onTouchEvent never receives
            // them and this listener keeps getting the whole gesture.
            return@setOnTouchListener true
        }
    }

    /**
     * With show true, animates back to rest; with false, animates to the fully hidden position
     * with alpha 0. onComplete runs from onAnimationEnd.
     */
    private fun animateSnackbarDraggingEnd(view: View, show: Boolean, onComplete: (() -> Unit)? = null) {
        val animSet = AnimationUtils.translationYWithAlpha(
            view = view,
            from = view.translationY,
            to = if (show) 0F else getMaxSwipeTopTranslationY(view),
            toAlpha = if (show) 1F else 0F
        )
        if (onComplete != null) {
            animSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onComplete()
                }
            })
        }
        animSet.start()
    }

    private fun getMaxSwipeTopTranslationY(view: View): Float {
        // Negative sum of height and top margin: the translation that moves the view, margin
        // included, fully above its parent's top. Uses a 0 margin when the params are not
        // MarginLayoutParams.
        return -(view.height + ((view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)).toFloat()
    }
}
