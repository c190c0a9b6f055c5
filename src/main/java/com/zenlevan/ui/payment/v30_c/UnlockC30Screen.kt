/*
 * Builds a subscription paywall screen from payment state, a list of subscription products and
 * customer comments. UnlockC30Screen puts a pulse-styled claim button and an empty restore slot
 * into BaseUnlockBuilderScreen, and only fills the body when products exist. The body stacks a
 * title and price comparison over a comment pager. SubscriptionInfo sorts products by total price
 * and shows the most expensive one's monthly price struck through next to the cheapest one's
 * monthly price. A preview composes the screen with sample products and comments.
 */
package com.zenlevan.ui.payment.v30_c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.payment.base.comments.CommentItem
import com.zenlevan.ui.payment.base.comments.CommentProvider
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.provideEmptyButton
import com.zenlevan.ui.payment.base.compose.providePulsePayButton
import java.time.Period
import okhttp3.internal.immutableListOf
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenStatePreview
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun UnlockC30Screen(
    state: PaymentScreenState,
    subscriptions: List<Product.Subscription>,
    comments: List<CommentItem>,
    isTrustPilot: Boolean,
    modifier: Modifier = Modifier,
) {
    // The remember keyed on state keeps the same bound onPurchaseClick reference across
    // recompositions until a different state instance arrives.
    val purchaseButton = providePulsePayButton(
        onClick = remember(state) { state::onPurchaseClick },
        modifier = Modifier.padding(horizontal = 16.dp),
        paymentButtonText = stringResource(common.R.string.action_claim_offer),
    )
    val restoreButton = provideEmptyButton()

    // Horizontal content padding is zeroed here, so each child adds its own 16dp inset while the
    // comment pager can span the full width.
    BaseUnlockBuilderScreen(
        modifier = modifier.fillMaxSize(),
        payButton = purchaseButton,
        restoreButton = restoreButton,
        contentPadding = PaddingValues(horizontal = 0.dp),
        state = state,
    ) {
        // This guard is required because SubscriptionInfo calls first() and last() on the sorted
        // list, which throw on an empty list; until products load, the body stays blank while the
        // buttons still show.
        if (subscriptions.isNotEmpty()) {
            UnlockC30Content(comments, isTrustPilot, subscriptions)
        }
    }
}

//region UNLOCK CONTENT ===========================================================================

@Composable
private fun UnlockC30Content(
    comments: List<CommentItem>,
    isTrustPilot: Boolean,
    products: List<Product.Subscription>,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the title and price block to the top, the comment pager to the middle
    // and the spacer to the bottom.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is centred by its own align, overriding the column's Start alignment, with
            // its size fixed at 40sp on top of the h1 style.
            AutoSizeText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(common.R.string.unlock_c30_title),
                color = OnBoardingTheme.colors.textMain,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.h1.copy(fontSize = 40.sp),
            )
            SubscriptionInfo(products, Modifier.align(Alignment.CenterHorizontally))
        }

        CommentHorizontalPager(isTrustPilot, comments)

        // The Spacer has no explicit size, so the 8dp bottom padding alone gives it height as a
        // bottom margin.
        Spacer(
            modifier = Modifier.padding(bottom = 8.dp)
        )
    }
}

@Composable
private fun SubscriptionInfo(
    products: List<Product.Subscription>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Sorting is by total price, not by monthly price. For totals of 10 and 500, min is the 10
    // product and max the 500 product. With a single product, min and max are the same object and
    // both prices match.
    val sorted = products.sortedBy { it.price }
    val min = sorted.first()
    val max = sorted.last()

    // The cheapest product's currency is used to format both prices, so the two figures always
    // share one currency symbol.
    val currencyCode = remember(min.currencyCode) { min.currencyCode }
    // The formatted price is recomputed only when this product's monthly price changes.
    val priceOnePerMonth = remember(max.pricePerMonth) {
        PriceUtils.formatPrice(
            price = max.pricePerMonth,
            currencyCode = currencyCode,
        )
    }
    val priceManyPerMonth = remember(min.pricePerMonth) {
        PriceUtils.formatPrice(
            price = min.pricePerMonth,
            currencyCode = currencyCode,
        )
    }
    // The suffix always uses the monthly period label, matching the two per-month prices shown
    // before it.
    val periodText = stringResource(
        common.R.string.paywall_period_per, BillingPeriod.MONTHLY.getPeriod(context)
    )
    val priceLineColor = OnBoardingTheme.colors.mainPrimary
    // Each child aligns to the Bottom. The smaller h3 price and the period text get 4dp bottom
    // padding to sit near the larger h1 price's bottom edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 22.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = 4.dp)
                .drawWithContent {
                    // The text is drawn first, so the line that follows lands on top of it.
                    drawContent()
                    val width = size.width
                    val height = size.height
                    // For a 100x40px row at density 2, padding is 10px, and the line runs from
                    // (100,10) down to (0,30), a diagonal from top-right to bottom-left.
                    val padding = 5.dp.toPx()
                    // Strike-through line across the higher price
                    drawLine(
                        color = priceLineColor,
                        start = Offset(width, padding),
                        end = Offset(0f, height - padding),
                        strokeWidth = 2.dp.toPx()
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = priceOnePerMonth.toString(),
                color = OnBoardingTheme.colors.textMain,
                style = OnBoardingTheme.typography.h3.bold()
            )
        }
        // The cheapest product's monthly price is shown in the largest style and in the same
        // primary colour as the strike line.
        Text(
            text = priceManyPerMonth.toString(),
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(horizontal = 8.dp),
            color = OnBoardingTheme.colors.mainPrimary,
            style = OnBoardingTheme.typography.h1.bold()
        )
        Text(
            text = periodText,
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = 4.dp),
            color = OnBoardingTheme.colors.textSecondary,
            style = OnBoardingTheme.typography.body2
        )
    }
}

//endregion

//region PREVIEWS =================================================================================

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000
)
/**
 * Renders on a black background inside OnBoardingTheme, with a preview payment state and comments
 * from the TRUSTPILOT source.
 */
@Composable
private fun UnlockC30Content() {
    val context = LocalContext.current
    val comments = CommentProvider.provide(
        context = context,
        source = CommentProvider.Source.TRUSTPILOT
    )
    // Three samples vary billing and introductory periods. The third sets an explicit price of
    // 500.0, which decides its place in the price sort.
    val products = remember {
        immutableListOf(
            Product.Subscription.createSample(),
            Product.Subscription.createSample(
                introductoryPricePeriod = Period.ofMonths(1),
                billingPeriod = BillingPeriod.SIX_MONTHS
            ),
            Product.Subscription.createSample(
                price = 500.0,
                introductoryPricePeriod = Period.ofWeeks(2),
                billingPeriod = BillingPeriod.THREE_MONTHS
            )
        )
    }
    // The true for isTrustPilot matches the TRUSTPILOT comment source chosen above.
    OnBoardingTheme { UnlockC30Screen(rememberPaymentScreenStatePreview(), products, comments, true) }
}

//endregion
