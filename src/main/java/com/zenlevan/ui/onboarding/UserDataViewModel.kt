package com.zenlevan.ui.onboarding

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.domain.interactors.GetOnBoardingUserBasedOnInAppDataInteractor
import com.zenlevan.domain.interactors.SignUpInteractor
import com.zenlevan.domain.interactors.reteno.AddRetenoEmailChannelInteractor
import com.zenlevan.domain.interactors.reteno.UpdateRetenoContractInteractor
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.ActualBodyType
import com.zenlevan.onboarding.models.AdditionalSales
import com.zenlevan.onboarding.models.Attitude
import com.zenlevan.onboarding.models.BadHabits
import com.zenlevan.onboarding.models.HappyWeightYears
import com.zenlevan.onboarding.models.Meals
import com.zenlevan.onboarding.models.Motivation
import com.zenlevan.onboarding.models.ObProblemZoneD
import com.zenlevan.onboarding.models.Occasion
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.PlanGoal
import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.onboarding.models.Sleep
import com.zenlevan.onboarding.models.Tags
import com.zenlevan.onboarding.models.TargetBodyType
import com.zenlevan.onboarding.models.TrainingDuration
import com.zenlevan.onboarding.models.TrainingFrequency
import com.zenlevan.onboarding.models.UnfortunatelyEvent
import com.zenlevan.onboarding.models.UserDiet
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.onboarding.models.UserInterests
import com.zenlevan.onboarding.models.UserObAnswer
import com.zenlevan.onboarding.models.Water
import com.zenlevan.user.UserDataItem
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor
import com.zenlevan.user.interactors.UpdateUserFieldInteractor
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor
import com.zenlevan.user.interactors.user_features.SetDefaultUserFeatureInteractor
import com.zenlevan.user.model.User
import com.zenlevan.user.util.SignInSource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Holds the answers of the onboarding (or of an in-app "internal" flow) in one [OnBoardingUser].
 *
 * - Logged out (onboarding): every answer is stored as the temporary onboarding user, so the
 *   answers survive a restart; [signUp] sends them to the server and then asks to open the main
 *   screen ([shouldOpenMainActivity]).
 * - Logged in (internal flows, [userExist]): the answers start from the user's in-app data and
 *   the changed profile fields are sent with [uploadUserChanges] ([userUpdated] tells when done).
 */
