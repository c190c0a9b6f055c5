/*
 * Runs a two-step dialog where the user first confirms a current weight and then a target weight,
 * then saves both and closes. The user flow feeds the displayed current weight and the unit
 * system, and the target weight is seeded once at start. onCurrentContinueClick must come before
 * onTargetContinueClick, because the save step reads the weight stored by the first call. On
 * finishing, both weights are converted to metric, the current weight goes to the user profile,
 * and the target goes to the environment's plan settings. Analytics are logged, statistics are
 * refreshed and a close event is emitted. Instances are built by the inject composable through a
 * Hilt entry point and an assisted factory that carries the source string.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.round

/**
 * The source string comes from the caller through the assisted factory and is only used as an
 * analytics parameter.
 */
class TargetWeightTrackerDialogViewModel @AssistedInject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    @Assisted private val source: String,
    private val updateUserFieldInteractor: UpdateUserFieldInteractor,
    private val setLastTrackedWeightTimeInteractor: SetLastTrackedWeightTimeInteractor,
    private val environment: WeightTrackerEnvironment,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Null users are dropped, and collection starts at once; until the first real user arrives,
     * units and BMI are read from a default User().
     */
    private val _user: StateFlow<User> = getUserFlowInteractor()
        .filterNotNull()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = User(),
        )

    /**
     * Holds 0.0 until the init coroutine emits the real target.
     */
    private val _targetWeight = MutableStateFlow(STUB_WEIGHT_VALUE)
    val targetWeight = _targetWeight.asStateFlow()

    /**
     * Holds 0.0 to mean nothing has been selected; only a value above 0.0 overrides the stored
     * weight. For example, 0.0 shows the user's rounded stored weight, while 75.0 shows 75.0.
     */
    private val _selectedCurrentWeight = MutableStateFlow(STUB_WEIGHT_VALUE)

    // Falls back to the user's stored weight until a weight has been selected
    val currentWeight = combine(
        _user,
        _selectedCurrentWeight,
    ) { user, selectedWeight ->
        if (selectedWeight > STUB_WEIGHT_VALUE) selectedWeight else user.weightOrDefault.round(0)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = STUB_WEIGHT_VALUE,
    )

    /**
     * Reports METRIC until a user arrives; updateWeight reads the current value of this flow when
     * it converts weights.
     */
    val userUnits: StateFlow<Units> = _user.map { user ->
        user.units
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        Units.METRIC
    )

    /**
     * The dialog always opens on the current-weight step.
     */
    private val _currentScreen = MutableStateFlow(PlanTargetWeightRoutes.CurrentWeight)
    val currentScreen = _currentScreen.asStateFlow()

    /**
     * No replay is configured, so a close event emitted while nothing is collecting is not kept
     * for later collectors.
     */
    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog = _closeDialog.asSharedFlow()

    /**
     * A saved plan target takes priority; otherwise the default is computed from the first
     * non-null user of a separate collection of the user flow.
     */
    init {
        runCoroutine {
            _targetWeight.emit(
                environment.getTargetWeightPlanSettings()
                    ?: getUserFlowInteractor().filterNotNull().first().calculateDefaultTargetWeight()
            )
        }
    }

    /**
     * The weight is in the user's own units; conversion to metric happens only when saving.
     */
    fun onCurrentContinueClick(weight: Double) {
        _selectedCurrentWeight.value = weight
        _currentScreen.value = PlanTargetWeightRoutes.TargetWeight
    }

    /**
     * Steps run in order: record the tracking time, save the weights, refresh statistics, and only
     * then emit the close event, so the dialog closes after the updates.
     */
    fun onTargetContinueClick(weight: Double) {
        runCoroutine(
            withProgress = true
        ) {
            setLastTrackedWeightTimeInteractor(LocalDateTime.now())
            // Passes the value stored by onCurrentContinueClick, not the displayed fallback.
            updateWeight(currentWeight = _selectedCurrentWeight.value, target = weight)
            environment.updateWeightStatisticData()
            closeDialog()
        }
    }

    fun onTargetBackClick() {
        _currentScreen.value = PlanTargetWeightRoutes.CurrentWeight
    }

    fun closeDialog() {
        runCoroutine {
            _closeDialog.emit(Unit)
        }
    }

    /**
     * Both values are converted from the user's unit system to metric and then rounded before
     * anything is stored or logged.
     */
    private suspend fun updateWeight(currentWeight: Double, target: Double) {
        val resultWeight = UserUtils
            .convertWeight(currentWeight, userUnits.value, Units.METRIC)
            .roundWeight()
        val resultTargetWeight = UserUtils
            .convertWeight(target, userUnits.value, Units.METRIC)
            .roundWeight()
        // Only the current weight is written to the user fields; the target is stored separately
        // in the environment.
        val fieldsMap = mapOf(
            UserDataItem.WEIGHT.apiKey to resultWeight
        )
        updateUserFieldInteractor(requestBody = fieldsMap)
        environment.updateTargetWeightPlanSettings(weightMetric = resultTargetWeight)
        analyticsTracker.trackEvent(
            event = "weight_tracker__weight__add",
            params = mapOf(
                "source" to source,
                "weight" to resultWeight,
                "target_weight" to resultTargetWeight,
                "BMI" to _user.value.bmi,
            )
        )
    }

    fun trackScreenLoad(){
        analyticsTracker.trackEvent(
            event = "weight_card__screen__load",
            params = mapOf("source" to source)
        )
    }

    /**
     * Hilt supplies every constructor dependency except source, which the caller passes to create.
     */
    @AssistedFactory
    interface Factory {

        fun create(@Assisted source: String): TargetWeightTrackerDialogViewModel
    }

    /**
     * Exposes the factory from the singleton component so the composable can reach it without Hilt
     * view-model injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TargetDialogVmFactoryEntryPoint {

        val targetDialogVmFactoryEntryPoint: Factory
    }

    companion object {
        private const val STUB_WEIGHT_VALUE = 0.0

        // Builds the view model through the assisted factory obtained from the Hilt entry point
        @Composable
        internal fun inject(source: String): TargetWeightTrackerDialogViewModel {
            val context = LocalContext.current
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                TargetDialogVmFactoryEntryPoint::class.java
            )
            // remember keeps one factory across recompositions, capturing the source from the
            // first composition.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return entryPoint.targetDialogVmFactoryEntryPoint.create(source) as T
                    }
                }
            }
            // Fails with this message when no store owner is in composition.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // The owner's default creation extras are passed when it has them; otherwise the
            // extras are empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // With a null key, the owner's store holds one instance per class, so later calls
            // return that instance and the factory runs only once.
            return viewModel(
                TargetWeightTrackerDialogViewModel::class.java,
                owner,
                null,
                factory,
                extras
            )
        }
    }
}
