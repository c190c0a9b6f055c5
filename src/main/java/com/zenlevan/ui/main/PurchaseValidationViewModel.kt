/*
 * Runs a one-time startup check when created: reads the current features once, validates purchases
 * and syncs features when needed, then signals showMainScreen.
 */
package com.zenlevan.ui.main

import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor
import com.zenlevan.user.interactors.user_features.ValidatePurchasesInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_core.extention.emitGuaranteed

@HiltViewModel
class PurchaseValidationViewModel @Inject constructor(
    private val validatePurchasesInteractor: ValidatePurchasesInteractor,
    private val smClient: SubscriptionManagerClient,
    private val syncAndTrackUserFeaturesInteractor: SyncAndTrackUserFeaturesInteractor
) : BaseViewModel() {

    /**
     * No replay is configured, so a collector that subscribes after the emission misses the
     * signal.
     */
    private val _showMainScreen = MutableSharedFlow<Unit>()
    val showMainScreen: SharedFlow<Unit> = _showMainScreen.asSharedFlow()

    init {
        setUp()
    }

    private fun setUp() {
        runCoroutine {
            tryValidatePurchase()
            // Runs only after tryValidatePurchase returns, so the signal follows the check and any
            // sync.
            _showMainScreen.emitGuaranteed(Unit)
        }
    }

    // Purchases are validated only when no features are active yet
    private suspend fun tryValidatePurchase() {
        // Only the first value is read, so later feature changes don't re-run the check.
        val features = smClient.featuresFlow.first()
        if (!features.isNullOrEmpty()) return

        val isValidated = validatePurchasesInteractor()
        // Null features sync whatever the validation result, while an empty list syncs only when
        // validation succeeds.
        if (isValidated || features == null) {
            syncAndTrackUserFeaturesInteractor()
        }
    }
}
