/*
 * Supplies the app's own checks for a testania flow. Product ids go to billing validation unless a
 * debug preference turns that off, and each screen must match a known OnBoardingScreen key.
 */
package com.zenlevan.domain.testania

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.util.testania.OnBoardingScreen
import javax.inject.Inject
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_testania.client.TestaniaFlowValidator
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

class TestaniaValidator @Inject internal constructor(
    private val validateBillingProductsInteractor: ValidateBillingProductsInteractor,
    private val debugPrefsManager: ZenleVanDebugPrefsManager
) : TestaniaFlowValidator() {

    /**
     * When productValidationDisabled is set, any id set passes, an empty one included. Otherwise
     * invokeExceptionally decides.
     */
    override suspend fun isProductsValid(productIds: Set<String>): Boolean = if (!debugPrefsManager.productValidationDisabled) {
        validateBillingProductsInteractor.invokeExceptionally(productIds)
    } else {
        true
    }

    /**
     * A screen passes only if its identifier equals some OnBoardingScreen key, so an unknown
     * identifier fails.
     */
    override fun isSupportedByApp(screen: ScreenDataApiModel): Boolean = OnBoardingScreen.entries.find { it.key == screen.identifier } != null
}
