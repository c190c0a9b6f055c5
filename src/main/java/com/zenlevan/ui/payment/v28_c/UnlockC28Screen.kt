/*
 * Builds a Compose paywall screen inside BaseUnlockBuilderScreen from a shared PaymentScreenState.
 * It shows a title, an optional target-weight line and a block of subscription products. The
 * screen orders the state's subscriptions by price per day and remembers both that order and its
 * last, priciest-per-day entry. It passes these, together with the unsorted list, to
 * UnlockC31ProductsBlock. Product taps go back through state.selectProduct, so the selection lives
 * in the state, not in this screen.
 */
package com.zenlevan.ui.payment.v28_c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.UnlockResizableTitle
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.getRealScreenHeightInDp
import com.zenlevan.core.models.Units
import com.zenlevan.domain.model.testania.screen_config.ProductTitle
import com.zenlevan.onboarding.models.weightRes
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.v31_c.UnlockC31ProductsBlock

import common.R

import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.PaymentVideoInfo
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenStatePreview

/**
 * The caller decides whether the target weight may appear: it shows only when showTargetWeight is
 * true and targetWeight is non-null, and units only picks the unit label shown after the number.
 */
@Composable
internal fun UnlockC28Screen(
    state: PaymentScreenState,
    targetWeight: Double?,
    units: Units,
    showTargetWeight: Boolean,
    productTitle: ProductTitle,
    modifier: Modifier = Modifier,
) {
    BaseUnlockBuilderScreen(modifier = modifier, state = state) {

        Column(
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each Spacer carries the same 0.1f weight, so the Column splits its leftover height
            // evenly between them: three gaps without the target weight, four with it.
            Spacer(modifier = Modifier.weight(0.1f))

            UnlockResizableTitle(
                text = stringResource(R.string.paywall_unlimited_access_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
            )

            if (showTargetWeight && targetWeight != null) {
                Spacer(modifier = Modifier.weight(0.1f))

                TargetWeightText(
                    targetWeight,
                    units,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            Spacer(modifier = Modifier.weight(0.1f))

            // Keyed on state.subscriptions, so the sort runs again only when a new list arrives.
            // The result is ascending by pricePerDay.
            val subscriptions = remember(state.subscriptions) {
                state.subscriptions.sortedBy { it.product.pricePerDay }
            }

            val defaultSubscription = remember(subscriptions) {
                // last() throws on an empty list, so the state must hold at least one
                // subscription. For example, prices per day of 0.30, 0.10 and 0.05 sort to 0.05,
                // 0.10, 0.30, and last() picks the 0.30 product.
                subscriptions.last()
            }

            val context = LocalContext.current
            // remember has no key here, so the height is read once when this content first
            // composes and kept through later recompositions.
            val realScreenHeight = remember { context.getRealScreenHeightInDp() }

            // The block gets two orderings: sortedProducts is the state's original order, while
            // productsSortedByPrice is the ascending price-per-day list from above.
            UnlockC31ProductsBlock(
                screenHeight = realScreenHeight,
                priceColor = OnBoardingTheme.colors.textMain,
                productTitle = productTitle,
                worstPriceProduct = defaultSubscription,
                sortedProducts = state.subscriptions,
                productsSortedByPrice = subscriptions,
                selectedProduct = state.selectedProduct,
                onSelectProduct = state::selectProduct,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                firstProductAsTrial = false,
            )

            Spacer(modifier = Modifier.weight(0.1f))
        }
    }
}


@Composable
private fun TargetWeightText(
    targetWeight: Double,
    units: Units,
    modifier: Modifier = Modifier,
) {
    // The string resource is filled with the raw Double and the localized unit name taken from
    // units.weightRes.
    Text(
        text = annotatedStringResource(
            id = tech.torravel.fitapps_billing_ui.R.string.monetization_payment_your_target_weight,
            targetWeight,
            stringResource(id = units.weightRes),
        ),
        color = OnBoardingTheme.colors.textMain,
        style = MaterialTheme.typography.body2,
        modifier = modifier,
        textAlign = TextAlign.Center,
    )
}

@Composable
@Preview
private fun Preview() {

    // Three sample subscriptions with rising prices and longer billing periods give the block
    // several products to order.
    val subscriptions = listOf(
        Product.Subscription.createSample(
            productId = "first",
            price = 4.42,
            billingPeriod = BillingPeriod.MONTHLY
        ),
        Product.Subscription.createSample(
            productId = "second",
            price = 9.99,
            billingPeriod = BillingPeriod.THREE_MONTHS
        ),
        Product.Subscription.createSample(
            productId = "third",
            price = 19.99,
            billingPeriod = BillingPeriod.YEARLY
        )
    )

    // The first sample, the monthly one, starts as the selected product.
    val paymentScreenState: PaymentScreenState = rememberPaymentScreenStatePreview(
        subscriptions = subscriptions,
        navBarInfo = NavBarInfo(
            true,
            false,
            OnBoardingTheme.colors.textLightGray,
        ),
        paymentVideoInfo = PaymentVideoInfo.WithVideo(
            url = null,
            defaultVideoRes = R.raw.payment_video_default_female,
        ),
        product = subscriptions.first(),
    )

    OnBoardingTheme {

        // The flag is true and the weight is non-null, so the preview renders the target-weight
        // line and the fourth spacer.
        UnlockC28Screen(
            state = paymentScreenState,
            targetWeight = 75.0,
            units = Units.IMPERIAL,
            showTargetWeight = true,
            productTitle = ProductTitle.POPULAR
        )
    }
}
