package com.zenlevan.fasting.ui.complete

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.zenlevan.domain.feedback.rate_us.RateUsTrigger
import com.zenlevan.domain.feedback.rate_us.RateUsViewModel
import com.zenlevan.domain.feedback.rate_us.models.RateUsConfig
import com.zenlevan.domain.feedback.rate_us.models.RateUsInfo
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEffect
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEvent
import com.zenlevan.fasting.utils.DateTimePickerHelper
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
internal class FastingCompleteFragment : Hilt_FastingCompleteFragment() {

    @Inject
    lateinit var navigator: FastingNavigator

    /**
     * Read lazily because fragment arguments can't be read at construction; a missing argument
     * throws on first use.
     */
    private val fastingId by lazy { requireArguments().getInt(ARG_FASTING_ID) }
    private val pickerHelper by lazy { DateTimePickerHelper(requireContext()) }

    @Composable
    override fun ScreenContent() {
        val viewModelFactory = rememberFastingCompleteMviViewModelFactory()
        val viewModel = viewModel<FastingCompleteMviViewModel>(
            factory = viewModelFactory {
                initializer {
                    // The fasting id is known only at runtime, so it goes through the assisted
                    // factory rather than Hilt's default ViewModel creation.
                    viewModelFactory.create(fastingId)
                }
            }
        )
        // Keyed on Unit so effects are collected once per composition; the picker coroutines
        // launched from here end when it leaves.
        LaunchedEffect(Unit) {
            viewModel.uiEffect.collect { effect ->
                when (effect) {
                    is FastingCompleteEffect.OpenStartTimeSelection -> changeFastingStartTime(
                        startTime = effect.startTime,
                        endTime = effect.endTime,
                        onTimeChanged = { time -> viewModel.handleEvent(FastingCompleteEvent.StartTimeChanged(time)) }
                    )
                    is FastingCompleteEffect.OpenEndTimeSelection -> changeFastingEndTime(
                        endTime = effect.endTime,
                        onTimeChanged = { time -> viewModel.handleEvent(FastingCompleteEvent.EndTimeChanged(time)) }
                    )
                    FastingCompleteEffect.Close -> findNavController().popBackStack()
                }
            }
        }
        SideKeyEffect(Unit) {
            viewModel.handleEvent(FastingCompleteEvent.OnScreenInitialized)
        }

        val uiState by viewModel.uiState.collectAsState()
        val rateUsViewModel = hiltViewModel<RateUsViewModel>()
        LaunchedEffect(Unit) {
            showRateDialogIfRequired(this, rateUsViewModel)
        }

        FastingCompleteScreen(
            state = uiState,
            modifier = Modifier.fillMaxSize(),
            onEvent = { viewModel.handleEvent(it) }
        )
    }

    @Composable
    private fun rememberFastingCompleteMviViewModelFactory(): FastingCompleteMviViewModel.Factory {
        val context = LocalContext.current
        // The assisted factory comes from an entry point on the application context, because this
        // composable can't receive injected fields.
        val entryPoint = EntryPoints.get(
            context.applicationContext,
            FastingCompleteMviViewModel.FastingCompleteMviViewModelFactoryEntryPoint::class.java
        )
        // Keeps the same factory instance across recompositions, although the entry point lookup
        // above still runs each time.
        return remember {
            entryPoint.fastingCompleteMviViewModelAssistedFactory
        }
    }

    private fun showRateDialogIfRequired(coroutineScope: CoroutineScope, rateUsViewModel: RateUsViewModel) {
        val rateUsFlow = rateUsViewModel.rateUsInfo
        coroutineScope.launch {
            rateUsFlow.collect { rateUsInfo: RateUsInfo ->
                ensureActive()
                // Configs other than these two show nothing.
                when (rateUsInfo.config) {
                    RateUsConfig.D -> rateUsViewModel.loadAndLaunchReview(requireActivity())
                    RateUsConfig.E -> {
                        navigator.navigateToRateUs(
                            navController = findNavController(),
                            triggerId = rateUsInfo.trigger.id
                        )
                    }
                    else -> Unit
                }
            }
        }
        // The result of this request arrives through the collector launched above.
        rateUsViewModel.needToShowRateUs(
            trigger = RateUsTrigger.FASTING_COMPLETED
        )
    }

    private fun CoroutineScope.changeFastingStartTime(
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        onTimeChanged: (LocalDateTime) -> Unit
    ) {
        launch {
            val newStartTime = pickerHelper.requestDateTime(startTime)
            // Only a start later than the end is rejected; a start equal to the end is accepted.
            if (newStartTime > endTime) {
                ToastUtils.showError(requireContext(), common.R.string.toast_fast_start_time_invalid)
                return@launch
            }
            onTimeChanged(newStartTime)
        }
    }

    private fun CoroutineScope.changeFastingEndTime(
        endTime: LocalDateTime,
        onTimeChanged: (LocalDateTime) -> Unit
    ) {
        launch {
            val newEndTime = pickerHelper.requestDateTime(endTime)
            if (newEndTime < endTime) {
                ToastUtils.showError(requireContext(), common.R.string.toast_fast_end_time_invalid)
                return@launch
            }
            onTimeChanged(newEndTime)
        }
    }

    companion object {

        private const val ARG_FASTING_ID = "fasting_id"

        /**
         * Must use the same key that fastingId reads back.
         */
        fun createBundle(fastingId: Int): Bundle = bundleOf(ARG_FASTING_ID to fastingId)
    }
}
