/*
 * Holds onboarding state shared across screens: the current step as an event stream, flags for the
 * back button and the progress bar, and the progress as a fraction. The testania flow is kept in
 * SavedStateHandle as a JSON string, so it survives process recreation. getScreenData and
 * findPaymentScreen look screens up in it. Both throw if the flow is unset or lacks the screen, so
 * the flow must be assigned before either is called.
 */
package com.zenlevan.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import com.zenlevan.domain.model.testania.ScreenData
import com.zenlevan.domain.model.testania.TestaniaFlow
import com.zenlevan.domain.model.testania.TestaniaFlowSerializer
import com.zenlevan.util.testania.OnBoardingScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_arch.BaseViewModel

class OnBoardingViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    /**
     * No replay, so a step emitted while nothing is collecting is not delivered later.
     */
    private val _stepsData = MutableSharedFlow<OnBoardingScreen>()
    val stepsData: SharedFlow<OnBoardingScreen> = _stepsData.asSharedFlow()

    private val _showBackButton = MutableStateFlow(true)
    val showBackButton: StateFlow<Boolean> = _showBackButton.asStateFlow()

    private val _showOnBoardingProgress = MutableStateFlow(true)
    val showOnBoardingProgress: StateFlow<Boolean> = _showOnBoardingProgress.asStateFlow()

    private val _onBoardingProgress = MutableStateFlow(0f)
    val onBoardingProgress: StateFlow<Float> = _onBoardingProgress.asStateFlow()

    fun updateStep(step: OnBoardingScreen) {
        runCoroutine {
            _stepsData.emit(step)
        }
    }

    fun updateOnBoardingProgress(progress: Int) {
        // Converts a percentage to a fraction; for example, 45 becomes 0.45. Values outside 0 to
        // 100 are passed through unchecked.
        _onBoardingProgress.value = progress / 100f
    }

    fun showOnBoardingProgress(shouldShow: Boolean) {
        _showOnBoardingProgress.value = shouldShow
    }

    fun showBackButton(shouldShow: Boolean) {
        _showBackButton.value = shouldShow
    }

    var testaniaFlow: TestaniaFlow?
        get() {
            // Decodes on every read, so each access returns a new object, and changes to it are
            // not saved unless the object is assigned back.
            val jsonString = savedStateHandle.get<String>(TESTANIA_FLOW) ?: return null
            return Json.decodeFromString(TestaniaFlowSerializer, jsonString)
        }
        set(value) {
            // Assigning null stores null, which the getter then reports as no flow.
            savedStateHandle[TESTANIA_FLOW] = value?.let {
                Json.encodeToString(TestaniaFlowSerializer, it)
            }
        }

    /**
     * Returns the ScreenData for the given screen.
     *
     * Throws if the screen data is not found.
     */
    fun getScreenData(screen: OnBoardingScreen): ScreenData {
        return testaniaFlow?.getScreenData(screen)
            ?: error("${screen.name} screen not found in flow. Flow size: ${testaniaFlow?.data?.size}")
    }

    fun findPaymentScreen(): ScreenData {
        // Returns the first payment screen in flow order.
        return testaniaFlow?.data?.find { it.isPayment }
            ?: throw NoSuchElementException("Payment screen not found")
    }

    companion object {
        private const val TESTANIA_FLOW = "TESTANIA_FLOW"
    }
}
