/*
 * Adds login-screen behaviour on top of the inherited auth screen, using auth and user-data view
 * models shared at activity scope. While the view is at least started, the first created user is
 * sent to sign-in tracking, and each open-main signal starts the main activity. Progress from both
 * view models is merged into one spinner state.
 */
package com.zenlevan.ui.auth

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val viewModel by activityViewModels<AuthViewModel>()

    val userDataViewModel by activityViewModels<UserDataViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userDataViewModel.userCreated
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .take(1)
            .onEach {
                currentCoroutineContext().ensureActive()
                userDataViewModel.trackUserSignInWithProgress(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        userDataViewModel.shouldOpenMainActivity.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            currentCoroutineContext().ensureActive()
            hideKeyboard()

            startActivity(MainActivity.createIntent(requireContext()))
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, so back does not lead to login.
            requireActivity().finishAffinity()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun observeProgress() {
        // An OR of both flags, so auth false and user-data true still shows progress. Nothing is
        // emitted until both flows have produced a value.
        combine(viewModel.progress, userDataViewModel.progress) { viewModelProgress, userDataViewModelProgress ->
            viewModelProgress || userDataViewModelProgress
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            currentCoroutineContext().ensureActive()
            (requireView() as ViewGroup).runTransition()

            binding.progressBar.isVisible = it
            // The button is hidden with INVISIBLE, not GONE, so it keeps its layout space while
            // the bar shows.
            binding.btnLogin.isInvisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
