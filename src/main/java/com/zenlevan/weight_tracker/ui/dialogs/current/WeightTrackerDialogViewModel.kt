/*
 * Backs the weight-entry dialog. It exposes the user's current weight and units as eager state
 * flows derived from one user flow. A save records the tracking time, stores the weight in metric
 * units, refreshes statistics, logs analytics and then emits a close event. Compose code gets an
 * instance through inject, which pulls the assisted factory from a singleton Hilt entry point so
 * each instance carries its own source string.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.roundWeight
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.UpdateUserFieldInteractor
import com.zenlevan.user.model.User
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.round

internal class WeightTrackerDialogViewModel @AssistedInject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    @Assisted private val source: String,
    private val environment: WeightTrackerEnvironment,
    private val updateUserFieldInteractor: UpdateUserFieldInteractor,
    private val setLastTrackedWeightTimeInteractor: SetLastTrackedWeightTimeInteractor,
    private val analyticsTracker: FCAnalytics
) : BaseViewModel() {

    companion object {
        /**
         * Shown as the current weight until the user flow first emits.
         */
        private const val STUB_WEIGHT_VALUE = 0.0

        @Composable
        internal fun inject(source: String): WeightTrackerDialogViewModel {
            val context = LocalContext.current
            // Resolved from the application context because the singleton component is reached
            // there, not through the composable's own owner.
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                WeightDialogVmFactoryEntryPoint::class.java
            )
            // Unkeyed remember builds the factory once per composition, so it keeps the source
            // captured on the first call.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        entryPoint.weightDialogVmFactoryEntryPoint.create(source = source) as T
                }
            }

            // The factory runs only when the current ViewModelStoreOwner has no instance yet;
            // otherwise the existing one is returned unchanged.
            return viewModel<WeightTrackerDialogViewModel>(factory = factory)
        }
    }

    /**
     * Null users are dropped and collection starts at creation, so readers see a blank User() with
     * its default units and BMI until the first real emission.
     */
    private val _user = getUserFlowInteractor.invoke()
        .filterNotNull()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = User()
        )

    /**
     * Текущий вес пользователя
     */
    val currentWeight = _user
        .map { it.weightOrDefault.round(0) }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = STUB_WEIGHT_VALUE
        )

    /**
     * Единицы измерений
     */
    val userUnits = _user
        .map { it.units }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = Units.METRIC
        )

    /**
     * No replay or buffer: emit waits for a collector, and a close sent with nobody collecting is
     * lost.
     */
    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog = _closeDialog.asSharedFlow()

    /**
     * Обновляет текущий вес
     */
    fun updateCurrentWeight(weight: Double) {
        // Steps run in order, so the statistics refresh comes after the new weight is written; a
        // throw in one step skips the rest of this block.
        runCoroutine(withProgress = true) {
            setLastTrackedWeightTimeInteractor(value = LocalDateTime.now())
            updateUserFieldWeight(value = weight)
            environment.updateWeightStatisticData()
            closeDialog()
        }
    }

    fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity) {
        environment.collectAndLaunchRateUsReview(scope = scope, activity = activity)
    }

    fun needToShowRateUs() {
        environment.needToShowRateUs()
    }

    /**
     * Tagged with the source given at creation, so events from different entry screens stay apart.
     */
    fun trackScreenLoad() {
        analyticsTracker.trackEvent("weight_card__screen__load", mapOf("source" to source))
    }

    private suspend fun closeDialog() {
        _closeDialog.emit(Unit)
    }

    private suspend fun updateUserFieldWeight(value: Double) {
        // May be null, in which case target_weight is logged as null.
        val weightPlanSettings = environment.getTargetWeightPlanSettings()

        // The entered value is treated as being in the user's current units and is always stored
        // in metric.
        val convertedValue = UserUtils.convertWeight(
            value = value,
            fromUnits = userUnits.value,
            toUnits = Units.METRIC
        ).roundWeight()
        // The target is converted with the same units as the entered weight so both logged values
        // share a scale.
        val convertedTargetWeight = weightPlanSettings?.let { targetWeightPlanSettings ->
            UserUtils.convertWeight(
                value = targetWeightPlanSettings,
                fromUnits = userUnits.value,
                toUnits = Units.METRIC
            ).roundWeight()
        }
        updateUserFieldInteractor.invoke(
            mapOf(UserDataItem.WEIGHT.apiKey to convertedValue)
        )

        // BMI comes from the user snapshot held right now, which may not yet reflect the weight
        // just written.
        analyticsTracker.trackEvent(
            "weight_tracker__weight__add",
            mapOf(
                "source" to source,
                "weight" to convertedValue,
                "target_weight" to convertedTargetWeight,
                "BMI" to _user.value.bmi
            )
        )
    }

    /**
     * Lets the non-injected composable reach the assisted factory from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface WeightDialogVmFactoryEntryPoint {
        val weightDialogVmFactoryEntryPoint: Factory
    }

    @AssistedFactory
    internal interface Factory {
        /**
         * Only source is supplied at runtime; every other constructor dependency comes from the
         * graph.
         */
        fun create(@Assisted source: String): WeightTrackerDialogViewModel
    }
}
