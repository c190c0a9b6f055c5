/*
 * Renders a single-offer unlock paywall: a title and hint, three check-marked benefit lines, and a
 * card for one subscription. The card shows a discount badge, a day-count headline, the regular
 * price struck through and the introductory price with its billing period. UnlockC29Screen passes
 * the payment state to BaseUnlockBuilderScreen, with a pulse pay button bound to
 * state.onPurchaseClick and an empty restore button, and supplies the body as its content slot.
 * Only the first subscription in the list is shown. The derived price values are cached with
 * remember, keyed on the product fields they read.
 */
package com.zenlevan.ui.payment.v29_c

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.provideEmptyButton
import com.zenlevan.ui.payment.base.compose.providePulsePayButton

import java.time.Period

import kotlin.math.roundToInt

import okhttp3.internal.immutableListOf

import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_billing.utils.extensions.totalDays
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentScreenStatePreview
import tech.torravel.fitapps_billing_ui.utils.firstPeriodStrId
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
internal fun UnlockC29Screen(
    state: PaymentScreenState,
    subscriptions: List<Product.Subscription>,
    modifier: Modifier = Modifier,
) {
    // The pay button calls state.onPurchaseClick through a bound reference, so taps go to the
    // state passed in; provideEmptyButton takes the restore slot.
    BaseUnlockBuilderScreen(
        state = state,
        payButton = providePulsePayButton(
            state::onPurchaseClick,
            paymentButtonText = stringResource(id = common.R.string.action_claim_offer)
        ),
        restoreButton = provideEmptyButton(),
        modifier = modifier.fillMaxSize(),
        content = {
            when {
                // With no subscriptions the content slot stays blank. This branch must come before
                // the else, because first() on an empty list throws NoSuchElementException.
                subscriptions.isEmpty() -> {}

                else -> {
                    // Only the first product is used. In the preview's list of three, just the
                    // default sample is rendered.
                    UnlockC29Content(subscriptions.first())
                }
            }
        },
    )
}

@Composable
private fun UnlockC29Content(
    subscription: Product.Subscription,
    modifier: Modifier = Modifier,
) {
    // The children stack top to bottom in call order: title, hint, benefit list, then the offer
    // card.
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        AutoSizeText(
            text = stringResource(id = common.R.string.unlock_promo_title),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = OnBoardingTheme.typography.h1
        )
        // The 12dp top padding is applied before the horizontal padding, so it spaces the hint
        // below the title.
        AutoSizeText(
            text = stringResource(id = common.R.string.unlock_promo_hint),
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = OnBoardingTheme.typography.body2
        )
        DescriptionBlock()
        UnlockItem(subscription)
    }
}

/**
 * Each benefit line adds its own 8dp top padding on top of this block's 24dp, so the first line
 * sits 32dp below the hint.
 */
@Composable
private fun DescriptionBlock(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {
        DescriptionItem(
            textDescription = stringResource(id = common.R.string.unlock_promo_additional_info_workouts)
        )
        DescriptionItem(
            textDescription = stringResource(id = common.R.string.unlock_promo_additional_info_meal)
        )
        DescriptionItem(
            textDescription = stringResource(id = common.R.string.unlock_promo_additional_info_programs)
        )
    }
}

@Composable
private fun DescriptionItem(
    textDescription: String,
    modifier: Modifier = Modifier,
) {
    // The Row aligns to the top, so a wrapping benefit text grows downward while the check icon
    // stays by its first line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so contentDescription is null. Its 4dp top padding lowers it
        // toward the middle of the first text line.
        Image(
            painter = painterResource(id = common.R.drawable.ic_check_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
        )
        Text(
            text = textDescription,
            modifier = Modifier.padding(start = 12.dp),
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body2
        )
    }
}

