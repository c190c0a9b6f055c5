/*
 * Adds debug-menu hooks, permission forwarding, screen-capture tracking and a force-update check
 * to a view-binding base activity. The injected helpers are wired to this activity's lifecycle
 * only after super.onCreate returns. New intents and key presses go to the debug menu initializer,
 * and permission results go to the permissions manager, each after the base class has handled
 * them. For screenshots, one "single" action switches the app language across the build's
 * supported locales.
 */
package com.zenlevan.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenlevan.BuildConfig
import com.zenlevan.core.extensions.android.changeFitLanguage
import com.zenlevan.core.utils.FontScaleUtils
import com.zenlevan.di.providers.AppUpdateProvider
import com.zenlevan.ui.ForceUpdateViewModel
import com.zenlevan.ui.debug_mode.DebugMenuInitializer
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.util.ScreenCaptureTracker
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseActivity
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionConfig
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionProvider

@Suppress("SSBaseActivity")
abstract class BaseDebugActivity<VB : ViewBinding> : BaseActivity<VB>(), ScreenshotActionProvider {

    private val debugMenuViewModel: DebugMenuViewModel by viewModels()

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var debugMenuInitializer: DebugMenuInitializer

    @Inject
    lateinit var appUpdateProvider: AppUpdateProvider

    @Inject
    lateinit var screenCaptureTracker: ScreenCaptureTracker

    private val forceUpdateViewModel: ForceUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionsManager.attachToLifecycle(this)
        screenCaptureTracker.setUp(this, lifecycle)

        // Collection pauses whenever the activity drops below STARTED and resumes when it is
        // started again, so update checks only run while the activity is visible.
        val needToUpdateApp = forceUpdateViewModel.needToUpdateApp.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        )
        lifecycleScope.launch {
            needToUpdateApp.collect {
                // Throws if the coroutine has been cancelled, for example when lifecycleScope ends
                // on destroy, so checkUpdate is skipped for a value that arrives too late.
                ensureActive()
                appUpdateProvider.checkUpdate(it)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before super.attachBaseContext, so anything it changes on newBase is already in
        // place when the context is attached.
        FontScaleUtils.limitMaxFontScale(this, newBase)
        super.attachBaseContext(newBase)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        debugMenuInitializer.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Suppress("MagicNumber")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key code reaches the debug menu, but the result comes only from super, so the
        // debug menu never consumes a key event.
        debugMenuInitializer.keyDown(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun provideScreenshotActions(): Map<String, ScreenshotActionConfig> {
        return mapOf(
            "single" to ScreenshotActionConfig.Single(
                setLanguage = { changeFitLanguage(it) },
                supportedLocales = BuildConfig.SUPPORTED_LOCALES.toList()
            )
        )
    }
}
