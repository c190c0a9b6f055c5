/*
 * Implements the connector by forwarding each call to one injected interactor. The exception is
 * needToShowNps, which combines two checks and reports the outcome onward. Flow-returning methods
 * hand back the interactor's flow directly. The two active-day methods share
 * IncreaseActiveDayInteractor and differ only in the NpsActiveDayIncreaseType they pass.
 */
package com.zenlevan.domain.feedback.connector

import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor
import com.zenlevan.domain.feedback.interactors.NeedShowNpsNewWaveInteractor
import com.zenlevan.domain.feedback.interactors.SetNpsShowedTodayInteractor
import com.zenlevan.domain.feedback.rate_us.interactors.GetRateUsConfigInteractor
import com.zenlevan.domain.feedback.rate_us.models.RateUsConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

class FeedbackDomainModuleConnectorImpl @Inject constructor(
    private val getPeriodInteractor: GetPeriodInteractor,
    private val deleteLocalNpsDataInteractor: DeleteLocalNpsDataInteractor,
    private val increaseActiveDayInteractor: IncreaseActiveDayInteractor,
    private val getCurrentActiveDayInteractor: GetCurrentActiveDayFlowInteractor,
    private val needToShowNpsInteractor: NeedToShowNpsInteractor,
    private val clearFeedbackDataInteractor: ClearFeedbackDataInteractor,
    private val getRateUsConfigInteractor: GetRateUsConfigInteractor,
    private val needShowNpsNewWaveInteractor: NeedShowNpsNewWaveInteractor,
    private val setNpsShowedTodayInteractor: SetNpsShowedTodayInteractor,
) : FeedbackDomainModuleConnector {

    // NPS
    override fun getNpsPeriodFlow(): Flow<Int> {
        // Returns the interactor's flow as it is, so the work happens only when a caller collects
        // it.
        return getPeriodInteractor.invoke()
    }

    override fun getCurrentActiveDayFlow(): Flow<Int> {
        return getCurrentActiveDayInteractor.invoke()
    }

    // Rate Us
    override suspend fun getRateUsConfig(): RateUsConfig {
        return getRateUsConfigInteractor.invoke()
    }

    override suspend fun deleteLocalNpsData() {
        deleteLocalNpsDataInteractor.invoke()
    }

    // Other
    override suspend fun clearFeedbackData() {
        clearFeedbackDataInteractor.invoke()
    }

    override suspend fun increaseNpsActiveDayLast() {
        // Same interactor as increaseNpsActiveDayNone; only the LAST_ACTIVE_DAY argument differs.
        increaseActiveDayInteractor.invoke(NpsActiveDayIncreaseType.LAST_ACTIVE_DAY)
    }

    override suspend fun increaseNpsActiveDayNone() {
        increaseActiveDayInteractor.invoke(NpsActiveDayIncreaseType.NONE)
    }

    override suspend fun needToShowNps(): Boolean {
        // The || short-circuits. The new-wave check runs only when the regular NPS check returns
        // false, so a true from the first skips the second call.
        val shouldShowNps = needToShowNpsInteractor.invoke() ||
                needShowNpsNewWaveInteractor.invoke()
        // The outcome is passed on whether it is true or false. That makes every call to
        // needToShowNps also invoke SetNpsShowedTodayInteractor, so it is not a pure query.
        setNpsShowedTodayInteractor.invoke(shouldShowNps)
        return shouldShowNps
    }
}
