/*
 * Builds the app's debug menu on the host activity through BaseDebugMenuInitializer. In onCreate
 * it sets up the internal flow manager on debuggable builds. It then starts one lifecycle-bound
 * coroutine per DebugMenuViewModel event stream, and each event becomes a toast, clipboard copy,
 * dialog action or activity launch. sectionsList assembles the menu sections, most taking the same
 * viewModel and prefsManager, so the sections and the collectors share one view model instance.
 * Monkey test builds skip both key handling and setup.
 */
package com.zenlevan.ui.debug_mode

import android.content.Context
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
import tech.torravel.fitapps_debugmenu.sections.TakeScreenshotsSection
import tech.torravel.fitapps_debugmenu.sections.base.DebugSection
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The injected Context must be an AppCompatActivity: it is cast in the superclass call and in both
 * view model delegates, so any other Context throws ClassCastException on construction or on first
 * view model access.
 */
class DebugMenuInitializer @Inject constructor(
    val context: Context,
    override val prefsManager: ZenleVanDebugPrefsManager,
    internal val internalFlowManager: InternalFlowManager,
) : BaseDebugMenuInitializer(context as AppCompatActivity) {

    /**
     * viewModels() resolves lazily from the activity's ViewModelStore, so this is the same
     * instance the activity gets for this type, and it survives configuration changes.
     */
    override val viewModel: DebugMenuViewModel by (context as AppCompatActivity).viewModels()
    internal val mainViewModel: MainViewModel by (context as AppCompatActivity).viewModels()

    /**
     * Checking isMonkeyTestApp first means no key press reaches the base class handling in those
     * builds. Every other build defers entirely to super.
     */
    override fun keyDown(keyCode: Int) {
        // The debug menu stays disabled for monkey test builds
        if (viewModel.isMonkeyTestApp) {
            return
        } else {
            super.keyDown(keyCode)
        }
    }

    /**
     * Returns before super.onCreate, so monkey test builds get no base setup at all. The base
     * class activity may be null, and then nothing is wired. Each stream needs its own launch
     * because collect suspends until cancellation, so a second collector chained in the same
     * coroutine would never start. flowWithLifecycle defaults to Lifecycle.State.STARTED:
     * collection pauses when the activity stops and restarts when it starts again, and
     * lifecycleScope cancels all of it on destroy.
     */
    override fun onCreate() {
        if (viewModel.isMonkeyTestApp) return
        super.onCreate()
        val activity = activity ?: return
        val needInit = DebugUtils.isDebuggable(activity)
        // Only the internal flow manager setup depends on DebugUtils reporting a debuggable build.
        // The collectors below are registered in every build that gets this far.
        if (needInit) {
            internalFlowManager.setup(activity)
        }
        activity.lifecycleScope.launch {
            viewModel.onLogout.flowWithLifecycle(activity.lifecycle).collect {
                // Rechecks that the collecting coroutine was not cancelled between the emission
                // and its handling. If it was, this throws CancellationException instead of
                // launching StartActivity.
                currentCoroutineContext().ensureActive()
                activity.startActivity(StartActivity.createIntentWithClear(activity))
            }
        }
        activity.lifecycleScope.launch {
            // Toast, onboarding preview, temp user and add-water events go to collector objects
            // built around the activity. The remaining streams use extension helpers that take
            // this initializer, the activity, or both.
            viewModel.toastMessage.flowWithLifecycle(activity.lifecycle).collect(ToastCollector(activity))
        }
        activity.lifecycleScope.launch {
            viewModel.copyToClipboard.flowWithLifecycle(activity.lifecycle)
                .collectWithActivity(false, this@DebugMenuInitializer, activity)
        }
        activity.lifecycleScope.launch {
            viewModel.closeDialog.flowWithLifecycle(activity.lifecycle)
                .collectAndDismiss(false, this@DebugMenuInitializer)
        }
        activity.lifecycleScope.launch {
            viewModel.showRateUs.flowWithLifecycle(activity.lifecycle)
                .collectRateUs(false, this@DebugMenuInitializer)
        }
        activity.lifecycleScope.launch {
            viewModel.launchInternalFlow.flowWithLifecycle(activity.lifecycle)
                .collectInternalFlows(false, this@DebugMenuInitializer)
        }
        activity.lifecycleScope.launch {
            viewModel.showInternalFlowDetails.flowWithLifecycle(activity.lifecycle)
                .collectFlowDetails(false, activity, this@DebugMenuInitializer)
        }
        activity.lifecycleScope.launch {
            viewModel.openOnBoardingDesign.flowWithLifecycle(activity.lifecycle)
                .collect(OnBoardingPreviewCollector(activity))
        }
        activity.lifecycleScope.launch {
            viewModel.openTempUserActivity.flowWithLifecycle(activity.lifecycle)
                .collect(DebugTempUserCollector(activity))
        }
        activity.lifecycleScope.launch {
            viewModel.openAddWaterToTrackerActivity.flowWithLifecycle(activity.lifecycle)
                .collect(AddWaterToTrackerCollector(activity))
        }
        activity.lifecycleScope.launch {
            viewModel.shouldOpenMainActivity.flowWithLifecycle(activity.lifecycle)
                .collectOpenMainActivity(false, activity)
        }
        activity.lifecycleScope.launch {
            viewModel.userRegistered.flowWithLifecycle(activity.lifecycle)
                .collectUserRegistered(false, activity)
        }
        activity.lifecycleScope.launch {
            viewModel.openEditRemoteConfig.flowWithLifecycle(activity.lifecycle)
                .collectEditRemoteConfig(false, activity, this@DebugMenuInitializer)
        }
        activity.lifecycleScope.launch {
            viewModel.openWelcomeWorkout.flowWithLifecycle(activity.lifecycle)
                .collectWelcomeWorkout(false, this@DebugMenuInitializer)
        }
    }

    /**
     * This is a getter, not a stored list: every read builds fresh section instances and reruns
     * SIM, network and locale country detection. LanguagesSection gets a lambda, so it reads
     * debugDialog when it runs rather than at build time. The same viewModel fills several roles:
     * UserSection and WorkoutSection receive it twice, and TestaniaSection takes it as both
     * testaniaActions and exactFlowAction.
     */
    override val sectionsList: List<DebugSection> get() = listOf(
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
        LanguagesSection({ debugDialog }, BuildConfig.SUPPORTED_LOCALES.toList()),
        TakeScreenshotsSection(prefsManager, this, getScreenshotTypes()),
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
