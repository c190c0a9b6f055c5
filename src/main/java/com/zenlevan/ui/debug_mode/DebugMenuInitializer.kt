package com.zenlevan.ui.debug_mode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.BuildConfig
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.debug_mode.sections.AnalyticsSessionTypeSection
import com.zenlevan.ui.debug_mode.sections.AudioGeneratorSection
import com.zenlevan.ui.debug_mode.sections.BillingSection
import com.zenlevan.ui.debug_mode.sections.FirebaseNotificationSection
import com.zenlevan.ui.debug_mode.sections.InternalFlowSection
import com.zenlevan.ui.debug_mode.sections.LanguagesSection
import com.zenlevan.ui.debug_mode.sections.LegalPopupSection
import com.zenlevan.ui.debug_mode.sections.OnBoardingSection
import com.zenlevan.ui.debug_mode.sections.PedometerSection
import com.zenlevan.ui.debug_mode.sections.PlanProgressSection
import com.zenlevan.ui.debug_mode.sections.RateUsSection
import com.zenlevan.ui.debug_mode.sections.SignUpFormSection
import com.zenlevan.ui.debug_mode.sections.UserFeaturesSection
import com.zenlevan.ui.debug_mode.sections.WaterTrackerSection
import com.zenlevan.ui.debug_mode.sections.WeightTrackerSection
import com.zenlevan.ui.debug_mode.sections.WelcomeWorkoutSection
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.main.MainViewModel
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.util.extention.detectLocaleCountry
import com.zenlevan.util.extention.detectNetworkCountry
import com.zenlevan.util.extention.detectSimCountry
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer
import tech.torravel.fitapps_debugmenu.sections.AppInfoSection
import tech.torravel.fitapps_debugmenu.sections.ComposeDebugSection
import tech.torravel.fitapps_debugmenu.sections.DeviceInfoSection
import tech.torravel.fitapps_debugmenu.sections.LogTagSection
import tech.torravel.fitapps_debugmenu.sections.RemoteConfigSection
import tech.torravel.fitapps_debugmenu.sections.RetenoSection
import tech.torravel.fitapps_debugmenu.sections.TestaniaSection
import tech.torravel.fitapps_debugmenu.sections.UserSection
import tech.torravel.fitapps_debugmenu.sections.WorkoutSection
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * This must be built with an AppCompatActivity as context. Any other Context makes these casts
 * throw ClassCastException.
 */
