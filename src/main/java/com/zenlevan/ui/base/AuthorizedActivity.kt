package com.zenlevan.ui.base

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.zenlevan.ui.onboarding.start.StartActivity

import tech.torravel.fitapps_core_android.utils.PermissionsManager

abstract class AuthorizedActivity<VB : ViewBinding> : BaseDebugActivity<VB>() {

    @Inject
    lateinit var permissionsManager: PermissionsManager

    private val viewModel: AuthorizedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached right after super.onCreate, so the manager is bound before any permission
        // result arrives.
        permissionsManager.attachToLifecycle(this)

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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super, so the manager receives every permission result this activity gets.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
