/*
 * Decides where the app goes at launch. On first composition it either sets up a monkey-test user
 * and opens MainActivity, or collects SplashViewModel's navigation events and turns each one into
 * an intent for MainActivity or StartActivity, then finishes. Launch intents, both the first one
 * and any later ones delivered to onNewIntent, are sorted by their extras or deep-link host and
 * passed to the view model, which then emits the destination.
 */
package com.zenlevan.ui.splash

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.notification.push.RetenoPushData
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    private val debugMenuViewModel by viewModels<DebugMenuViewModel>()

    @Composable
    override fun ScreenContent() {
        LaunchedEffect(key1 = Unit) {
            if (intent.isMonkeyTestSetup()) {
                setupProductApp()
            } else {
                val navigation = viewModel.navigateTo
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                // The collection runs in lifecycleScope, not the effect's scope, so it lasts until
                // the activity is destroyed. flowWithLifecycle pauses it while the activity is
                // below STARTED.
                lifecycleScope.launch {
                    navigation.collect {
                        // Drops an event if the collecting scope was cancelled before it could be
                        // acted on.
                        currentCoroutineContext().ensureActive()
                        val intent = when (it) {
                            SplashNavigation.Main -> MainActivity.createIntent(this@SplashActivity)
                            SplashNavigation.MainDeepLink -> MainActivity.createDeepLinkIntent(this@SplashActivity)
                            SplashNavigation.Start -> StartActivity.createIntent(this@SplashActivity)
                            is SplashNavigation.InternalFlowLoggedOutUser -> {
                                StartActivity.runInternalFlowIntent(this@SplashActivity, it.flowId)
                            }

                            is SplashNavigation.InternalFlowExistingLoggedInUser -> {
                                MainActivity.runInternalFlowIntent(this@SplashActivity, it.flowId)
                            }

                            SplashNavigation.MainIntercomPush -> MainActivity.createIntercomIntent(this@SplashActivity)
                        }
                        startActivity(intent)
                        // Removes the splash screen from the back stack once the destination has
                        // started.
                        finish()
                    }
                }
            }

            handleNewIntent(intent)
        }
        FitScaffold(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            false
        ) {
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    /**
     * The checks go in priority order: an intent with both the notification and Intercom extras
     * takes the notification branch. Only an intent with neither extra is checked for the
     * deep-link host, and anything else gets the default launch.
     */
    private fun handleNewIntent(intent: Intent) {
        if (intent.hasExtra(ARG_NOTIFICATION_DATA)) {
            handleRetenoNotification(intent)
        } else if (intent.hasExtra(INTERCOM_PUSH_DATA)) {
            viewModel.handleIntercomPush()
        } else if (intent.data?.host == "deeplink.example") {
            viewModel.prepareDeepLinkLaunch()
        } else {
            viewModel.prepareDefaultLaunch()
        }
    }

    private fun handleRetenoNotification(intent: Intent) {
        // Decoding expects the JSON written by createNotificationIntent, and a malformed payload
        // throws here.
        val notificationDataString = intent.getStringExtra(ARG_NOTIFICATION_DATA)!!
        val notificationData = Json.decodeFromString<RetenoPushData>(notificationDataString)

        viewModel.initLaunchFromNotification(notificationData)
        // Removing the extra from this Intent object means a later pass over the same intent falls
        // through to the other branches.
        intent.removeExtra(ARG_NOTIFICATION_DATA)
    }

    private fun Intent.isMonkeyTestSetup(): Boolean {
        // Both parts must match: the action must be ACTION_RUN and launch_type must equal
        // "monkey".
        return action == Intent.ACTION_RUN && getStringExtra(ARG_LAUNCH_TYPE) == LAUNCH_TYPE_MONKEY
    }

    private fun setupProductApp() {
        lifecycleScope.launch {
            debugMenuViewModel.isMonkeyTestApp = true
            debugMenuViewModel.onRegisterEmptyUserClicked()
            // Suspends until userRegistered first emits, so MainActivity starts only after
            // registration. This path does not finish the splash screen.
            debugMenuViewModel.userRegistered.first()
            val intent = MainActivity.createIntent(this@SplashActivity)
            startActivity(intent)
        }
    }

    companion object {

        private const val ARG_NOTIFICATION_DATA = "arg_notification_data"
        private const val ARG_LAUNCH_TYPE = "launch_type"
        private const val LAUNCH_TYPE_MONKEY = "monkey"
        private const val INTERCOM_PUSH_DATA = "consumed_by_intercom"

        fun createNotificationIntent(
            context: Context,
            notificationData: RetenoPushData
        ): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // Stores the data as a JSON string under the key that handleNewIntent checks
                // first.
                putExtra(ARG_NOTIFICATION_DATA, Json.encodeToString(notificationData))
            }
        }
    }
}
