/*
 * Exposes every fasting plan, plus the one plan matching the id given at creation, and sends a
 * screen-load analytics event. Hilt builds this view model through an assisted factory so the plan
 * id can be passed at runtime. The composable inject function gets that factory from a singleton
 * entry point and passes it to the Compose viewModel call.
 */
package com.zenlevan.fasting.ui.body_status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.BaseViewModel

internal class BodyStatusViewModel @AssistedInject constructor(
    @Assisted private val fastingPlanId: Int,
    getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Lazily starts collecting on the first subscriber and then keeps sharing in scope; readers
     * see an empty list until the interactor emits.
     */
    val plans: StateFlow<List<FastingPlan>> =
        getAllFastingPlansFlowInteractor()
            .stateIn(scope, SharingStarted.Lazily, emptyList())

    /**
     * Null before the first list arrives and whenever no plan has the given id; with duplicate ids
     * the first match in list order wins.
     */
    val fastingPlan: StateFlow<FastingPlan?> =
        plans
            .map { items -> items.find { it.id == fastingPlanId } }
            .stateIn(scope, SharingStarted.Lazily, null)

    fun trackScreenLoad() {
        analyticsTracker.trackEvent("fasting_body_status__screen__load", "version" to "DEFAULT")
    }

    @AssistedFactory
    internal interface Factory {
        fun create(
            @Assisted fastingPlanId: Int,
        ): BodyStatusViewModel
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BodyStatusViewModelFactoryEntryPoint {
        fun getBodyStatusViewModelFactory(): Factory
    }

    companion object {
        @Composable
        internal fun inject(
            fastingPlanId: Int,
        ): BodyStatusViewModel {
            // The singleton component is reached through the application context, not the local
            // activity context.
            val entryPoint = EntryPoints.get(
                LocalContext.current.applicationContext,
                BodyStatusViewModelFactoryEntryPoint::class.java,
            )

            return viewModel(
                factory = remember {
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The cast holds only when the requested class is BodyStatusViewModel.
                            @Suppress("UNCHECKED_CAST")
                            return entryPoint.getBodyStatusViewModelFactory().create(fastingPlanId) as T
                        }
                    }
                },
            )
        }
    }
}
