/*
 * Keeps one composable lambda, created once and held in a JVM field, that draws
 * UnlockC31ScreenContent from fixed sample subscriptions instead of live billing data. The block
 * builds three products from one sample, wraps them in a remembered list, and passes that list as
 * both the full and the displayed product set.
 */
package com.zenlevan.ui.payment.v31_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.domain.model.testania.screen_config.ProductTitle
import com.zenlevan.domain.model.testania.screen_config.TimerPosition

import common.R

import java.time.Period

import okhttp3.internal.immutableListOf

import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.toUiProduct

@Suppress("ClassName")
internal object ComposableSingletonsUnlockC31Screen {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lambda_1713159344: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1713159344,
        tracked = false,
        block = @Composable {
            val sample = Product.Subscription.createSample(
                id = "1",
            )
            // Each copy keeps every other field of the first sample, so only the id, the periods
            // and, in the third, the price differ. Ids 1, 2 and 3 keep the three entries distinct.
            val sampleSixMonths = sample.copy(
                id = "2",
                subscriptionPeriod = Period.ofMonths(1),
                billingPeriod = BillingPeriod.SIX_MONTHS,
            )
            val sampleThreeMonths = sample.copy(
                id = "3",
                subscriptionPeriod = Period.ofWeeks(2),
                price = 500.0,
                billingPeriod = BillingPeriod.THREE_MONTHS,
            )
            // Because the list is remembered, indexes 0 and 1 below point at the same UiProduct
            // objects on every recomposition. The sample values above are rebuilt on each pass but
            // are not read again after the first composition.
            val products = remember {
                immutableListOf(
                    sample.toUiProduct(),
                    sampleSixMonths.toUiProduct(),
                    sampleThreeMonths.toUiProduct(),
                )
            }
            // The selected product is index 1, the six-month copy, and the star product is index
            // 0, the base sample. The error text is fixed while isError is false. The remembered
            // no-op selectProduct ignores taps, so the selection never changes.
            UnlockC31ScreenContent(
                title = annotatedStringResource(id = R.string.unlock_c31_title),
                productTitle = ProductTitle.POPULAR,
                primaryTextColor = OnBoardingTheme.colors.textMain,
                isError = false,
                error = "4:43",
                timerPosition = TimerPosition.ABOVE_TITLE,
                selectedProduct = products[1],
                products = products,
                displayedProducts = products,
                starProduct = products[0],
                selectProduct = remember { { _: UiProduct -> } },
            )
        },
    ) as Function2<Composer, Int, Unit>
}
