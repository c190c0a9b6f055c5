/*
 * Runs a reset-password screen. The user enters an email, the send button stays enabled only while
 * the text passes isValidEmail, and a tap passes the address to the view model's restorePassword.
 * Two view model flows feed back into the view and are collected only while the view lifecycle is
 * at least STARTED. resetPassword opens the check-email screen with each emitted value as its
 * arguments, and progress swaps the send button for a progress bar. Subclasses supply the
 * AuthViewModel and may override onSendClick, and an email can be prefilled through the bundle
 * built by createArgs.
 */
package tech.torravel.fitapps_loginflow.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.extention.showKeyboard
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.databinding.FragmentResetPasswordBinding
import tech.torravel.fitapps_loginflow.ui.Navigator
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel
import tech.torravel.fitapps_loginflow.utils.TrimInputFilter

abstract class BaseResetPasswordFragment : BaseAuthFragment<FragmentResetPasswordBinding>() {

    /**
     * With no parent the binding is inflated on its own; otherwise it is inflated against the
     * parent's layout params without being attached to it.
     */
    override fun createBinding(parent: ViewGroup?): FragmentResetPasswordBinding =
        if (parent == null) {
            FragmentResetPasswordBinding.inflate(layoutInflater)
        } else {
            FragmentResetPasswordBinding.inflate(layoutInflater, parent, false)
        }

    protected abstract val viewModel: AuthViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()

        // This runs after setUpListeners, so setting the text fires the watcher, and a valid
        // prefilled email enables the send button straight away.
        arguments?.getString(ARG_EMAIL)?.let { email ->
            binding.editEmail.setText(email)
        }

        viewModel.resetPassword
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                navigator?.navigate(Navigator.Screen.CHECK_EMAIL, BaseCheckEmailFragment.createArgs(it), false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.progress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                (requireView() as ViewGroup).runTransition()
                binding.progressBar.isVisible = it
                // isInvisible keeps the button's space in the layout, so the form does not shift
                // while progress is shown.
                binding.btnSend.isInvisible = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each text appearance is applied only when the theme resolves the attribute; a null id
        // leaves the layout's own styling.
        requireContext().getAttributeResId(R.attr.lf_title_text_appearance)?.let { textAppearance ->
            binding.txtResetPasswordTitle.setTextAppearance(textAppearance)
        }
        requireContext().getAttributeResId(R.attr.lf_subtitle_text_appearance)?.let { textAppearance ->
            binding.txtResetPasswordDesc.setTextAppearance(textAppearance)
        }
        requireContext().getAttributeResId(R.attr.lf_editText_text_appearance)?.let { textAppearance ->
            binding.editEmail.setTextAppearance(textAppearance)
        }

        // Appending with += keeps any filters the field already has.
        binding.editEmail.filters += TrimInputFilter()

        showKeyboard(binding.editEmail)
    }

    private fun setUpListeners() {
        setUpFilledSelection(binding.inputFieldEmail)

        binding.btnSend.setOnClickListener { onSendClick() }

        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the button's state always matches the current text.
                binding.btnSend.isEnabled = s.toString().isValidEmail()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    protected open fun onSendClick() {
        hideKeyboard()
        // The outcome arrives through the resetPassword and progress flows collected in
        // onViewCreated.
        viewModel.restorePassword(binding.editEmail.text.toString())
    }

    companion object {

        /**
         * The same key is written by createArgs and read in onViewCreated.
         */
        private const val ARG_EMAIL = "arg_email"

        fun createArgs(email: String) =
            bundleOf(
                ARG_EMAIL to email
            )
    }
}
