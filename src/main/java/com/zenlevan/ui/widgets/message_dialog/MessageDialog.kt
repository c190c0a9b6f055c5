/*
 * Shows a two-button message dialog. Its title, message and button labels travel in the fragment
 * arguments, but its click callbacks live only in plain fields. Builder collects texts, given as
 * strings or as resource ids resolved through its Context, along with the callbacks. build()
 * writes the texts into a bundle through createBundle and copies the callbacks onto the new
 * instance. onViewCreated reads the arguments back into the bound views and wires each button to
 * run its callback and then close the dialog.
 */
package com.zenlevan.ui.widgets.message_dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.databinding.DialogMessageBinding
import common.R
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseDialogFragment

/**
 * Create through Builder so arguments and listeners are always set by build(); the constructor is
 * public only so the fragment manager can recreate the dialog.
 */
class MessageDialog constructor() : BaseDialogFragment<DialogMessageBinding>() {

    /**
     * Nullable with a null default, so a dialog built without setTitle or setMessage still reads a
     * value here; null or empty hides the matching view.
     */
    private val title by argument<String?>(ARG_TITLE, null)
    private val message by argument<String?>(ARG_MESSAGE, null)
    private val rightButtonText by argument<String>(ARG_RIGHT_BUTTON)
    private val leftButtonText by argument<String>(ARG_LEFT_BUTTON)

    /**
     * Assigned only by Builder.build() and kept in no bundle, so a recreated instance has both
     * listeners null.
     */
    private var leftButtonListener: (() -> Unit)? = null
    private var rightButtonListener: (() -> Unit)? = null

    override fun createBinding(parent: ViewGroup?) = DialogMessageBinding.inflate(layoutInflater, parent, false)

    override fun getTheme(): Int = R.style.TransparentBackgroundDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility follows content: a title of null or "" hides txtTitle, while any non-empty
        // text shows it.
        binding.txtTitle.isVisible = !title.isNullOrEmpty()
        binding.txtMessage.isVisible = !message.isNullOrEmpty()
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.btnLeft.text = leftButtonText
        binding.btnRight.text = rightButtonText
        // The listener is optional: with none set, the click still dismisses. The callback always
        // runs before dismiss().
        binding.btnLeft.setOnClickListener {
            leftButtonListener?.invoke()
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            rightButtonListener?.invoke()
            dismiss()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the view was rebuilt from saved state, where the listeners from
        // build() are gone. Closing the dialog keeps its buttons from showing without their
        // callbacks.
        if (savedInstanceState != null) dismiss()
    }

    class Builder(val context: Context) {

        private var title: String? = null
        private var message: String? = null
        /**
         * Button labels default to an empty string, so createBundle always receives non-null texts
         * even when a button title setter is never called.
         */
        private var leftButton: String = ""
        private var rightButton: String = ""
        private var leftButtonListener: (() -> Unit)? = null
        private var rightButtonListener: (() -> Unit)? = null

        fun setTitle(@StringRes resId: Int): Builder = apply {
            title = context.getString(resId)
        }

        fun setTitle(title: String): Builder = apply {
            this.title = title
        }

        fun setMessage(@StringRes resId: Int): Builder = apply {
            message = context.getString(resId)
        }

        fun setMessage(message: String): Builder = apply {
            this.message = message
        }

        fun setLeftButtonTitle(@StringRes resId: Int): Builder = apply {
            leftButton = context.getString(resId)
        }

        fun setRightButtonTitle(@StringRes resId: Int): Builder = apply {
            rightButton = context.getString(resId)
        }

        fun setLeftButtonListener(listener: () -> Unit): Builder = apply {
            leftButtonListener = listener
        }

        fun setRightButtonListener(listener: () -> Unit): Builder = apply {
            rightButtonListener = listener
        }

        /**
         * Each call makes a fresh dialog with its own bundle. Later setter calls reassign only the
         * builder's fields, so they don't change a dialog that is already built.
         */
        fun build() = MessageDialog()
            .apply {
                val arguments = createBundle(this@Builder.title, this@Builder.message, rightButton, leftButton)
                this.arguments = arguments
                leftButtonListener = this@Builder.leftButtonListener
                rightButtonListener = this@Builder.rightButtonListener
            }
    }

    companion object {

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_RIGHT_BUTTON = "arg_right_button"
        private const val ARG_LEFT_BUTTON = "arg_left_button"

        /**
         * Keys are the private ARG_ constants read by the argument delegates at the top of the
         * class; title and message may be null.
         */
        fun createBundle(
            title: String?,
            message: String?,
            rightButtonText: String,
            leftButtonText: String,
        ) = bundleOf(
            ARG_TITLE to title,
            ARG_MESSAGE to message,
            ARG_RIGHT_BUTTON to rightButtonText,
            ARG_LEFT_BUTTON to leftButtonText
        )
    }
}
