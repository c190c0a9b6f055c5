/*
 * Shows the remote config editing screen inside the app theme, with a view model built from the
 * injected debug prefs manager and remote config source; the screen works only through that view
 * model.
 */
package com.zenlevan.ui.debug_mode.remote_config

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.zenlevan.components.product.FitTheme
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource
import tech.torravel.fitapps_debugmenu.remote_config.ui.EditRemoteConfigScreen
import tech.torravel.fitapps_debugmenu.remote_config.ui.EditRemoteConfigViewModel

@AndroidEntryPoint
class EditRemoteConfigActivity : Hilt_EditRemoteConfigActivity() {

    @Inject
    lateinit var prefsManager: ZenleVanDebugPrefsManager

    @Inject
    lateinit var remoteConfigSource: RemoteConfigSource


    @Composable
    override fun ScreenContent() = FitTheme {
        // The initializer runs only when no view model of this type is stored for the activity
        // yet, so the instance survives recomposition and configuration changes; it reads the
        // lateinit fields, which must already be injected.
        val controller = viewModel<EditRemoteConfigViewModel>(factory = viewModelFactory {
            initializer {
                EditRemoteConfigViewModel(
                    prefsManager,
                    remoteConfigSource
                )
            }
        })
        EditRemoteConfigScreen(
            viewModel = controller
        )
    }
}