@Composable
private fun UnlockItem(
    subscription: Product.Subscription,
    modifier: Modifier = Modifier
) {
    val corner = RoundedCornerShape(size = 12.dp)

    // Keyed on both prices because the percentage depends on both. A change to either one
    // recomputes it.
    val discount = remember(
        key1 = subscription.introductoryPrice,
        key2 = subscription.price,
    ) {
        subscription.getPriceDiffPercentage()
    }

    // The figure shown in the trial headline comes from the billing period's totalDays, truncated
    // to Int, not from the introductory period.
    val trialTitle = remember(key1 = subscription.billingPeriod.period) {
        subscription.billingPeriod.period.totalDays.toInt()
    }

    // Currency codes missing from the symbol map give an empty string, so the prices then render
    // with no symbol.
    val currencySymbol = remember(key1 = subscription.currencyCode) {
        PriceUtils.currencySymbols[subscription.currencyCode].orEmpty()
    }

    // The raw number is turned into text as is. For a Double, a price of 500.0 shows as "500.0".
    val priceText = remember(key1 = subscription.price) {
        subscription.price.toString()
    }

    val introductoryPriceText = remember(key1 = subscription.introductoryPrice) {
        subscription.introductoryPrice.toString()
    }

    // This is not wrapped in remember because stringResource is a composable call, and remember's
    // calculation lambda cannot make composable calls. A null string id gives empty text.
    val billingPeriodText = subscription.billingPeriod.firstPeriodStrId
        ?.let { strId -> stringResource(strId) }
        .orEmpty()

    // The colour is read here, during composition, so the draw lambda below works with a plain
    // captured value.
    val strikeColor = OnBoardingTheme.colors.textMain

    // Background and border share the same 12dp shape. The clip, applied after them, trims
    // children such as the badge to the card's rounded corners.
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .background(
                color = OnBoardingTheme.colors.backgroundWhite,
                shape = corner
            )
            .border(
                width = 1.dp,
                color = OnBoardingTheme.colors.mainPrimary,
                shape = corner
            )
            .clip(corner)
            .fillMaxWidth()
    ) {
        // The badge is pushed to the card's end edge. Its only rounded corner is bottom-start, and
        // the card's clip rounds its top-end corner.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .background(
                    color = OnBoardingTheme.colors.mainPrimary,
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The discount integer fills the format argument of the discount string, e.g. 50 for a
            // 50% reduction.
            Text(
                text = stringResource(
                    id = common.R.string.unlock_promo_discount,
                    discount
                ),
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 4.dp
                ),
                color = OnBoardingTheme.colors.textWhite,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2.bold()
            )
        }
        AutoSizeText(
            text = stringResource(
                common.R.string.unlock_promo_trial_title,
                trialTitle
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = OnBoardingTheme.colors.textSecondary,
            maxLines = 1,
            style = OnBoardingTheme.typography.h3.bold()
        )
        // This row holds two groups: the struck-through regular price, then the introductory price
        // with its period, which takes the remaining width.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 8.dp,
                    bottom = 24.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            // Regular price, struck through with a horizontal line
            Row(
                modifier = Modifier
                    .drawWithContent {
                        // The content is drawn first so the line lies on top of the text. The line
                        // spans the group's full width at half its height, e.g. y = 15px for a
                        // 30px-tall group, and covers both the symbol and the number.
                        drawContent()
                        val width = size.width
                        val height = size.height
                        drawLine(
                            color = strikeColor,
                            start = Offset(
                                x = 0f,
                                y = height / 2
                            ),
                            end = Offset(
                                x = width,
                                y = height / 2
                            ),
                            strokeWidth = 1.dp.toPx()
                        )
                    },
                verticalAlignment = Alignment.Top
            ) {
                // The symbol is aligned to the bottom with 2dp of padding, so the smaller body2
                // glyph sits near the baseline of the larger h3 number beside it.
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 2.dp),
                    text = currencySymbol,
                    color = OnBoardingTheme.colors.textMain,
                    style = OnBoardingTheme.typography.body2
                )
                Text(
                    modifier = Modifier
                        .padding(start = 2.dp),
                    text = priceText,
                    color = OnBoardingTheme.colors.textMain,
                    style = OnBoardingTheme.typography.h3.bold()
                )
            }
            // fillMaxWidth(1f) lets this group take all the width left after the regular price.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 2.dp),
                    text = currencySymbol,
                    color = OnBoardingTheme.colors.textOrange,
                    style = OnBoardingTheme.typography.body2
                )
                Text(
                    modifier = Modifier
                        .padding(start = 2.dp),
                    text = introductoryPriceText,
                    color = OnBoardingTheme.colors.textOrange,
                    style = OnBoardingTheme.typography.h3.bold()
                )
                // The period label is aligned to the bottom like the currency symbol. It is empty
                // when the billing period has no string id.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            bottom = 2.dp
                        )
                        .align(Alignment.Bottom),
                    text = billingPeriodText,
                    color = OnBoardingTheme.colors.textSecondary,
                    style = OnBoardingTheme.typography.body2
                )
            }
        }
    }

}

/**
 * Returns the reduction of the introductory price against the regular price, as a rounded
 * percentage. Example: price 9.99 and intro 4.99 give 4.99 / 9.99 * 100 = 49.95, then 100 - 49.95
 * = 50.05, which rounds to 50. A zero price makes the quotient non-finite, and roundToInt throws
 * when the result is NaN.
 */
private fun Product.Subscription.getPriceDiffPercentage(): Int {
    return (100 - introductoryPrice / price * 100).roundToInt()
}

@Preview
@Composable
private fun UnlockC29ScreenPreview() {
    // The list is built once per preview composition. Its second and third samples vary the period
    // and the price, but only the first is drawn.
    val subscriptions = remember {
        immutableListOf(
            Product.Subscription.createSample(),
            Product.Subscription.createSample(
                billingPeriod = BillingPeriod.SIX_MONTHS,
                introductoryPricePeriod = Period.ofMonths(1)
            ),
            Product.Subscription.createSample(
                price = 500.0,
                billingPeriod = BillingPeriod.THREE_MONTHS,
                introductoryPricePeriod = Period.ofWeeks(2)
            ),
        )
    }
    // OnBoardingTheme wraps the screen because its composables read colours and typography from
    // OnBoardingTheme.
    OnBoardingTheme {
        UnlockC29Screen(
            state = rememberPaymentScreenStatePreview(),
            subscriptions = subscriptions
        )
    }
}
