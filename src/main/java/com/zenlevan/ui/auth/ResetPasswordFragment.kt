/*
 * Supplies the reset-password screen. It is scoped to its host activity, so it uses the same
 * AuthViewModel as the other auth screens.
 */
package com.zenlevan.ui.auth

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    private val authViewModel: AuthViewModel by activityViewModels()

    override val viewModel: AuthViewModel
        get() = authViewModel
}
