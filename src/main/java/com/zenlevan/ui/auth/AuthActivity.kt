/*
 * Hosts the library's login flow. It supplies the flow's view model through an injected factory
 * and its login, check-email and reset-password screens through a fragment factory. On creation it
 * switches the layout to edge-to-edge and logs a screen-load analytics event.
 */
package com.zenlevan.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.android.setUpEdgeToEdgeMode
import com.zenlevan.di.auth.AuthViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_loginflow.ui.AuthFragmentFactory
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }
    }

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    lateinit var viewModelFactory: AuthViewModelFactory
    /**
     * Created lazily on first access, after Hilt has injected viewModelFactory. Fragments that use
     * activityViewModels get this same stored instance.
     */
    private val authViewModel: AuthViewModel by viewModels { viewModelFactory }

    override val viewModel: AuthViewModel
        get() = authViewModel

    override val authFragmentFactory: AuthFragmentFactory = object : AuthFragmentFactory {
        override fun createLoginFragment() = LoginFragment()

        override fun createCheckEmailFragment() = CheckEmailFragment()

        override fun createResetPasswordFragment() = ResetPasswordFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, where injection happens, so analyticsTracker is ready by
        // the time trackScreenLoad uses it.
        setUpEdgeToEdgeMode()
        trackScreenLoad()
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "ob_login__screen__load",
            "version" to "DEFAULT"
        )
    }
}
