package com.zenlevan.ui.base

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.zenlevan.ui.onboarding.start.StartActivity

/**
 * The permissions manager (injected, attached and fed with results) comes from BaseDebugActivity.
 */
abstract class AuthorizedActivity<VB : ViewBinding> : BaseDebugActivity<VB>() {

    private val viewModel: AuthorizedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an auth token the user is sent back to the start screen
        viewModel.authToken
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Skips the check if the collecting scope was cancelled before this emission was
                // handled.
                currentCoroutineContext().ensureActive()
                if (it.isNullOrBlank()) {
                    // Only a null or blank token redirects; a present token leaves the screen as
                    // is.
                    startActivity(StartActivity.createIntentWithClear(this))
                }
            }
            .launchIn(lifecycleScope)
    }
}
