/*
 * Shows a screen that asks the user to check the email address passed in through createArgs. It
 * inflates its binding, formats the description with that address and applies optional themed text
 * appearances. It also wires the open-mail button and toolbar navigation, both of which leave the
 * screen. Subclasses may override onOpenMailClick to change what the button does.
 */
package tech.torravel.fitapps_loginflow.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.databinding.FragmentCheckEmailBinding

abstract class BaseCheckEmailFragment : BaseAuthFragment<FragmentCheckEmailBinding>() {

    // Inflates the binding through the generated static inflate methods
    override fun createBinding(parent: ViewGroup?): FragmentCheckEmailBinding {
        // The inflate methods are static, so they are invoked with a null receiver. With a parent,
        // attachToParent is false, which leaves attaching the view to the caller.
        val binding = if (parent == null) {
            FragmentCheckEmailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater)
        } else {
            FragmentCheckEmailBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, layoutInflater, parent, false)
        }
        return binding as FragmentCheckEmailBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()

        // requireArguments throws if no arguments were set. A missing email key formats as an
        // empty string.
        binding.txtCheckEmailDesc.text = getString(
            R.string.lf_reset_screen_check_email_desc,
            requireArguments().getString(ARG_EMAIL, "")
        )

        // When the lookup yields null, the layout's own text appearance stays.
        requireContext().getAttributeResId(R.attr.lf_title_text_appearance)?.let { resId ->
            binding.txtCheckEmailTitle.setTextAppearance(resId)
        }
        requireContext().getAttributeResId(R.attr.lf_subtitle_text_appearance)?.let { resId ->
            binding.txtCheckEmailDesc.setTextAppearance(resId)
        }
    }

    private fun setUpListeners() {
        binding.btnOpenMail.setOnClickListener { onOpenMailClick() }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    protected open fun onOpenMailClick() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL matches apps that declare the email category.
        // NEW_TASK opens the chosen app in its own task.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity?.startActivity(Intent.createChooser(intent, ""))
        // Runs the activity's back handling right after launching, so this screen is left as the
        // mail app opens.
        activity?.onBackPressed()
    }

    companion object {
        private const val ARG_EMAIL = "arg_email"

        /**
         * Uses the same key that onViewCreated reads, so callers must build this screen's
         * arguments here.
         */
        fun createArgs(email: String): Bundle = bundleOf(ARG_EMAIL to email)
    }

}
