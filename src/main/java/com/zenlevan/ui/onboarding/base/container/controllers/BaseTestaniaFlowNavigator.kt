/*
 * Drives an onboarding flow through a Navigation graph. `setup` inflates the graph at a
 * subclass-chosen start screen, then collects the view model's step flow while the lifecycle is at
 * least STARTED. Each step is resolved to its next screen and navigated to with a progress
 * percentage and a payment flag. The same instance listens for destination changes and reads those
 * arguments back to update progress and toggle the navigation container. Subclasses supply the
 * view model, start screen, shared arguments and the next-screen lookup.
 */
package com.zenlevan.ui.onboarding.base.container.controllers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.databinding.ActivityOnboardingBinding
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.util.testania.OnBoardingScreen
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

abstract class BaseTestaniaFlowNavigator(
    protected val binding: ActivityOnboardingBinding,
    private val lifecycleOwner: LifecycleOwner,
) : NavController.OnDestinationChangedListener {

    /**
     * The `!!` throws if the container does not hold a `NavHostFragment`.
     */
    private val navHostFragment: NavHostFragment
        get() = binding.navHostFragment.getFragment<NavHostFragment>()!!

    val navController: NavController
        get() = navHostFragment.navController

    abstract val onBoardingViewModel: OnBoardingViewModel
    protected abstract val startScreen: OnBoardingScreen
    protected abstract val commonScreenArguments: List<Pair<String, Any>>

    protected open fun setupTestaniaFlow() {}

    /**
     * Returning null makes `setup` skip that step: no progress update and no navigation.
     */
    protected abstract suspend fun getNextScreenData(currentScreen: OnBoardingScreen): ScreenData?

    fun setup() {
        // The subclass hook runs before the graph is set and before steps are collected.
        setupTestaniaFlow()
        setupNavigation(navController, startScreen)
        lifecycleOwner.lifecycleScope.launch {
            onBoardingViewModel.stepsData
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { value ->
                    currentCoroutineContext().ensureActive()
                    val screenData = getNextScreenData(value) ?: return@collect
                    val screens = onBoardingViewModel.testaniaFlow?.data
                    // The percentage is computed from the flow's own screen list, so a screen
                    // missing from that list yields 0.
                    val setUpProgress = calculateSetUpProgress(screens, screenData)
                    onBoardingViewModel.updateOnBoardingProgress(setUpProgress)
                    val argProgress = bundleOf(
                        "arg_set_up_percent" to setUpProgress,
                        "arg_is_payment_screen" to screenData.isPayment,
                        *commonScreenArguments.toTypedArray(),
                    )
                    navController.navigateSafe(
                        screenData.screen.actionId,
                        argProgress,
                    )
                }
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null bundle gives null here, which the visibility check below treats as hidden.
        val isProgressVisible = arguments?.getBoolean("arg_set_up_progress_enable", false)
        // A missing key gives 0 through `getInt`'s default, and a null bundle gives 0 through the
        // elvis.
        val setUpPercent = arguments?.getInt("arg_set_up_percent") ?: 0
        val isPayment = arguments?.getBoolean("arg_is_payment_screen", false)
        onBoardingViewModel.updateOnBoardingProgress(setUpPercent)
        onBoardingViewModel.showOnBoardingProgress(isProgressVisible == true)
        // The navigation container is shown only when the screen is explicitly marked as non-payment
        binding.navigationContainer.isGone = isPayment != false
    }

    private fun setupNavigation(navController: NavController, startScreen: OnBoardingScreen) {
        navController.navInflater.inflate(R.navigation.onboarding_graph).run {
            // This replaces whatever start destination the XML graph declares.
            setStartDestination(startScreen.screenId)
            navController.setGraph(
                graph = this,
                startDestinationArgs = bundleOf(
                    "arg_is_payment_screen" to onBoardingViewModel
                        .testaniaFlow
                        ?.getScreenData(startScreen)
                        ?.isPayment,
                    *commonScreenArguments.toTypedArray(),
                ),
            )
        }
        // The listener is added after `setGraph`, and `NavController` calls it at once for the
        // current destination. The start screen's arguments are therefore applied immediately.
        navController.addOnDestinationChangedListener(this)
    }

    internal fun calculateSetUpProgress(screens: List<ScreenData>?, nextScreen: ScreenData?): Int {
        if (screens == null || nextScreen == null) return 0
        // For example, with 5 screens and the next one at index 1, the result is 2 / 5 * 100 = 40.
        // A screen not found gives index -1, so the result is 0.
        return ((screens.indexOf(nextScreen) + 1).toDouble() / screens.size * 100).toInt()
    }
}
