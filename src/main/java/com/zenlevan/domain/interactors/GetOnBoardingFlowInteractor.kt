/*
 * Builds the onboarding flow: a Testania flow is chosen, payment screens are removed for one
 * currency, and the result is mapped into the domain model. When debug prefs are enabled, they can
 * force the default flow or a named flow and supply a currency code. Otherwise the type of result
 * from loadFlow decides which flow is used. The chosen flow's name is written back to the debug
 * prefs before mapping.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.domain.mapper.testania.OnBoardingFlowMapper
import com.zenlevan.domain.model.testania.OnBoardingFlow
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import retrofit2.HttpException
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult
import javax.inject.Inject

class GetOnBoardingFlowInteractor @Inject constructor(
    private val testania: Testania,
    private val onboardingFlowMapper: OnBoardingFlowMapper,
    private val debugPrefsManager: ZenleVanDebugPrefsManager,
    private val getBillingCurrencyCodeInteractor: GetBillingCurrencyCodeInteractor,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
) {

    suspend operator fun invoke(): OnBoardingFlow {
            val baseFlow = if (debugPrefsManager.isEnabled && debugPrefsManager.isDefaultTestaniaFlow) {
                testania.getDefaultFlow()
            } else if (debugPrefsManager.isEnabled && debugPrefsManager.exactFlowName != null) {
                // If the named flow cannot be loaded (null), the default flow is used instead.
                testania.loadExactFLow(debugPrefsManager.exactFlowName!!) ?: testania.getDefaultFlow()
            } else {
                when (val result = testania.loadFlow()) {
                    is TestaniaResult.ValidFlow -> result.testaniaFlow
                    is TestaniaResult.DefaultFlow -> {
                        // A DefaultFlow result still carries a usable flow, so its exception is
                        // only logged and not thrown.
                        GlobalExceptionLogger.logException(result.exception)
                        result.testaniaFlow
                    }
                    is TestaniaResult.InvalidFlow -> {
                        val exception = result.exception
                        // Server errors (5xx) fall back to the default flow
                        if (exception is HttpException && exception.code() in 500 until 600) {
                            testania.getDefaultFlow()
                        } else {
                            // Other failures, such as a 404 HttpException or a non-HTTP exception,
                            // reach the caller.
                            throw exception
                        }
                    }
                    else -> error("Unknown Testania result $result")
                }
            }.tryRemovePaymentScreen()

        if (debugPrefsManager.isEnabled) {
            // The names are recorded only in debug mode, and a null cachedFlow clears the cached
            // name.
            debugPrefsManager.cachedTestaniaFlowName = testania.cachedFlow?.flowName
            debugPrefsManager.actualTestaniaFlowName = baseFlow.flowName
        }

        val onBoardingFlow = onboardingFlowMapper.map(baseFlow)
        return onBoardingFlow
    }

    /**
     * The currency is resolved and sent to the connector for every flow, whichever branch chose
     * it. In debug mode with no stored code, the connector is set twice with the same value.
     */
    private suspend fun TestaniaFlowApiModel.tryRemovePaymentScreen(): TestaniaFlowApiModel {
        val currencyCode = if(!debugPrefsManager.isEnabled){
            getBillingCurrencyCodeInteractor(productIds = billingProductIds)
        } else{
            getDebugCurrencyCode(billingProductIds = billingProductIds)
        }
        onBoardingModuleConnector.setUserCurrencyCode(currencyCode)
        // The match is exact, so a null code or any other code leaves the flow unchanged.
        return if (currencyCode == "UAH") {
            removePaymentScreens()
        } else {
            this
        }
    }

    /**
     * The stored debug code acts as a cache. If it is null or blank, a billing lookup runs and its
     * result is saved, with null turned into "". Because an empty saved value is still blank, the
     * lookup repeats on the next call.
     */
    private suspend fun getDebugCurrencyCode(billingProductIds: Set<String>): String {
        return if (debugPrefsManager.currencyCode.isNullOrBlank()) {
            val currencyCode = getBillingCurrencyCodeInteractor(productIds = billingProductIds).orEmpty()
            onBoardingModuleConnector.setUserCurrencyCode(currencyCode)
            debugPrefsManager.currencyCode = currencyCode
            currencyCode
        } else {
            debugPrefsManager.currencyCode!!
        }
    }
}
