/*
 * Shows an onboarding upgrade offer that compares a pricier plan with a target plan through a
 * two-bar chart, a discount headline and a price message, with pay and decline buttons. The
 * fragment gets a BillingViewModel from a remembered factory, builds the upgrade-offer payment
 * state and passes it, with the collected subscription list, into UpgradeOfferScreen.
 * UpgradeOfferScreen derives one discount percent from the first and last subscriptions. That
 * number drives the pay button text, both "save" labels and the green bar's height. Everything
 * else is layout inside BaseUnlockBuilderScreen's content slot, which is filled only when at least
 * two subscriptions exist.
 */
package com.zenlevan.ui.onboarding.upgrade_offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.di.entry_points.rememberBillingViewModelFactory
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderFragment
import com.zenlevan.ui.payment.base.utils.subscriptions
import tech.torravel.fitapps_billing.ui.BillingViewModel
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.DefaultPaymentButton
import com.zenlevan.ui.payment.base.compose.DefaultRestoreButton
import com.zenlevan.ui.payment.base.utils.isMonthly
import kotlin.math.roundToInt
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Hosts the upgrade offer inside the onboarding theme, feeding it the onBoardingViewModel,
 * userDataViewModel and type it gets from its base fragment.
 */
internal class UpgradeOfferFragment : BaseUnlockBuilderFragment() {

    @Composable
    override fun ScreenContent() {
        val billingViewModel = viewModel<BillingViewModel>(
            factory = rememberBillingViewModelFactory()
        )

        OnBoardingTheme {
            UpgradeOfferScreen(
                state = rememberUpgradeOfferPaymentScreenState(
                    billingViewModel = billingViewModel,
                    onBoardingViewModel = onBoardingViewModel,
                    userDataViewModel = userDataViewModel,
                    paymentType = type
                ),
                subscriptions = billingViewModel.subscriptions.collectAsState(initial = emptyList()).value
            )
        }
    }

}

/**
 * Full bar height in dp; it matches the 200.dp chart columns, so the gray bar fills its column and
 * the green bar is scaled against it.
 */
private const val TableMaxHeight = 200f

@Composable
internal fun UpgradeOfferScreen(
    state: PaymentScreenState,
    subscriptions: List<Product.Subscription>,
    modifier: Modifier = Modifier,
) {
    // The percent is cached per list size, so it is recomputed when the number of subscriptions
    // changes, not on every recomposition.
    val percents = remember(subscriptions.size) {
        // With fewer than two subscriptions the percent is 0 and no comparison content is shown.
        if (subscriptions.isNotEmpty() && subscriptions.size >= 2) {
            val expensive = subscriptions.first()
            val target = subscriptions.last()
            // The target price is split into 12 monthly or 4 quarterly pieces and compared with
            // one period of the expensive plan. For example, with 24.21 monthly against 19.99:
            // 19.99 / 12 ≈ 1.67, and (24.21 − 1.67) / 24.21 × 100 ≈ 93.1, which rounds to 93. The
            // result goes negative if a target piece costs more than the expensive period.
            val times = if (expensive.isMonthly) 12 else 4
            ((expensive.price - target.price / times) / expensive.price * 100).roundToInt()
        } else 0
    }
    // The pay slot starts a purchase through the state, while the decline slot calls onCloseClick
    // rather than a restore action.
    BaseUnlockBuilderScreen(
        state = state,
        modifier = modifier.fillMaxSize(),
        payButton = providePayButton(percents, state::onPurchaseClick),
        restoreButton = provideRestoreButton(state::onCloseClick)
    ) {
        // The list order is the contract here: the first item is shown as the expensive plan and
        // the last as the target, whatever sits between them.
        if (subscriptions.size >= 2) {
            UpgradeOfferContent(
                percents = percents,
                expensiveSubscription = subscriptions.first(),
                targetSubscription = subscriptions.last()
            )
        }
    }
}

/**
 * Returns a slot lambda, so the string is resolved when the base screen invokes it; the percent
 * fills the pay button's format argument.
 */
@Composable
private fun providePayButton(percents: Int, onClick: () -> Unit): @Composable () -> Unit = {
    DefaultPaymentButton(
        onClick = onClick,
        paymentButtonText = stringResource(common.R.string.paywall_upgrade_offer_pay_button, percents)
    )
}

@Composable
private fun provideRestoreButton(onClick: () -> Unit): @Composable () -> Unit = {
    DefaultRestoreButton(
        onClick = onClick,
        restoreButtonText = stringResource(common.R.string.paywall_upgrade_offer_no_thanks)
    )
}

/**
 * Stacks the bar chart above the title block, 56.dp below the top of the content slot.
 */
@Composable
private fun UpgradeOfferContent(
    percents: Int,
    expensiveSubscription: Product.Subscription,
    targetSubscription: Product.Subscription,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = 56.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductsTable(
            percents = percents, expensiveSubscription = expensiveSubscription
        )
        // fillMaxSize makes the title block take the space left under the chart, where its
        // centered arrangement places the texts.
        TitleBlock(
            percents = percents,
            expensiveSubscription = expensiveSubscription,
            targetSubscription = targetSubscription,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun TitleBlock(
    percents: Int,
    expensiveSubscription: Product.Subscription,
    targetSubscription: Product.Subscription,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(common.R.string.paywall_upgrade_offer_title),
            style = OnBoardingTheme.typography.h4.bold())
        val discount = stringResource(common.R.string.paywall_save_percent, percents).uppercase()
        AutoSizeText(
            text = discount,
            modifier = Modifier.padding(top = 4.dp),
            maxLines = 1,
            style = OnBoardingTheme.typography.h4.copy(fontSize = 42.sp).bold()
        )
        val msg = provideMessage(
            expensiveSubscription = expensiveSubscription,
            targetSubscription = targetSubscription
        )
        Text(
            text = msg,
            modifier = Modifier.padding(top = 20.dp),
            color = OnBoardingTheme.colors.textSecondary,
            style = OnBoardingTheme.typography.body2
        )
    }
}

