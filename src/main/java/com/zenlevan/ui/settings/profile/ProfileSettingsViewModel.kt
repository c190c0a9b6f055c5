/*
 * Backs the profile settings screen: it loads the saved user and plan settings, holds an editable
 * copy of each, and works out whether the edits differ from what is saved. The update methods
 * change only the editable copies (_updatedUser and _userPlanSettings), converting weights and
 * heights whenever the unit system changes. updateProfile builds a map of changed fields, converts
 * weight and height back to metric, and sends plan and user changes in that order. Dialog
 * visibility, screen closing and account data download or deletion are exposed as separate flows
 * the screen observes.
 */
package com.zenlevan.ui.settings.profile

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.filterNotNullValues
import com.zenlevan.core.extensions.roundWeight
import com.zenlevan.core.extensions.toLocalDateTime
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.settings.profile.dialogs.DataPickerType
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.DownloadPersonalDataInteractor
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor
import com.zenlevan.user.model.User
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

class ProfileSettingsViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserAndTrackInteractor,
    private val downloadPersonalDataInteractor: DownloadPersonalDataInteractor,
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val updateStepGoalInteractor: UpdateStepGoalInteractor,
    private val setWaterGoalInteractor: SetWaterGoalInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val weightTrackerConnector: WeightTrackerModuleConnector,
    private val debugPrefsManager: ZenleVanDebugPrefsManager,
    private val analyticsTracker: FCAnalytics,
    private val showCancelSubscriptionWarningInteractor:
    ShowCancelSubscriptionWarningInteractor,
    @param:Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher,
) : BaseViewModel(dispatcher) {

    /**
     * Shared with a replay of one so a late subscriber gets the latest user at once; the upstream
     * runs only while someone collects.
     */
    val userFlow: SharedFlow<User?> = getUserFlowInteractor()
        .shareIn(scope = scope, replay = 1, started = SharingStarted.WhileSubscribed())
    private val _onError = MutableSharedFlow<Unit>()
    val onError = _onError.asSharedFlow()

    private val _onDataUpdated = MutableSharedFlow<Unit>()
    val onDataUpdated = _onDataUpdated.asSharedFlow()

    private val _personalDataDownloaded = MutableSharedFlow<Unit>()
    val personalDataDownloaded = _personalDataDownloaded.asSharedFlow()

    /**
     * Editable copy of the user; starts as an empty User() until fetchData replaces it with the
     * stored user.
     */
    private val _updatedUser: MutableStateFlow<User> = MutableStateFlow(User())
    val updatedUser = _updatedUser.asStateFlow()

    private val _userPlanSettings: MutableStateFlow<UserPlanSettingData?> = MutableStateFlow(null)
    val userPlanSettings = _userPlanSettings.asStateFlow()

    private val _openCancelSubscriptionWarning = MutableSharedFlow<Boolean>()
    val openCancelSubscriptionWarning = _openCancelSubscriptionWarning.asSharedFlow()

    /**
     * Plan settings as last loaded from the plan module, kept unchanged so edits in
     * _userPlanSettings can be compared against them.
     */
    private val _originalUserPlanSettings: MutableStateFlow<UserPlanSettingData?> =
        MutableStateFlow(null)

    /**
     * A second collection of the user flow, read synchronously in updateProfile; it holds User()
     * until the first stored user arrives.
     */
    private val userStateFlow = getUserFlowInteractor()
        .stateIn(scope, SharingStarted.WhileSubscribed(), User())

    /**
     * True when either the edited user differs from the saved one or the edited plan settings
     * differ from those loaded; it is started eagerly so canCloseScreen can read its value at any
     * time.
     */
    val canSave: StateFlow<Boolean> = combine(
        _updatedUser,
        userStateFlow,
        _userPlanSettings,
        _originalUserPlanSettings
    )
    { user, savedUser, planSettings, originalPlanSettings ->
        // The water goal is not edited on this screen, so it always follows the saved user
        _updatedUser.value = _updatedUser.value.copy(waterGoal = savedUser?.waterGoal)
        // Runs on every emission of any of the four combined flows, not only when the water goal
        // changes.
        setWaterGoalInteractor(date = LocalDate.now(), goalValue = savedUser?.waterGoal)
        val isUserDataEqual = user == savedUser
        val isEqual = isUserDataEqual && planSettings == originalPlanSettings
        !isEqual
    }.stateIn(scope, SharingStarted.Eagerly, false)

    private val _closeScreen = MutableStateFlow(false)

    /**
     * Emits true only when closing was requested and no loading is shown, and only after the pair
     * has stayed unchanged for 300 ms, so a close during a save waits until progress ends.
     */
    @OptIn(FlowPreview::class)
    val closeScreen = _closeScreen.combine(progress) { isFormClose, isLoadingVisible ->
        isFormClose && !isLoadingVisible
    }.debounce(CLOSE_DEBOUNCE_TIME).stateIn(scope, SharingStarted.Eagerly, false)

    private val _backDialogState: MutableStateFlow<BackDialogState> = MutableStateFlow(
        BackDialogState.HIDDEN
    )
    val backDialogState = _backDialogState.asStateFlow()

    private val _downloadDeleteDialogState:
            MutableStateFlow<DeletePersonalDataDialogState> = MutableStateFlow(
        DeletePersonalDataDialogState.HIDDEN
    )
    val downloadDeleteDialogState = _downloadDeleteDialogState.asStateFlow()

    private val _dateDialogState = MutableStateFlow(DateDialogState.HIDDEN)
    val dateDialogState = _dateDialogState.asStateFlow()

    private val _destinationModal = MutableStateFlow(DataPickerType.Height)
    val destinationModal = _destinationModal.asStateFlow()

    init {
        fetchData()
    }

    /**
     * The screen may close without asking only when there is nothing unsaved.
     */
    fun canCloseScreen() = !canSave.value

    fun hideBackDialog() {
        _backDialogState.value = BackDialogState.HIDDEN
    }

    fun showBackDialog() {
        _backDialogState.value = BackDialogState.VISIBLE
    }

    fun showHideDeleteDialog(isShow: Boolean) {
        _downloadDeleteDialogState.value = if (isShow) {
            DeletePersonalDataDialogState.VISIBLE
        } else {
            DeletePersonalDataDialogState.HIDDEN
        }
    }

    fun showHideDatePickerDialog(isShow: Boolean) {
        _dateDialogState.value = if (isShow) {
            DateDialogState.VISIBLE
        } else DateDialogState.HIDDEN
    }

    /**
     * If the interactor reports that a cancel-subscription warning is due, that warning is opened
     * instead of the delete dialog.
     */
    fun onDeleteAccountClicked() {
        runCoroutine {
            if (showCancelSubscriptionWarningInteractor()) {
                _openCancelSubscriptionWarning.emitGuaranteed(true)
            } else {
                showHideDeleteDialog(true)
            }
        }
    }

    fun closeScreen() {
        _closeScreen.value = true
    }

    /**
     * Re-reading the stored user and plan settings overwrites both editable copies, which drops
     * every unsaved edit.
     */
    fun clear() {
        fetchData()
    }

    /**
     * A blank name becomes the empty string; any other name is kept as typed, untrimmed, and cut
     * to its first 100 characters.
     */
    fun updateName(name: String) {
        val filteredName = if (name.isNotBlank()) {
            name.take(MAX_LENGTH)
        } else {
            ""
        }
        _updatedUser.value = _updatedUser.value.copy(name = filteredName)
    }

    /**
     * A null calendar leaves the birthday unchanged.
     */
    fun updateBirthday(calendar: Calendar?) {
        calendar?.let {
            val birthday = calendar.toLocalDateTime().toLocalDate()
            _updatedUser.value = _updatedUser.value.copy(birthday = birthday)
        }
    }

    /**
     * Feet and inches from the two pickers are combined into a single inch value by
     * ConvertUtils.footToInch.
     */
    fun updateHeightImperial(whole: Int, fraction: Int) {
        val height = ConvertUtils.footToInch(whole, fraction).toDouble()
        _updatedUser.value = _updatedUser.value.copy(height = height)
    }

    fun updateHeightMetric(height: Int) {
        _updatedUser.value = _updatedUser.value.copy(height = height.toDouble())
    }

    fun updateWeight(whole: Int, fraction: Int) {
        // The fraction picker offers 0 to 9, so it acts as one decimal digit: whole 72 and
        // fraction 5 give 72.5.
        val weight = "$whole.$fraction".toDouble()
        _updatedUser.value =
            _updatedUser.value.copy(weight = weight)
    }

    /**
     * Has no effect until plan settings have been loaded, because copy is only called on a
     * non-null value.
     */
    fun updateTargetWeight(whole: Int, fraction: Int) {
        val value = "$whole.$fraction".toDouble()
        _userPlanSettings.value =
            _userPlanSettings.value?.copy(targetWeight = value)
    }

    /**
     * Converts from the units the edited user has now, so it must be called before the units field
     * is changed.
     */
    @Suppress("MagicNumber")
    private fun convertWeight(units: Units, value: Double?) = value?.let {
        UserUtils.convertWeight(
            value = it,
            fromUnits = _updatedUser.value.units,
            toUnits = units,
        ).roundWeight(1)
    }

    /**
     * Weight and target weight are rounded to one decimal and height to a whole number after
     * conversion; all three read the old units before the copy below stores the new ones.
     */
    fun updateUnits(units: Units) {
        val updatedWeight = convertWeight(units, _updatedUser.value.weight)
        val updatedTargetWeight = convertWeight(units, _userPlanSettings.value?.targetWeight)
        val updatedHeight = _updatedUser.value.height?.let {
            val convertedHeight = UserUtils.convertHeight(
                value = it,
                fromUnits = _updatedUser.value.units,
                toUnits = units,
            )
            convertedHeight.roundToInt().toDouble()
        }
        _updatedUser.value = _updatedUser.value.copy(
            weight = updatedWeight,
            height = updatedHeight,
            units = units,
        )
        _userPlanSettings.value = _userPlanSettings.value?.copy(targetWeight = updatedTargetWeight)
    }

    fun updateSteps(stepGoal: Int) {
        _userPlanSettings.value =
            _userPlanSettings.value?.copy(stepGoal = stepGoal)
    }

    /**
     * The downloaded event and analytics event are emitted only after the interactor call returns.
     */
    fun downloadPersonalData(email: String) {
        runCoroutine(withProgress = true) {
            downloadPersonalDataInteractor.invoke(email)
            _personalDataDownloaded.emit(Unit)
            analyticsTracker.trackEvent("user_data_request")
        }
    }

    /**
     * When the debug preferences mark a monkey test build, nothing is deleted or tracked.
     */
    fun deletePersonalData() {
        runCoroutine(withProgress = true) {
            if (debugPrefsManager.isMonkeyTestApp) return@runCoroutine

            deletePersonalDataInteractor.invoke()
            analyticsTracker.trackEvent("user_delete")
            analyticsTracker.resetUser()
        }
    }

    /**
     * Does nothing until the saved user is available; otherwise only fields whose edited value
     * differs from the saved one go into the update map, though plan settings are still sent
     * through updateProfileField.
     */
    fun updateProfile() {
        val dataForUpdate: MutableMap<String, Any?> = mutableMapOf()
        userStateFlow.value?.let { user ->
            getProfileMap(user)
                .filterNotNullValues()
                ?.let { userProfileData ->
                    val currentProfileData = getProfileMap(_updatedUser.value).filterNotNullValues()
                    // For example, saved name "Ann" and edited name "Anna" with all else equal put
                    // only the name key into dataForUpdate.
                    currentProfileData.forEach {
                        val key = it.key
                        // Gender and Units are sent as their keys and dates in API format, while
                        // the comparison below still uses the unconverted value.
                        val value = when (it.value) {
                            is Gender -> (it.value as Gender).key
                            is Units -> (it.value as Units).key
                            is LocalDate -> (it.value as LocalDate).toApiFormat()
                            else -> it.value
                        }
                        if (userProfileData[key] != it.value) dataForUpdate[key] = value
                    }
                    // Edited weight and height are in the user's chosen units, but the update is
                    // sent in metric, so both are converted back; height is rounded to a whole
                    // number.
                    if (dataForUpdate.containsKey(UserDataItem.WEIGHT.apiKey))
                        dataForUpdate[UserDataItem.WEIGHT.apiKey] = UserUtils.convertWeight(
                            value = dataForUpdate[UserDataItem.WEIGHT.apiKey] as Double,
                            fromUnits = _updatedUser.value.units,
                            toUnits = Units.METRIC,
                        ).roundWeight()
                    if (dataForUpdate.containsKey(UserDataItem.HEIGHT.apiKey))
                        dataForUpdate[UserDataItem.HEIGHT.apiKey] = UserUtils.convertHeight(
                            value = dataForUpdate[UserDataItem.HEIGHT.apiKey] as Double,
                            fromUnits = _updatedUser.value.units,
                            toUnits = Units.METRIC,
                        ).roundToInt()
                    updateProfileField(dataForUpdate)
                }
        }
    }

    fun openModalDialog(dataPickerType: DataPickerType) {
        _destinationModal.value = dataPickerType
    }

    /**
     * If no stored user is returned the coroutine stops, so plan settings are not fetched either.
     */
    private fun fetchData() {
        runCoroutine(withProgress = true) {
            _updatedUser.emit(getUserInteractor() ?: return@runCoroutine)
            // Plan settings are fetched only after the user is set, because their conversion reads
            // the units from _updatedUser.
            fetchUserPlanSettings()
        }
    }

    /**
     * The plan module stores the target weight in metric; for any other units it is converted and
     * rounded to one decimal for display.
     */
    private fun fetchUserPlanSettings() {
        runCoroutine {
            val units = _updatedUser.value.units
            val settings = planModuleConnector.getUserPlanSettings()
            val weight = if (units != Units.METRIC) {
                settings?.weightTrackerTask?.target?.let {
                    UserUtils.convertWeight(
                        value = it,
                        fromUnits = Units.METRIC,
                        toUnits = units,
                    ).roundWeight(1)
                }
            } else {
                settings?.weightTrackerTask?.target
            }
            val data = UserPlanSettingData(
                stepGoal = settings?.stepTrackerTask?.dailyGoal,
                targetWeight = weight,
            )
            // The original is emitted before the editable copy so both start equal and canSave
            // falls back to false.
            _originalUserPlanSettings.emit(data)
            _userPlanSettings.emit(data)
        }
    }

    /**
     * Plan settings are saved first and user fields only when there are changes; onDataUpdated
     * fires after both, and any failure instead emits onError through catchException.
     */
    private fun updateProfileField(data: Map<String, Any?>) {
        runCoroutine(
            withProgress = true,
            onError = { catchException() },
            block = {
                tryUpdatePlanSettingsFields()
                if (data.isNotEmpty()) {
                    tryUpdateUserFields(data)
                }
                _onDataUpdated.emit(Unit)
            },
        )
    }

    /**
     * Skips all work when the plan settings were not edited.
     */
    private suspend fun tryUpdatePlanSettingsFields() {
        if (_originalUserPlanSettings.value != _userPlanSettings.value) {
            val stepGoal = _userPlanSettings.value?.stepGoal
            if (_originalUserPlanSettings.value?.stepGoal != _userPlanSettings.value?.stepGoal) {
                // The step goal is sent only if it changed; a missing goal is sent as 10,000.
                updateStepGoalInteractor(stepGoal ?: DEFAULT_STEP_GOAL)
            }
            val targetWeight = _userPlanSettings.value?.targetWeight?.let {
                UserUtils.convertWeight(
                    value = it,
                    fromUnits = _updatedUser.value.units,
                    toUnits = Units.METRIC,
                ).roundWeight()
            }
            // The target weight is sent in metric, and the reload afterwards makes the loaded copy
            // match the edit again.
            planModuleConnector.updateUserTargetWeightStepGoal(targetWeight, stepGoal)
            fetchUserPlanSettings()
        }
    }

    /**
     * Sending a new weight also records now as the last tracked weight time in the weight tracker.
     */
    private suspend fun tryUpdateUserFields(fieldsForUpdate: Map<String, Any?>) {
        if (fieldsForUpdate.isEmpty()) return

        if (fieldsForUpdate.containsKey(UserDataItem.WEIGHT.apiKey)) {
            weightTrackerConnector.setLastTrackedWeightTime(LocalDateTime.now())
        }
        if (fieldsForUpdate.containsKey(UserDataItem.FITNESS_LEVEL.apiKey)) {
            planModuleConnector.resetPlanProgress(shouldClearDailyGoals = true)
        }
        // Null values are stripped before the update is sent.
        updateUserInteractor(fieldsForUpdate.filterNotNullValues())
    }

    /**
     * Emits the error event; the returned true is passed back to runCoroutine's onError handling.
     */
    private suspend fun catchException(): Boolean {
        _onError.emit(Unit)
        return true
    }

    enum class DeletePersonalDataDialogState {
        VISIBLE, HIDDEN
    }

    enum class BackDialogState {
        VISIBLE, HIDDEN
    }

    enum class DateDialogState {
        VISIBLE, HIDDEN
    }

    companion object {
        /**
         * Only these five fields take part in updateProfile's change detection; other User fields
         * are never sent from there.
         */
        private fun getProfileMap(user: User) = mapOf(
            UserDataItem.NAME.apiKey to user.name,
            UserDataItem.BIRTHDAY.apiKey to user.birthday,
            UserDataItem.HEIGHT.apiKey to user.height,
            UserDataItem.WEIGHT.apiKey to user.weight,
            UserDataItem.UNITS.apiKey to user.units,
        )

        private const val DEFAULT_STEP_GOAL = 10_000

        private const val MAX_LENGTH = 100

        /**
         * Picker values from 1,000 to 30,000 in steps of 500, which is 59 entries.
         */
        val stepsRange: List<Int> =
            (1_000..30_000 step 500).toList()

        val heightMetricRange = (122..241).toList()
        val weightMetricWholeRange = (19..149).toList()

        val weightImperialWholeRange: List<Int> = (42..329).toList()

        /**
         * One decimal digit for the weight pickers, matching how updateWeight and
         * updateTargetWeight join whole and fraction.
         */
        val weightFractionRange = (0..9).toList()

        /**
         * Feet from 4 to 7 with inches 0 to 11, the two arguments updateHeightImperial takes.
         */
        val heightImperialWholeRange: List<Int> = (4..7).toList()

        val heightImperialFractionRange = (0..11).toList()

        /**
         * Milliseconds the close request and loading flag must stay stable before closeScreen
         * emits.
         */
        private const val CLOSE_DEBOUNCE_TIME = 300L
    }
}
