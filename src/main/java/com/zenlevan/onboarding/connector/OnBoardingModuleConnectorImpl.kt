/*
 * Implements the connector by delegating every call. Currency code, AB control and clearing go
 * straight to OnboardingPrefsManager, while the timer and temp-user calls each go through one
 * injected interactor. The class keeps no state of its own. The clear, get and flow temp-user
 * interactors all act on the same serializedTempUser preference, so clearing it is seen by both
 * the one-shot read and the Flow.
 */
package com.zenlevan.onboarding.connector

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import com.zenlevan.onboarding.interactors.ClearTempUserInteractor
import com.zenlevan.onboarding.interactors.GetTempUserInteractor
import com.zenlevan.onboarding.interactors.GetTempUserInteractorFlow
import com.zenlevan.onboarding.interactors.GetUnlock31TimerInitialValueInteractor
import com.zenlevan.onboarding.interactors.SetTempUserInteractor
import com.zenlevan.onboarding.models.OnBoardingUser
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Dagger builds this class and OnBoardingConnectorModule binds it to the interface, so outer
 * modules depend only on OnBoardingModuleConnector.
 */
class OnBoardingModuleConnectorImpl @Inject constructor(
    private val onboardingPrefsManager: OnboardingPrefsManager,
    private val getUnlock31TimerInitialValueInteractor: GetUnlock31TimerInitialValueInteractor,
    private val getTempUserInteractor: GetTempUserInteractor,
    private val setTempUserInteractor: SetTempUserInteractor,
    private val getTempUserInteractorFlow: GetTempUserInteractorFlow,
    private val clearTempUserInteractor: ClearTempUserInteractor
) : OnBoardingModuleConnector {
    override suspend fun getUserCurrencyCode(): String? = onboardingPrefsManager.userCurrencyCode.get()
    override suspend fun getAbControl(): Int? = onboardingPrefsManager.abControl.get()
    override suspend fun clearOnBoardingData() = onboardingPrefsManager.clearAll()
    /**
     * Null is accepted here and passed to set unchanged, the same way ClearTempUserInteractor
     * passes null to empty its preference.
     */
    override suspend fun setUserCurrencyCode(code: String?) = onboardingPrefsManager.userCurrencyCode.set(code)

    override suspend fun setAbControl(abControl: Int?) = onboardingPrefsManager.abControl.set(abControl)

    /**
     * timeMinutes is passed through unchanged; the interactor alone decides the returned time and
     * when it is null.
     */
    override suspend fun getUnlock31TimerInitialValue(timeMinutes: Long): LocalDateTime? {
        return getUnlock31TimerInitialValueInteractor.invoke(timeMinutes)
    }

    /**
     * The returned Unit comes straight from the interactor, so this call finishes only when the
     * interactor does.
     */
    override suspend fun setTempOnBoardingUser(tempUser: OnBoardingUser) = setTempUserInteractor.invoke(tempUser)

    override suspend fun getTempOnBoardingUser(): OnBoardingUser? {
        return getTempUserInteractor.invoke()
    }

    /**
     * Not suspend, because it only builds the Flow; decoding runs per emission once the caller
     * collects it.
     */
    override fun getTempOnBoardingUserFlow(): Flow<OnBoardingUser?> {
        return getTempUserInteractorFlow.invoke()
    }

    /**
     * Empties only the temp-user value, whereas clearOnBoardingData goes through the manager's
     * clearAll.
     */
    override suspend fun clearTempOnBoardingUser() = clearTempUserInteractor.invoke()
}
