/*
 * Hosts the app's main navigation graph and turns each launch or new intent into navigation, view
 * model calls or internal flows. Intents are routed by their extras, and most one-shot extras are
 * removed once acted on. The remaining extras are saved and put back on recreation, so a handled
 * action is not repeated. In onCreate, flows from three view models and the internal flow manager
 * are collected while the activity is at least started, and each value is passed to a collector
 * built around this activity. The companion object builds the intents that carry these extras.
 */
package com.zenlevan.ui.main

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.dialog.AlertDialogsUtils
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.extensions.android.setUpEdgeToEdgeMode
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.databinding.ActivityMainBinding
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.pedometer.util.startPedometerForegroundServiceSafe
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.pedometer.util.trackUserPedometerActivated
import com.zenlevan.ui.fasting.FastingFragment
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment
import com.zenlevan.ui.main.external_start.ExternalAction
import com.zenlevan.util.extention.hideAllNotifications
import com.zenlevan.util.extention.isNotificationPermissionGranted
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.isBackPressEnable
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseActivity

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Every findNavController and getCurrentFragment call in this activity resolves through this
     * id.
     */
    override val navHostId: Int
        get() = R.id.nav_host_fragment

    @Inject
    lateinit var analyticTracker: FCAnalytics

    @Inject
    lateinit var intercom: IntercomManager

    @Inject
    lateinit var internalFlowManager: InternalFlowManager

    /**
     * Activity-scoped view models, so fragments of this activity that ask for the activity's store
     * get the same instances.
     */
    private val purchaseValidationViewModel by viewModels<PurchaseValidationViewModel>()
    internal val mainViewModel by viewModels<MainViewModel>()
    internal val workoutViewModel by viewModels<WorkoutViewModel>()

    /**
     * Tab chosen by tryOpenTargetFragment when a notification opens the screen. It defaults to
     * PLAN, and code in the same module can change it.
     */
    internal var bottomTabFragmentToOpen = BottomPanelFragment.Type.PLAN

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpEdgeToEdgeMode()
        // Must run before handleNewIntent. After recreation, the intent can again hold extras that
        // were already handled and removed, and the saved bundle replaces them with the trimmed
        // set.
        restoreIntentExtras(savedInstanceState)
        // Set up before intent handling, because a flow id extra makes handleRetenoFlowIdIntent
        // call launchFlow.
        internalFlowManager.setup(activity = this)
        handleNewIntent(intent)

        // Each flow is handled by its collector class.
        purchaseValidationViewModel.showMainScreen.launchAndCollect {
            // A new collector instance is built for every emitted value.
            ShowMainScreenCollector<Unit>(this@MainActivity).emit(it)
        }

        workoutViewModel.workoutScheduleSetUpped.launchAndCollect {
            SyncUserCollector<Boolean>(this@MainActivity).emit(it)
        }

        mainViewModel.userFeatureSynced.launchAndCollect {
            UserFeatureSyncedCollector<Unit>(this@MainActivity).emit(it)
        }

        mainViewModel.needLogout.launchAndCollect {
            LogoutCollector<Unit>(this@MainActivity).emit(it)
        }

        workoutViewModel.workoutScheduleSyncFailed.launchAndCollect {
            WorkoutScheduleSyncFailedCollector<Boolean>(this@MainActivity).emit(it)
        }

        mainViewModel.getError().launchAndCollect {
            ForbiddenErrorCollector(this@MainActivity).emit(it)
        }

        mainViewModel.completeWorkoutRateUsTrigger.launchAndCollect {
            RateUsTriggerCollector<Boolean>(this@MainActivity).emit(it)
        }

        internalFlowManager.onFlowComplete.launchAndCollect {
            InternalFlowCompleteCollector<Bundle?>(this@MainActivity).emit(it)
        }

        mainViewModel.launchExternalAction.launchAndCollect {
            ExternalActionCollector<ExternalAction?>(this@MainActivity).emit(it)
        }

        mainViewModel.mainEntryAction.launchAndCollect {
            MainEntryActionCollector<PointActions>(this@MainActivity).emit(it)
        }

        findNavController(navHostId).addOnDestinationChangedListener { _,
                                                                       navDestination,
                                                                       _ ->
            if (findNavController(navHostId).currentBackStack.value.size > 2
                && navDestination.id == R.id.bottom_panel
            ) {
                mainViewModel.checkNextEntryPoint()
            }
        }

        // Reports the current notification permission state on each onCreate, including
        // recreations.
        mainViewModel.trackNotificationPermissionStatus(isNotificationPermissionGranted())
    }

    // Collects the flow in the lifecycle scope while the activity is at least in the given state
    private inline fun <T> Flow<T>.launchAndCollect(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        context: CoroutineContext = EmptyCoroutineContext,
        crossinline action: suspend (T) -> Unit,
    ) {
        // flowWithLifecycle cancels upstream collection when the lifecycle drops below
        // minActiveState (STARTED by default) and restarts it on return, so values are not acted
        // on while the activity is in the background.
        val flow = flowWithLifecycle(lifecycle, minActiveState)
        lifecycleScope.launch(context) {
            flow.collect { action(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, which also happens when the activity is recreated for a
        // configuration change.
        hideAllNotifications()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When isBackPressEnable returns false, the press is swallowed and the default back
        // handling never runs.
        if (!isBackPressEnable(supportFragmentManager)) return
        super.onBackPressed()
    }

    /**
     * Suspends while the activity recognition permission is requested. It must be called from a
     * coroutine. Both paths record whether the pedometer is used and then check the next entry
     * point.
     */
    internal suspend fun tryToStartPedometer() {
        if (!PedometerUtil.isStepCounterRequestRequired(this)) {
            startPedometerForegroundServiceSafe()
            mainViewModel.setUserUsePedometer(true)
            mainViewModel.checkNextEntryPoint()
            return
        }

        // Read before the request so the result callback can report the goal together with the
        // grant result.
        val stepGoal = mainViewModel.getUserPlanSettingsStepGoal()

        val isGranted = permissionsManager.requestPermissions(
            permissions = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
        ) {
            analyticTracker.trackUserPedometerActivated(stepGoal, it, this@MainActivity)
        }

        // A denied request stops a service that may already be running, so a revoked permission
        // leaves no service running.
        if (isGranted) {
            startPedometerForegroundServiceSafe()
        } else {
            stopPedometerService()
        }

        mainViewModel.setUserUsePedometer(isGranted)
        mainViewModel.checkNextEntryPoint()
    }

    private fun handleNewIntent(intent: Intent?) {
        intent ?: return

        // Only one branch runs. A flow id takes precedence over a shortcut, and everything else
        // goes to default handling.
        when {
            intent.hasExtra(ARG_FLOW_ID_MAIN) -> {
                handleRetenoFlowIdIntent(intent)
            }

            intent.hasExtra("ARG_SHORTCUT") -> {
                mainViewModel.onNewIntentShortcutReceived(intent.extras)
            }

            else -> {
                handleDefaultIntent(intent)
            }
        }
    }

    private fun handleDefaultIntent(intent: Intent) {
        // This only reports that a notification opened the screen. The extra is removed later in
        // tryOpenTargetFragment, and only when it is non-zero.
        if (intent.hasExtra(NOTIFICATION_ID)) {
            mainViewModel.onScreenOpenedByNotification()
        }
        // Navigates home with the back stack dropped, then removes the flag so restored extras do
        // not trigger it again.
        if (intent.getBooleanExtra(ARG_SHOULD_DROP_BACK_STACK, false)) {
            findNavController(navHostId).navigateSafe(R.id.action_global_home)
            intent.removeExtra(ARG_SHOULD_DROP_BACK_STACK)
        }
        if (intent.hasExtra("arg_pedometer")) {
            intent.removeExtra("arg_pedometer")
            mainViewModel.onScreenOpenedByPedometer()
        }

        if (intent.hasExtra("arg_fasting")) {
            intent.removeExtra("arg_fasting")
            mainViewModel.onScreenOpenedByFasting()
        }

        if (intent.getBooleanExtra(ARG_SHOULD_OPEN_INTERCOM_CHAT, false)) {
            intent.removeExtra(ARG_SHOULD_OPEN_INTERCOM_CHAT)
            intercom.openIntercomActivity(IntercomSpace.Home)
        }

        // A notification-preferences launch opens the fasting screen and returns early. The
        // permission request, video player and target tab steps below are skipped for it.
        if (intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {
            val bundle = FastingFragment.createBundle(source = "notification")
            findNavController(navHostId).navigateSafe(R.id.action_fasting_fragment, bundle)
            return
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (SdkVersion.isAtLeastAndroid13() && intent.getBooleanExtra(ARG_FROM_DEEPLINK, false)) {
            lifecycle.coroutineScope.launch {
                permissionsManager.requestPermissions(
                    permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                )
            }
        }

        // The whole extras bundle becomes the player's navigation arguments. The flag is removed
        // only after navigation.
        if (intent.hasExtra("ARG_OPEN_VIDEO_PLAYER")) {
            openVideoPlayer(intent)
            intent.removeExtra("ARG_OPEN_VIDEO_PLAYER")
        }

        tryOpenTargetFragment(intent)
    }

    private fun handleRetenoFlowIdIntent(intent: Intent) {
        // A missing or null id launches nothing, but the key is removed either way.
        intent.getStringExtra(ARG_FLOW_ID_MAIN)?.let {
            internalFlowManager.launchFlow(it, fromRetenoPush = true)
        }

        intent.removeExtra(ARG_FLOW_ID_MAIN)
    }

    /**
     * After sign-up, GUIDES is launched and then PLAN; otherwise only PLAN. The spread operator
     * passes the chosen array as the varargs.
     */
    internal fun launchInternalFlows() {
        internalFlowManager.launchFlow(
            flows = *if (isNeedOpenGuidesInternalFlow()) {
                arrayOf(
                    InternalFlowId.GUIDES.key,
                    InternalFlowId.PLAN.key
                )
            } else {
                arrayOf(
                    InternalFlowId.PLAN.key
                )
            }
        )
    }

    private fun isNeedOpenGuidesInternalFlow(): Boolean {
        // The flag is consumed on first read. An intent from createIntent(isFirstLaunch = true)
        // returns true once, and every later call returns false.
        if (intent.getBooleanExtra(ARG_AFTER_SIGN_UP, false)) {
            intent.removeExtra(ARG_AFTER_SIGN_UP)
            return true
        }

        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the extras as they are now, with handled keys already removed. restoreIntentExtras
        // puts them back.
        outState.putBundle(ARG_INTENT_EXTRAS, intent.extras)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This can run after onCreate has already restored the same bundle. Replacing the extras a
        // second time with identical extras changes nothing.
        restoreIntentExtras(savedInstanceState)
    }

    private fun restoreIntentExtras(savedInstanceState: Bundle?) {
        savedInstanceState?.getBundle(ARG_INTENT_EXTRAS)?.let {
            intent.replaceExtras(it)
        }
    }

    private fun tryOpenTargetFragment(intent: Intent) {
        // A missing extra reads as 0 and is treated like no notification. Any non-zero id syncs
        // user features and opens bottomTabFragmentToOpen.
        if (intent.getIntExtra(NOTIFICATION_ID, 0) != 0) {
            mainViewModel.syncUserFeatures()
            intent.removeExtra(NOTIFICATION_ID)

            openTargetBottomFragment(bottomTabFragmentToOpen)
        }
    }

    /**
     * If the bottom panel is already the current fragment, the tab is switched in place. Otherwise
     * it navigates home, passing the tab type as arguments.
     */
    internal fun openTargetBottomFragment(type: BottomPanelFragment.Type) {
        val fragment = getCurrentFragment(navHostId) as? BottomPanelFragment
        if (fragment != null) {
            fragment.selectTabCallback(type)
            return
        }
        findNavController(navHostId).navigateSafe(
            R.id.action_global_home,
            BottomPanelFragment.createParams(type)
        )
    }

    private fun openVideoPlayer(intent: Intent) {
        findNavController(navHostId).navigateSafe(
            R.id.action_global_open_video_player,
            intent.extras
        )
    }

    /**
     * The positive button retries the workout schedule sync.
     */
    internal fun showWorkoutScheduleSyncFailedDialog() {
        AlertDialogsUtils.createWorkoutScheduleSyncFailedDialog(
            context = this,
            onPositive = { workoutViewModel.syncWorkoutSchedule() },
        ).show()
    }

    companion object {
        private const val ARG_AFTER_SIGN_UP = "after_sign_up"
        private const val ARG_SHOULD_DROP_BACK_STACK = "should_drop_back_stack"
        private const val ARG_FLOW_ID_MAIN = "arg_flow_id_main"
        /**
         * Public, unlike the other keys, so code outside this class can set it on the intents it
         * builds.
         */
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val ARG_INTENT_EXTRAS = "intent_extras"
        private const val ARG_SHOULD_OPEN_INTERCOM_CHAT = "arg_should_open_intercom_chat"
        private const val ARG_FROM_DEEPLINK = "arg_from_deeplink"

        /**
         * Base intent for every factory below. It always carries the sign-up flag, which is false
         * unless isFirstLaunch is passed.
         */
        fun createIntent(context: Context, isFirstLaunch: Boolean = false): Intent {
            return Intent(context, MainActivity::class.java)
                .putExtra(ARG_AFTER_SIGN_UP, isFirstLaunch)
        }

        fun start(context: Context, data: MainActivityIntentData) {
            // isFirstRun becomes the sign-up flag that later makes launchInternalFlows include the
            // guides flow.
            context.startActivity(createIntent(context, isFirstLaunch = data.isFirstRun))
        }

        fun createPedometerNotificationIntent(context: Context): Intent {
            // Combines the drop-back-stack flag with the pedometer flag, so the screen first
            // returns home and then reports the pedometer open.
            return createHomeIntent(context).apply { putExtra("arg_pedometer", true) }
        }

        fun createFastingNotificationIntent(context: Context): Intent {
            return createHomeIntent(context).apply { putExtra("arg_fasting", true) }
        }

        fun createHomeIntent(context: Context): Intent {
            return createIntent(context)
                .putExtra(ARG_SHOULD_DROP_BACK_STACK, true)
        }

        fun runInternalFlowIntent(context: Context, flowId: String): Intent {
            return createIntentWithClear(context)
                .putExtra(ARG_FLOW_ID_MAIN, flowId)
        }

        /**
         * NEW_TASK with CLEAR_TASK clears the existing task, so a fresh instance receives the
         * intent in onCreate.
         */
        fun createIntentWithClear(context: Context): Intent {
            return createIntent(context)
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        }

        fun createIntercomIntent(context: Context): Intent {
            return createIntent(context).apply {
                // With CLEAR_TOP and SINGLE_TOP, a running instance is kept and receives the
                // intent through onNewIntent instead of being recreated.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(ARG_SHOULD_OPEN_INTERCOM_CHAT, true)
            }
        }

        fun createDeepLinkIntent(context: Context): Intent {
            return createIntent(context)
                .putExtra(ARG_FROM_DEEPLINK, true)
        }

        /**
         * The caller's args are merged into the extras. If they contain ARG_OPEN_VIDEO_PLAYER,
         * default handling opens the player with them.
         */
        fun createVideoPlayerIntent(
            context: Context,
            args: Bundle,
        ): Intent = createIntent(context).putExtras(args)
    }
}
