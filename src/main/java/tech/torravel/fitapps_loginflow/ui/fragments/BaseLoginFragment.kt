/*
 * Builds the shared login screen that subclasses complete by supplying an AuthViewModel. It
 * inflates the login layout, styles its texts from theme attributes, and wires clicks to
 * overridable hooks for sign-in, password reset and sign-up. Two lazily built flows report email
 * and password validity as the user types, and their combination enables the login button. The
 * view model's progress flow swaps the login button for a progress bar while the view is at least
 * started.
 */
package tech.torravel.fitapps_loginflow.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_core.extention.setClickSpan
import tech.torravel.fitapps_core.extention.setSpan
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.databinding.FragmentLoginBinding
import tech.torravel.fitapps_loginflow.extension.isValidPassword
import tech.torravel.fitapps_loginflow.ui.Navigator
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel
import tech.torravel.fitapps_loginflow.utils.TrimInputFilter

abstract class BaseLoginFragment :
    BaseAuthFragment<FragmentLoginBinding>() {

    protected abstract val viewModel: AuthViewModel

    /**
     * Built once on first use; the listener is attached only when the flow is collected. Nothing
     * is emitted until the field's text changes.
     */
    private val isEmailCorrect: Flow<Boolean> by lazy {
        callbackFlow {
            binding.editEmail.addTextChangedListener {
                trySendBlocking(it.toString().isValidEmail())
            }
            awaitClose()
        }
    }
    private val isPasswordCorrect: Flow<Boolean> by lazy {
        callbackFlow {
            binding.editPassword.addTextChangedListener {
                trySendBlocking(it.toString().isValidPassword())
            }
            awaitClose()
        }
    }

    /**
     * With a parent, the layout is inflated against it for layout params but not attached; without
     * one, it is inflated standalone.
     */
    override fun createBinding(parent: ViewGroup?) =
        parent?.let { FragmentLoginBinding.inflate(layoutInflater, it, false) }
            ?: FragmentLoginBinding.inflate(layoutInflater)

    /**
     * Each theme attribute below is optional: when it is not set, the text keeps its
     * layout-defined appearance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        setUpBtnEnabled()
        setDescText()

        requireContext().getAttributeResId(
            R.attr.lf_title_text_appearance
        )?.let { appearance ->
            binding.txtLoginTitle.setTextAppearance(appearance)
        }

        requireContext().getAttributeResId(
            R.attr.lf_subtitle_text_appearance
        )?.let { appearance ->
            binding.txtLoginDesc.setTextAppearance(appearance)
        }

        requireContext().getAttributeResId(
            R.attr.lf_resetPassword_text_appearance
        )?.let { appearance ->
            binding.txtResetPassword.setTextAppearance(appearance)
        }

        requireContext().getAttributeResId(R.attr.lf_editText_text_appearance)?.let {
            binding.editEmail.setTextAppearance(it)
            binding.editPassword.setTextAppearance(it)
        }

        observeProgress()
        // Appends to the field's existing filters rather than replacing them.
        binding.editEmail.filters += TrimInputFilter()
    }

    /**
     * Collection runs only while the view lifecycle is at least STARTED and stops with the view's
     * scope.
     */
    protected open fun observeProgress() {
        viewModel.progress.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach {
            currentCoroutineContext().ensureActive()
            val vg = requireView() as ViewGroup
            // Animates the visibility swap below, so it must run before the properties change.
            vg.runTransition()
            binding.progressBar.isVisible = it
            // While in progress, isInvisible hides the button but keeps its space, so the layout
            // does not shift.
            binding.btnLogin.isInvisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Finishes the hosting activity, returning to whatever screen launched it.
     */
    protected open fun onSignUpHereClick() {
        activity?.finish()
    }

    protected open fun onLoginClick() {
        // Only the email is trimmed; the password is sent exactly as typed.
        viewModel.signIn(binding.editEmail.text.toString().trim(), binding.editPassword.text.toString())
    }

    protected open fun onResetPasswordClick() {
        // Does nothing when no navigator is available. The trimmed email is passed so the reset
        // screen can prefill it.
        navigator?.navigate(
            Navigator.Screen.RESET_PASSWORD,
            BaseResetPasswordFragment.createArgs(
                binding.editEmail.text.toString().trim()
            )
        )
    }

    // The login button is enabled only while both the email and the password are valid.
    private fun setUpBtnEnabled() {
        // combine emits only after both flows have emitted once, so the button keeps its
        // layout-defined state until both fields have been edited.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(isEmailCorrect, isPasswordCorrect) { emailCorrect, passwordCorrect ->
                return@combine emailCorrect && passwordCorrect
            }.collect {
                binding.btnLogin.isEnabled = it
            }
        }
    }

    private fun setUpListeners() {
        setUpFilledSelection(binding.inputFieldEmail)
        setUpFilledSelection(binding.inputFieldPassword)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnLogin.setOnClickListener {
            onLoginClick()
        }
        binding.txtResetPassword.setOnClickListener {
            onResetPasswordClick()
        }
    }

    private fun setDescText() {
        // The highlight text is inserted into the description format and then looked up again, so
        // the bold style and the click span cover exactly that substring.
        val clickTextToHighlight = resources.getString(
            R.string.lf_login_screen_desc_click_text
        )
        val textToShow = resources.getString(
            R.string.lf_login_screen_desc,
            clickTextToHighlight
        )
        // Without a LinkMovementMethod the click span would not receive taps.
        binding.txtLoginDesc.movementMethod = LinkMovementMethod()

        val spannable = SpannableString(textToShow)
        spannable.setSpan(clickTextToHighlight, StyleSpan(Typeface.BOLD))

        // The color comes from lf_clickable_text_color when the theme defines it, otherwise from
        // the theme's colorPrimary.
        spannable.setClickSpan(
            clickTextToHighlight,
            requireContext().getAttributeResId(R.attr.lf_clickable_text_color)
                ?.let { getColorCompat(it) }
                ?: requireContext().getAttributeData(android.R.attr.colorPrimary)
        ) {
            onSignUpHereClick()
        }

        binding.txtLoginDesc.text = spannable
    }
}
