/*
 * Binds the shared internal-flow manager logic to a screen's activity result launcher and
 * saved-state registry, with the remaining dependencies taken from injection. Because those two
 * objects belong to one screen, they are supplied at creation through InternalFlowManagerFactory.
 * FactoryEntryPoint exposes that factory from the activity component to code that cannot take
 * constructor injection.
 */
package com.zenlevan.ui.internal_flow

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.savedstate.SavedStateRegistry
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper

class ComposeInternalFlowManager @AssistedInject internal constructor(
    debugToastHelper: DebugToastHelper,
    getInternalFlowInteractor: GetInternalFlowInteractor,
    conditionResolver: InternalFlowConditionResolver,
    analyticsTracker: FCAnalytics,
    @Assisted override val activityResultLauncher: ActivityResultLauncher<Bundle>,
    @Assisted override val savedStateRegistry: SavedStateRegistry,
) : BaseInternalFlowManager(
    debugToastHelper = debugToastHelper,
    getInternalFlowInteractor = getInternalFlowInteractor,
    conditionResolver = conditionResolver,
    analyticsTracker = analyticsTracker,
) {

    @AssistedFactory
    interface InternalFlowManagerFactory {
        /**
         * Returns a new manager on every call, so callers must keep and reuse it themselves.
         */
        fun create(
            activityResultLauncher: ActivityResultLauncher<Bundle>,
            savedStateRegistry: SavedStateRegistry,
        ): ComposeInternalFlowManager
    }

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface FactoryEntryPoint {
        val internalFlowManagerFactory: InternalFlowManagerFactory
    }
}
