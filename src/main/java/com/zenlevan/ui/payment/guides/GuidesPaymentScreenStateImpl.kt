/*
 * Wraps a PaymentScreenState through delegation, replacing the disclaimer, video info and loading,
 * and adds offer selection backed by Compose state. Selecting an offer stores it and also selects
 * the offer's target product on the delegate. Loading combines the delegate's own flag with the
 * progress flow from GuidePaymentViewModel. That flow is collected in the given scope from
 * construction until the scope is cancelled.
 */
package com.zenlevan.ui.payment.guides

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.PaymentVideoInfo
import tech.torravel.fitapps_billing_ui.domain.UiProduct

internal class GuidesPaymentScreenStateImpl(
    private val defaultPaymentScreenState: PaymentScreenState,
    private val disclaimerString: String,
    guidePaymentViewModel: GuidePaymentViewModel,
    scope: CoroutineScope,
) : PaymentScreenState by defaultPaymentScreenState, GuidesPaymentScreenState {

    /**
     * Held in Compose state, so reading it as a LaunchedEffect key restarts the effect when it
     * changes.
     */
    override var selectedOffer: GuideScreenOffer? by mutableStateOf(null)
        private set

    override val disclaimer: String
        get() = disclaimerString

    /**
     * Always reports no video, whatever the delegate reports.
     */
    override val paymentVideoInfo: PaymentVideoInfo
        get() = PaymentVideoInfo.WithoutVideo

    override fun selectOffer(offer: GuideScreenOffer) {
        selectedOffer = offer
        // This call goes to the delegated state, which marks the offer's target product as
        // selected.
        selectProduct(offer.targetProduct)
    }

    /**
     * Only the progress collector in init writes to this.
     */
    private var guidePaymentViewModelProgress by mutableStateOf(false)

    /**
     * True if either source is busy. For example, view model progress true with delegate loading
     * false gives true.
     */
    override val loading: Boolean
        get() = guidePaymentViewModelProgress || defaultPaymentScreenState.loading

    init {
        // Mirror the view model's progress into the screen's loading state
        scope.launch {
            guidePaymentViewModel.progress.collect {
                // Throws CancellationException once the scope is cancelled, so no progress value
                // is written after that.
                currentCoroutineContext().ensureActive()
                guidePaymentViewModelProgress = it
            }
        }
    }
}
