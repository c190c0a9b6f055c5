package com.zenlevan.onboarding.connector

import com.zenlevan.onboarding.models.OnBoardingUser
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**Interface for communication with outer modules*/
interface OnBoardingModuleConnector {

    /**Getter and setter for updating:
     * and storing user currency code*/
    suspend fun getUserCurrencyCode(): String?
    suspend fun setUserCurrencyCode(code: String?)

    /** Getter and setter for updating:
     * and storing ab test control*/
    suspend fun getAbControl(): Int?
    suspend fun setAbControl(abControl: Int?)

    /**Clears all stored onboarding preferences*/
    suspend fun clearOnBoardingData()

    suspend fun getUnlock31TimerInitialValue(timeMinutes: Long): LocalDateTime?

    /**
     * The temporary onboarding user can be stored, read once, observed as a flow, and cleared.
     * After clearing, the getters report null.
     */
    suspend fun setTempOnBoardingUser(tempUser: OnBoardingUser)
    suspend fun getTempOnBoardingUser(): OnBoardingUser?
    fun getTempOnBoardingUserFlow(): Flow<OnBoardingUser?>
    suspend fun clearTempOnBoardingUser()
}
