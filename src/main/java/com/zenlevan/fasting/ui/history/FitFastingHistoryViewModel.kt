/*
 * Exposes the fasting-history flow obtained once from the get-all interactor, passes deletions to
 * the delete interactor and sends a screen-load analytics event.
 */
package com.zenlevan.fasting.ui.history

import com.zenlevan.analytics.tracker.FCAnalytics

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.BaseViewModel

public class FitFastingHistoryViewModel @Inject constructor(
    getAllFastingHistoryInteractor: GetAllFastingHistoryInteractor,
    private final val analyticsTracker: FCAnalytics,
    private final val deleteFastingHistoryInteractor: DeleteFastingHistoryInteractor
) : BaseViewModel() {
    public final val fastingHistory: Flow<List<Fasting>>

    init {
        // The interactor is invoked exactly once here, so every reader of fastingHistory gets this
        // same Flow object.
        this.fastingHistory = getAllFastingHistoryInteractor.invoke()
    }

    public fun deleteFasting(fasting: Fasting) {
        this.runCoroutine {
            deleteFastingHistoryInteractor.invoke(fasting)
        }
    }

    public fun trackScreenLoad() {
        // Each call sends another event with the fixed name and a single version parameter set to
        // DEFAULT.
        this.analyticsTracker.trackEvent("fasting_history__screen__load", "version" to "DEFAULT")
    }
}