class DebugMenuInitializer @Inject constructor(
    val context: Context,
    override val prefsManager: ZenleVanDebugPrefsManager,
    private val internalFlowManager: InternalFlowManager,
) : BaseDebugMenuInitializer(context as AppCompatActivity) {

    /**
     * Both view models are scoped to the host activity, so other users of viewModels() on that
     * same activity get these instances.
     */
    override val viewModel: DebugMenuViewModel by (context as AppCompatActivity).viewModels()
    private val mainViewModel: MainViewModel by (context as AppCompatActivity).viewModels()

    override fun keyDown(keyCode: Int) {
        // The debug menu stays disabled for monkey test builds
        if (viewModel.isMonkeyTestApp()) {
            return
        } else {
            super.keyDown(keyCode)
        }
    }

    override fun onCreate() {
        // In monkey test builds this returns before super.onCreate(), so no debug menu setup and
        // none of the collectors below are started.
        if (viewModel.isMonkeyTestApp()) return
        super.onCreate()
        // With no attached activity, nothing below runs and no debug events are handled.
        val activity = activity ?: return
        // Internal flow setup runs only on debuggable builds, but the launchInternalFlow collector
        // below is started either way.
        val needInit = DebugUtils.isDebuggable(activity)
        if (needInit) {
            internalFlowManager.setup(activity)
        }
        // Each event flow gets its own coroutine, so a slow or suspended handler never holds up
        // the others. flowWithLifecycle collects only while the activity is at least STARTED.
        activity.lifecycleScope.launch {
            viewModel.onLogout.flowWithLifecycle(activity.lifecycle).collect {
                // This throws if the scope was cancelled after the value arrived, so a destroyed
                // activity never starts a new one.
                currentCoroutineContext().ensureActive()
                activity.startActivity(StartActivity.createIntentWithClear(activity))
            }
        }
        activity.lifecycleScope.launch {
            // Null messages are dropped, so only real text reaches Toast.makeText.
            viewModel.toastMessage.flowWithLifecycle(activity.lifecycle).filterNotNull().collect {
                currentCoroutineContext().ensureActive()
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        }
        activity.lifecycleScope.launch {
            viewModel.copyToClipboard.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                // The clipboard write runs only while a debug dialog exists. If getDebugDialog()
                // or its dialog is null, the value is dropped.
                getDebugDialog()?.dialog?.untilDetached {
                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("zenlevan_local_user_data", it)
                    )
                    Toast.makeText(activity, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
                }
            }
        }
        activity.lifecycleScope.launch {
            viewModel.closeDialog.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                // The dialog is looked up again inside the block rather than captured, so
                // dismiss() acts on whatever dialog is current when the block runs.
                getDebugDialog()?.dialog?.untilDetached {
                    getDebugDialog()?.dismiss()
                }
            }
        }
        activity.lifecycleScope.launch {
            viewModel.showRateUs.flowWithLifecycle(activity.lifecycle).collect { rateUsInfo ->
                currentCoroutineContext().ensureActive()
                (activity as? ChallengesActivity)?.let {
                    showInAppRatingFeedbackDialog(it.supportFragmentManager, rateUsInfo)
                }
            }
        }
        activity.lifecycleScope.launch {
            viewModel.launchInternalFlow.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                internalFlowManager.launch(activity)
            }
        }
        activity.lifecycleScope.launch {
            viewModel.showInternalFlowDetails.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                InternalFlowDetailsBottomSheet().show(activity.supportFragmentManager)
            }
        }
        activity.lifecycleScope.launch {
            viewModel.openOnBoardingDesign.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                // EXTRA_IS_PREVIEW is always set to true here, so onboarding opens in preview
                // mode.
                val intent = Intent(activity, OnBoardingActivity::class.java).apply {
                    putExtra(OnBoardingViewModel.EXTRA_IS_PREVIEW, true)
                }
                activity.startActivity(intent)
            }
        }
        activity.lifecycleScope.launch {
            viewModel.openTempUserActivity.flowWithLifecycle(activity.lifecycle).collect {
                currentCoroutineContext().ensureActive()
                val intent = Intent(activity, TempUserActivity::class.java)
                activity.startActivity(intent)
            }
        }
        activity.lifecycleScope.launch {
            viewModel.openAddWaterToTrackerActivity.flowWithLifecycle(activity.lifecycle)
                .collect {
                    currentCoroutineContext().ensureActive()
                    val intent = Intent(activity, AddWaterActivity::class.java)
                    activity.startActivity(intent)
                }
        }
        activity.lifecycleScope.launch {
            viewModel.shouldOpenMainActivity.flowWithLifecycle(activity.lifecycle)
                .collect {
                    currentCoroutineContext().ensureActive()
                    // Setting WORKOUT first means HOME is always written as a different value from
                    // the one before it, even if HOME was already selected.
                    mainViewModel.setSelectedNavItem(BottomNavigation.WORKOUT)
                    mainViewModel.setSelectedNavItem(BottomNavigation.HOME)
                    mainViewModel.setAllowPlanProgressAnimation(true)
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        ).putExtra(MainActivity.EXTRA_SHOW_TEST_IAP, true)
                    )
                }
        }
        activity.lifecycleScope.launch {
            viewModel.userRegistered.flowWithLifecycle(activity.lifecycle)
                .collect {
                    currentCoroutineContext().ensureActive()
                    mainViewModel.emitShouldRefreshBottomNavigation()
                }
        }
        activity.lifecycleScope.launch {
            viewModel.openEditRemoteConfig.flowWithLifecycle(activity.lifecycle)
                .collect {
                    currentCoroutineContext().ensureActive()
                    // setParam runs before show(), so the dialog holds the parameter before it is
                    // added to the fragment manager.
                    EditParamRemoteConfigDialog().apply {
                        setParam(it)
                    }.show(activity.supportFragmentManager)
                }
        }
        activity.lifecycleScope.launch {
            viewModel.openWelcomeWorkout.flowWithLifecycle(activity.lifecycle)
                .collect {
                    currentCoroutineContext().ensureActive()
                    val intent = Intent(activity, LevelSetupActivity::class.java).apply {
                        putExtra(
                            LevelSetupActivity.UNFINISHED_FLOW_STATE_EXTRA,
                            LevelSetupActivity.UnfinishedFlowState.Workout
                        )
                    }
                    activity.startActivity(intent)
                }
        }
    }

    /**
     * Country values are read on each call and passed in as fixed values. The languages section
     * gets a lambda, so the dialog is looked up when it is used, not when the list is built.
     */
    override fun getSectionsList(): List<Section> = listOf(
        UserSection(prefsManager, viewModel, viewModel),
        SignUpFormSection(viewModel, prefsManager),
        UserFeaturesSection(viewModel),
        BillingSection(viewModel),
        TestaniaSection(
            testaniaActions = viewModel,
            exactFlowAction = viewModel
        ),
        OnBoardingSection(
            viewModel,
            prefsManager,
            context.detectSimCountry(),
            context.detectNetworkCountry(),
            context.detectLocaleCountry()
        ),
        WorkoutSection(viewModel, viewModel),
        RetenoSection(viewModel),
        LanguagesSection({ getDebugDialog() }, BuildConfig.SUPPORTED_LOCALES.toList()),
        TakeScreenshotsSection(),
        FirebaseNotificationSection(viewModel),
        WaterTrackerSection(viewModel),
        WeightTrackerSection(viewModel),
        PedometerSection(viewModel),
        PlanProgressSection(viewModel),
        ComposeDebugSection(prefsManager),
        RateUsSection(viewModel),
        InternalFlowSection(viewModel),
        AudioGeneratorSection(),
        AppInfoSection(),
        RemoteConfigSection(viewModel, prefsManager),
        LegalPopupSection(viewModel),
        DeviceInfoSection(),
        LogTagSection("ZenleVanAnalytics", "NETWORK"),
        WelcomeWorkoutSection(viewModel),
        AnalyticsSessionTypeSection(viewModel),
    )
}