/**
 * Builds the comparison sentence from formatted prices. For a one-month expensive plan it passes
 * the target's monthly price and the expensive price. For longer periods it scales the target's
 * monthly price to the same span; for example, a 3-month plan with a target of 5 per month passes
 * 15, the count 3 and the expensive price.
 */
@Composable
private fun provideMessage(
    expensiveSubscription: Product.Subscription,
    targetSubscription: Product.Subscription,
): String {
    val expensiveDefaultPrice =
        PriceUtils.formatPrice(expensiveSubscription.price, expensiveSubscription.currencyCode)
    // The month count of the expensive plan's billing period selects the message variant and
    // scales the target price.
    val expensiveMonthsCount = expensiveSubscription.billingPeriod.period.months
    return if (expensiveMonthsCount == 1) {
        stringResource(
            common.R.string.paywall_upgrade_offer_1_month,
            PriceUtils.formatPrice(
                targetSubscription.pricePerMonth,
                targetSubscription.currencyCode
            ),
            expensiveDefaultPrice
        )
    } else {
        stringResource(
            common.R.string.paywall_upgrade_offer_more_then_1_month,
            PriceUtils.formatPrice(
                targetSubscription.pricePerMonth * expensiveMonthsCount,
                targetSubscription.currencyCode
            ),
            expensiveMonthsCount,
            expensiveDefaultPrice
        )
    }
}

/**
 * Draws two equal-weight columns: on the left a full-height gray bar with the expensive plan's
 * period label, on the right the discount texts over a shorter green bar with the yearly label.
 */
@Composable
private fun ProductsTable(
    percents: Int,
    expensiveSubscription: Product.Subscription,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Any plan that isn't monthly is labeled quarterly, matching the divisor of 4 used for the
        // percent.
        val subscriptionPeriodDescription = if (expensiveSubscription.isMonthly) {
            common.R.string.paywall_upgrade_offer_monthly
        } else {
            common.R.string.paywall_upgrade_offer_quarterly
        }
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 200.dp box with bottom arrangement keeps both bars on a shared baseline just
            // above their footers.
            Column(
                modifier = Modifier.height(200.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProductPriceRectangle(color = OnBoardingTheme.colors.mainGray)
            }
            ProductTableFooter(text = stringResource(subscriptionPeriodDescription))
        }
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The discount text, period text and green bar share this 200.dp box, all pushed to
            // the bottom so the texts sit right above the bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val discount =
                    stringResource(common.R.string.paywall_save_percent, percents).uppercase()
                Text(
                    text = discount,
                    style = OnBoardingTheme.typography.body1.bold()
                )
                val subscriptionPeriodDescription = if (expensiveSubscription.isMonthly) {
                    common.R.string.paywall_upgrade_offer_every_month
                } else {
                    common.R.string.paywall_upgrade_offer_every_quarter
                }
                Text(
                    text = stringResource(subscriptionPeriodDescription),
                    style = OnBoardingTheme.typography.caption1.medium()
                )
                // The bar shrinks in proportion to the discount: 93 percent gives (100 − 93) / 100
                // × 200 = 14dp, and 50 percent gives 100dp.
                val height = remember(percents) {
                    (100 - percents) / 100f * TableMaxHeight
                }
                ProductPriceRectangle(
                    color = OnBoardingTheme.colors.mainGreen,
                    modifier = Modifier.padding(top = 12.dp),
                    height = height
                )
            }
            ProductTableFooter(text = stringResource(common.R.string.paywall_upgrade_offer_yearly))
        }
    }
}

/**
 * Draws one chart bar, animating its height from zero to the given value in dp.
 */
@Composable
private fun ProductPriceRectangle(
    color: Color,
    modifier: Modifier = Modifier,
    height: Float = TableMaxHeight,
) {
    val animatedHeight = rememberStateOf(0.dp)
    // Start from zero height so the rectangle grows to its target on first composition
    LaunchedEffect(Unit) {
        // Runs once when the bar enters composition, so the height passed at that moment becomes
        // the animation target.
        animatedHeight.value = height.dp
    }
    // Tweens the displayed height toward the target over 1000 ms, which makes the bar grow upward
    // from its bottom-aligned position.
    val localHeight by animateDpAsState(
        targetValue = animatedHeight.value,
        animationSpec = tween(1000)
    )
    // The background is clipped to a shape with only the top corners rounded, and the bar takes
    // half the width of its column.
    Box(
        modifier = modifier
            .background(color, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .height(localHeight)
            .fillMaxWidth(0.5f)
    )
}

/**
 * A chart footer made of a gray divider with a centered caption 8.dp below it.
 */
@Composable
private fun ProductTableFooter(
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(color = OnBoardingTheme.colors.mainGray)
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            style = OnBoardingTheme.typography.caption1.medium()
        )
    }
}

// region Preview
@Composable
@Preview(showBackground = true)
private fun Preview() = OnBoardingTheme {
}

// endregion Preview
