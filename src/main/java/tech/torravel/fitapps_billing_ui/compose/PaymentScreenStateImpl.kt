package tech.torravel.fitapps_billing_ui.compose

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing_ui.R
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker
import tech.torravel.fitapps_billing_ui.domain.PaymentScreenData
import tech.torravel.fitapps_billing_ui.domain.PurchaseCallback
import tech.torravel.fitapps_billing_ui.domain.RestorePurchasesCallback
import tech.torravel.fitapps_core_android.extention.toast

/**
 * Default purchase callback validates purchases after success. Failures show a toast.
 */
@Composable
public fun rememberPaymentScreenState(
    billingViewModel: BillingViewModel,
    billingAnalyticsTracker: BillingAnalyticTracker,
    screenData: PaymentScreenData,
    isInApp: Boolean = false,
    flowName: String? = null,
    purchaseCallback: PurchaseCallback = rememberPurchaseCallback(
        onPurchaseSuccess = { _, _ -> billingViewModel.validatePurchases() }
    ),
    restoreCallback: RestorePurchasesCallback = rememberRestoreCallback(billingViewModel),
    onClose: (() -> Unit)? = null,
    paymentVideoInfo: PaymentVideoInfo = PaymentVideoInfo.WithoutVideo,
    navBarInfo: NavBarInfo = NavBarInfo(
        canBack = false,
        canClose = screenData.isSkippable,
        tint = Color.White,
    ),
    disclaimer: String? = null,
    user: AnalyticsUser? = null,
): PaymentScreenState {
    val context = LocalContext.current
    // Read at call time, so a new onClose takes effect without rebuilding the state.
    val onCloseState = rememberUpdatedState(newValue = onClose)
    // Only these keys rebuild the state. A new view model, tracker, callback or flowName keeps the
    // old instance.
    val state = remember(
        screenData,
        isInApp,
        paymentVideoInfo,
        navBarInfo,
        disclaimer,
        user,
    ) {
        PaymentScreenStateImpl(
            billingViewModel = billingViewModel,
            billingAnalyticsTracker = billingAnalyticsTracker,
            screenData = screenData,
            isInApp = isInApp,
            purchaseCallback = purchaseCallback,
            restoreCallback = restoreCallback,
            context = context,
            onClose = { onCloseState.value?.invoke() },
            paymentVideoInfo = when {
                // With version 0, the head video is dropped and the rest of the video info is
                // kept.
                paymentVideoInfo is PaymentVideoInfo.WithVideo &&
                    screenData.version == 0 -> paymentVideoInfo.copy(head = null)
                else -> paymentVideoInfo
            },
            navBarInfo = navBarInfo,
            disclaimer = disclaimer,
            user = user,
        )
    }
    // Runs once per state instance. The scope is cancelled when the keys produce a new state or
    // the screen leaves composition.
    LaunchedEffect(state) {
        state.setup(coroutineScope = this)
    }
    // Screen load is tracked once per key combination, not on every recomposition.
    LaunchedEffect(billingAnalyticsTracker, flowName, isInApp) {
        billingAnalyticsTracker.trackScreenLoad(flowName, isInApp)
    }
    return state
}

@Composable
public fun rememberPurchaseCallback(
    onPurchaseSuccess: ((Context, Purchase) -> Unit)? = null,
    onPurchaseFailure: ((Context, Int) -> Unit)? = { context, responseCode ->
        // 7 is the billing response code for an item that is already owned
        if (responseCode == 7) {
            context.toast(R.string.monetization_payment_already_subscribed)
        } else {
            context.toast(R.string.monetization_payment_payment_failed)
        }
    },
): PurchaseCallback {
    // remember has no keys, so one callback object lives for the whole composition. It reads the
    // latest lambdas on each call.
    val onPurchaseSuccessState = rememberUpdatedState(newValue = onPurchaseSuccess)
    val onPurchaseFailureState = rememberUpdatedState(newValue = onPurchaseFailure)
    // Captured when the callback is first created. Later context changes are not seen.
    val context = LocalContext.current
    return remember {
        object : PurchaseCallback {
            override fun onPurchaseSuccess(purchase: Purchase) {
                onPurchaseSuccessState.value?.invoke(context, purchase)
            }

            override fun onPurchaseFailure(
                responseCode: Int
            ) {
                onPurchaseFailureState.value?.invoke(context, responseCode)
            }
        }
    }
}

@Composable
public fun rememberRestoreCallback(
    billingViewModel: BillingViewModel,
    onRestoreSuccess: ((Context, Boolean, List<Purchase>) -> Unit)? = null,
): RestorePurchasesCallback {
    // Errors outside these three cases give no feedback.
    return rememberRestoreCallback(
        onRestoreSuccess = onRestoreSuccess,
        onRestoreFailure = { context, restoreError ->
            when (restoreError) {
                // A user conflict triggers a restore of the old user instead of a toast.
                RestoreError.USER_CONFLICT -> {
                    billingViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
                }

                RestoreError.NO_PURCHASES -> {
                    context.toast(R.string.monetization_payment_restore_no_subscriptions)
                }

                RestoreError.OTHER -> {
                    context.toast(R.string.monetization_payment_restore_failed)
                }

                else -> {
                }
            }
        },
    )
}

@Composable
public fun rememberRestoreCallback(
    onRestoreSuccess: ((Context, Boolean, List<Purchase>) -> Unit)?,
    onRestoreFailure: ((Context, RestoreError) -> Unit)?,
): RestorePurchasesCallback {
    // Keeps the latest handlers for the remembered object below.
    val onRestoreSuccessState = rememberUpdatedState(newValue = onRestoreSuccess)
    val onRestoreFailureState = rememberUpdatedState(newValue = onRestoreFailure)
    val context = LocalContext.current
    return remember {
        object : RestorePurchasesCallback {
            override fun doOnRestoreSuccess(isNoUser: Boolean, purchases: List<Purchase>) {
                onRestoreSuccessState.value?.invoke(context, isNoUser, purchases)
            }

            override fun doOnRestoreFailure(restoreError: RestoreError) {
                onRestoreFailureState.value?.invoke(context, restoreError)
            }
        }
    }
}