class UserDataViewModel @Inject constructor(
    private val signUpInteractor: SignUpInteractor,
    private val getUserInteractor: GetUserFlowInteractor,
    private val updateUserAndTrackInteractor: UpdateUserAndTrackInteractor,
    private val updateUserFieldInteractor: UpdateUserFieldInteractor,
    private val updateRetenoContractInteractor: UpdateRetenoContractInteractor,
    private val addRetenoEmailChannelInteractor: AddRetenoEmailChannelInteractor,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    private val analyticsTracker: FCAnalytics,
    private val setDefaultUserFeatureInteractor: SetDefaultUserFeatureInteractor,
    private val trackSignInInteractor: TrackSignInInteractor,
    private val getOnBoardingUserBasedOnInAppDataInteractor: GetOnBoardingUserBasedOnInAppDataInteractor,
) : BaseViewModel() {

    private val _userDataFlow = MutableStateFlow(OnBoardingUser.DEFAULT_USER)
    val userDataFlow: StateFlow<OnBoardingUser> = _userDataFlow.asStateFlow()

    /** The user's in-app data at load time; [uploadUserChanges] sends what differs from it. */
    private var inAppUser: OnBoardingUser? = null

    /** True when a signed-in user runs the flow (internal flows). */
    var userExist: Boolean = false
        private set

    private val _shouldOpenMainActivity = MutableSharedFlow<Unit>(replay = 1)
    val shouldOpenMainActivity: Flow<Unit> = _shouldOpenMainActivity.asSharedFlow()

    private val _userCreated = MutableSharedFlow<User>(replay = 1)
    val userCreated: Flow<User> = _userCreated.asSharedFlow()

    private val _userUpdated = MutableSharedFlow<Unit>(replay = 1)
    val userUpdated: Flow<Unit> = _userUpdated.asSharedFlow()

    init {
        runCoroutine {
            val user = getUserInteractor().first()
            if (user != null) {
                userExist = true
                val inApp = getOnBoardingUserBasedOnInAppDataInteractor()
                inAppUser = inApp
                _userDataFlow.value = inApp
            } else {
                onBoardingModuleConnector.getTempOnBoardingUser()?.let { _userDataFlow.value = it }
                // A user stored later has signed in (the login screen) or up: [userCreated].
                _userCreated.emit(getUserInteractor().filterNotNull().first())
            }
        }
    }

    fun isMale(): Boolean = userDataFlow.value.gender == Gender.MALE

    /** Signs the onboarding user up; on success the main screen is opened. */
    fun signUp() {
        runCoroutine(withProgress = true) {
            signUpInteractor(userDataFlow.value, null)
            _shouldOpenMainActivity.emit(Unit)
        }
    }

    /** Tracks a sign-in (login screen) and then opens the main screen. */
    fun trackUserSignInWithProgress(user: User) {
        runCoroutine(withProgress = true) {
            trackSignInInteractor(user, SignInSource.MANUAL)
            _shouldOpenMainActivity.emit(Unit)
        }
    }

    /** A purchase restored from the store belongs to an existing account: the user signs in. */
    fun onUserRestored() {
        runCoroutine(withProgress = true) {
            val user = getUserInteractor().first() ?: return@runCoroutine
            trackSignInInteractor(user, SignInSource.RESTORE)
            _userCreated.emit(user)
            _shouldOpenMainActivity.emit(Unit)
        }
    }

    fun setDefaultFeature() {
        runCoroutine {
            setDefaultUserFeatureInteractor()
        }
    }

    /** Sends the profile fields changed in an internal flow, then reports [userUpdated]. */
    fun uploadUserChanges() {
        runCoroutine(withProgress = true) {
            val changes = changedUserFields(inAppUser, userDataFlow.value)
            if (changes.isNotEmpty()) {
                updateUserAndTrackInteractor(changes)
            }
            _userUpdated.emit(Unit)
        }
    }

    fun updateRetenoContact() {
        runCoroutine {
            updateRetenoContractInteractor.invoke(userDataFlow.value)
        }
    }

    fun updateEmailARetenaAttr(consentMarketing: Boolean?, email: String?, optionSales: AdditionalSales) {
        updateUser {
            it.copy(
                consentMarketing = consentMarketing ?: it.consentMarketing,
                email = email ?: it.email,
                additionalSales = optionSales,
            )
        }
        if (!email.isNullOrBlank()) {
            runCoroutine {
                addRetenoEmailChannelInteractor(email)
            }
        }
    }

    fun updateGender(value: Gender) = updateUser { it.copy(gender = value) }
    fun updateUnits(value: Units) = updateUser { it.copy(units = value) }
    fun updateWeight(value: Double) = updateUser { it.copy(weight = value) }
    fun updateTargetWeight(value: Double) = updateUser { it.copy(targetWeight = value) }
    fun updateHeight(value: Double) = updateUser { it.copy(height = value) }

    /** The age is kept as a birthday: today minus [value] years; null clears it. */
    fun updateAge(value: Int?) =
        updateUser { it.copy(birthday = value?.let { years -> LocalDate.now().minusYears(years.toLong()) }) }

    fun updateStepGoal(value: Int) = updateUser { it.copy(stepGoal = value) }
    fun updateGoal(value: UserGoal) = updateUser { it.copy(goal = value) }
    fun updatePlanGoal(value: PlanGoal) = updateUser { it.copy(planGoal = value) }
    fun updateFitnessLevel(value: FitnessLevel?) = updateUser { it.copy(fitnessLevel = value) }
    fun updateFitnessLevelAnswers(value: Map<String, UserObAnswer>) =
        updateUser { it.copy(fitnessLevelAnswers = value) }

    fun updateTrainingFrequency(value: TrainingFrequency) = updateUser { it.copy(trainingFrequency = value) }
    fun updateTrainingDuration(value: TrainingDuration) = updateUser { it.copy(trainingDuration = value) }
    fun updateActualBodyType(value: ActualBodyType) = updateUser { it.copy(actualBodyType = value) }
    fun updateTargetBodyType(value: TargetBodyType) = updateUser { it.copy(targetBodyType = value) }
    fun updateProblemZones(value: List<ProblemZone>) = updateUser { it.copy(problemZones = value) }

    /** Adds the zone when it is not chosen yet, removes it otherwise. */
    fun updateProblemZoneD(value: ObProblemZoneD) = updateUser {
        val zones = it.problemZonesD.orEmpty()
        it.copy(problemZonesD = if (value in zones) zones - value else zones + value)
    }

    fun updateMotivations(value: List<Motivation>) = updateUser { it.copy(motivation = value) }
    fun updateInterests(value: List<UserInterests>) = updateUser { it.copy(interests = value) }
    fun updateTags(value: List<Tags>) = updateUser { it.copy(tags = value) }
    fun updateDiet(value: List<UserDiet>) = updateUser { it.copy(diet = value) }
    fun updateBadHabits(value: List<BadHabits>) = updateUser { it.copy(badHabits = value) }
    fun updateUnfortunatelyEvents(value: List<UnfortunatelyEvent>) = updateUser { it.copy(unfortunatelyEvents = value) }
    fun updateAttitude(value: Attitude) = updateUser { it.copy(attitude = value) }
    fun updateWater(value: Water) = updateUser { it.copy(water = value) }
    fun updateMeals(value: Meals) = updateUser { it.copy(meals = value) }
    fun updateSleep(value: Sleep) = updateUser { it.copy(sleep = value) }
    fun updateHappyWeightYears(value: HappyWeightYears) = updateUser { it.copy(happyWeightYears = value) }
    fun updateOccasion(value: Occasion) = updateUser { it.copy(occasion = value) }
    fun updateOccasionDate(value: LocalDate?) = updateUser { it.copy(occasionDate = value) }

    /** Stores the answer (1..5) of a behave screen under its screen key. */
    fun updateScoringSelection(screenKey: String, value: Int) = updateUser {
        it.copy(selectedScoring = it.selectedScoring.orEmpty() + (screenKey to value))
    }

    private fun updateUser(transform: (OnBoardingUser) -> OnBoardingUser) {
        _userDataFlow.update(transform)
        // Only the logged-out onboarding keeps its answers as the temporary user; an internal
        // flow sends them with uploadUserChanges.
        if (!userExist) {
            val user = userDataFlow.value
            runCoroutine {
                onBoardingModuleConnector.setTempOnBoardingUser(user)
            }
        }
    }

    companion object {
        /** The server fields of [new] that differ from [old] (all known fields when [old] is null). */
        fun changedUserFields(old: OnBoardingUser?, new: OnBoardingUser): Map<String, Any> = buildMap {
            fun put(item: UserDataItem, oldValue: Any?, newValue: Any?) {
                if (newValue != null && newValue != oldValue) put(item.apiKey, newValue)
            }
            put(UserDataItem.GENDER, old?.gender?.key, new.gender?.key)
            put(UserDataItem.UNITS, old?.units?.key, new.units.key)
            put(UserDataItem.HEIGHT, old?.height, new.height)
            put(UserDataItem.WEIGHT, old?.weight, new.weight)
            put(UserDataItem.TARGET_WEIGHT, old?.targetWeight, new.targetWeight)
            put(UserDataItem.BIRTHDAY, old?.birthday?.toString(), new.birthday?.toString())
            put(UserDataItem.FITNESS_LEVEL, old?.fitnessLevel?.key, new.fitnessLevel?.key)
            put(UserDataItem.STEP_GOAL, old?.stepGoal, new.stepGoal)
            put(UserDataItem.EMAIL, old?.email, new.email)
            put(UserDataItem.CONSENT_MARKETING, old?.consentMarketing, new.consentMarketing)
        }
    }
}
