/*
 * Renders a countdown-driven subscription paywall in Compose: a title, an offer timer placed above
 * or under it, and a row of product cards above the pay and restore buttons. UnlockC31Screen owns
 * the UnlockC31ViewModel, starts its timer once, feeds it the screen's product ids plus the
 * billing state's subscriptions, and copies the view model's selection back into
 * PaymentScreenState. The view model exposes two orderings: sortedProducts fixes the left-to-right
 * card order, while each card's position in productsSortedByPrice picks its badge, its labels and
 * whether it is marked popular. Every card's prices are stated against the worst-price product:
 * its full price is the old price on each card, and other products' prices are scaled to its
 * billing period.
 */
package com.zenlevan.ui.payment.v31_c

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.UnlockResizableTitle
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.rememberConditionValue
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.getRealScreenHeightInDp
import com.zenlevan.components.utils.extentions.toAnnotatedString
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.domain.model.testania.screen_config.PriceColor
import com.zenlevan.domain.model.testania.screen_config.ProductTitle
import com.zenlevan.domain.model.testania.screen_config.TimerPosition
import com.zenlevan.domain.model.testania.screen_config.UnlockC31Config
import com.zenlevan.ui.payment.base.compose.providePulsePayButton
import com.zenlevan.ui.payment.base.compose.provideRestoreButton
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.util.ProductUtils
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_billing.utils.extensions.totalDays
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.getFirstPeriodStrId
import tech.torravel.fitapps_billing_ui.utils.getPerPeriodStrId
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

/**
 * Selection lives in the view model, while purchase and restore clicks go straight to
 * PaymentScreenState.
 */
@Composable
fun UnlockC31Screen(
    state: PaymentScreenState,
    config: UnlockC31Config,
    screenProducts: List<String>?,
    modifier: Modifier = Modifier,
) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so the selection and the
    // countdown outlive recomposition.
    val viewModel: UnlockC31ViewModel = viewModel()

    val selectedProduct by viewModel.selectedProduct.collectAsState()
    val sortedProducts by viewModel.sortedProducts.collectAsState()
    val productsSortedByPrice by viewModel.productsSortedByPrice.collectAsState()
    val worstPriceProduct by viewModel.worstPriceProduct.collectAsState()
    val timeString by viewModel.timeString.collectAsState()
    val timeEnded by viewModel.timeEnded.collectAsState()

    // Keyed on Unit so the countdown starts once when this enters composition, not on every
    // recomposition; config.time.minutes is read only at that moment.
    LaunchedEffect(key1 = Unit) {
        viewModel.run(config.time.minutes)
    }

    // Re-runs whenever the billing layer delivers new subscriptions or the id list changes; a null
    // id list is passed on as empty.
    LaunchedEffect(key1 = state.subscriptions, key2 = screenProducts) {
        viewModel.updateProducts(
            screenProducts ?: emptyList(),
            state.subscriptions,
        )
    }

    // Pushes each new view-model selection into the payment state; a null selection is skipped, so
    // the state keeps its previous product.
    SideKeyEffect(selectedProduct) { selectedProduct?.let { state.selectProduct(it) } }

    val paymentButton = providePulsePayButton(
        onClick = state::onPurchaseClick,
        modifier = Modifier.padding(horizontal = 16.dp),
    )

    val restoreButton = provideRestoreButton(
        onClick = state::onRestoreClick,
        modifier = Modifier.padding(horizontal = 16.dp),
    )

    BaseUnlockBuilderScreen(
        state = state,
        modifier = modifier.fillMaxSize(),
        payButton = paymentButton,
        restoreButton = restoreButton,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Only the buttons are drawn until products arrive and a worst-price product exists; the
        // !! below relies on this check, because a delegated property cannot be smart-cast.
        if (sortedProducts.isNotEmpty() && worstPriceProduct != null) {

            val titleText = annotatedStringResource(config.title.resId)
            // Only PriceColor.RED switches prices to the error text colour; every other value uses
            // the main text colour.
            val priceColor = when(config.priceColor) {
                PriceColor.RED -> OnBoardingTheme.colors.textError
                else -> OnBoardingTheme.colors.textMain
            }

            UnlockC31ScreenContent(
                titleText = titleText,
                productTitle = config.productTitle,
                priceColor = priceColor,
                timeEnded = timeEnded,
                timeString = timeString,
                timerPosition = config.timerPosition,
                worstPriceProduct = worstPriceProduct!!,
                productSubscriptions = sortedProducts,
                productsSortedByPrice = productsSortedByPrice,
                selectedSubscription = selectedProduct,
                selectItem = { viewModel.selectProduct(it) },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Stacks an optional full-width timer strip, then a weighted inner column that splits the leftover
 * height among spacers around the title, an optional rounded timer and the products block.
 */
@Composable
private fun UnlockC31ScreenContent(
    productTitle: ProductTitle,
    worstPriceProduct: UiProduct.Subscription,
    productSubscriptions: List<UiProduct.Subscription>,
    selectedSubscription: UiProduct?,
    priceColor: Color,
    timerPosition: TimerPosition,
    timeString: String,
    timeEnded: Boolean,
    titleText: AnnotatedString,
    productsSortedByPrice: List<UiProduct.Subscription>,
    selectItem: (UiProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // remember without keys measures the height once while this content stays in composition; each
    // card receives the same value.
    val screenHeight = remember { context.getRealScreenHeightInDp() }

    // The timer background turns gray once time is up and stays the error colour while counting
    // down; both timer placements share it.
    val criticalColor = with(OnBoardingTheme.colors) {
        if (timeEnded) mainGray else mainError
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Above the title the timer is a full-width square strip, while under the title it is
        // inset with rounded corners.
        if (timerPosition == TimerPosition.ABOVE_TITLE) {
            OfferTimer(
                timeEnded = timeEnded,
                timeString = timeString,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(criticalColor)
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // Weights 0.1, 0.05, 0.2 and 0.05 share the inner column's free height in proportion,
            // so the gaps shrink together on short screens; the 0.2 spacer is present only with
            // the under-title timer.
            Spacer(Modifier.weight(0.1f))
            UnlockTitle(
                titleText = titleText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp)
                    .heightIn(min = 24.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.weight(0.05f))
            if (timerPosition == TimerPosition.UNDER_TITLE) {
                OfferTimer(
                    timeEnded = timeEnded,
                    timeString = timeString,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(
                            color = criticalColor,
                            shape = RoundedCornerShape(4.dp * 2)
                        )
                        .padding(horizontal = 16.dp, vertical = 4.dp)

                )
                Spacer(Modifier.weight(0.2f))
            }
            Spacer(Modifier.weight(0.05f))
            UnlockC31ProductsBlock(
                screenHeight = screenHeight,
                priceColor = priceColor,
                productTitle = productTitle,
                worstPriceProduct = worstPriceProduct,
                sortedProducts = productSubscriptions,
                productsSortedByPrice = productsSortedByPrice,
                selectedProduct = selectedSubscription,
                onSelectProduct = selectItem,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            )
            Spacer(Modifier.weight(0.05f))
        }
    }
}

/**
 * Shows a clock icon beside either a fixed times-up message or the offer text with timeString
 * formatted into it; the caller supplies background and padding.
 */
@Composable
private fun OfferTimer(timeEnded: Boolean, timeString: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(common.R.drawable.ic_clock_white),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp),
            tint = OnBoardingTheme.colors.mainWhite
        )
        val text = if (timeEnded) {
            stringResource(common.R.string.unlock_c31_times_up)
        } else {
            stringResource(common.R.string.unlock_c31_offer_available_for, timeString)
        }
        Text(
            text = text,
            color = OnBoardingTheme.colors.textWhite,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body2.bold()
        )
    }
}


@Composable
private fun UnlockTitle(
    titleText: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        UnlockResizableTitle(
            text = titleText, modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lays out one equal-width card per product in sortedProducts, in that order, bottom-aligned so
 * cards of different heights share a base line. With the default firstProductAsTrial of true,
 * every card counts as trial-eligible whatever its introductory price.
 */
@Composable
fun UnlockC31ProductsBlock(
    screenHeight: Int,
    priceColor: Color,
    productTitle: ProductTitle,
    worstPriceProduct: UiProduct.Subscription,
    sortedProducts: List<UiProduct.Subscription>,
    productsSortedByPrice: List<UiProduct.Subscription>,
    selectedProduct: UiProduct?,
    onSelectProduct: (UiProduct) -> Unit,
    modifier: Modifier = Modifier,
    firstProductAsTrial: Boolean = true,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Keying by hashCode keeps each card's remembered values with its product when the
            // list reorders.
            sortedProducts.forEach { subscription ->
                key(subscription.hashCode()) {
                    val context = LocalContext.current
                    // indexOf gives -1 for a product absent from productsSortedByPrice, which
                    // matches none of the ranks 0, 1 or 2 used below.
                    val productIndex = remember { productsSortedByPrice.indexOf(subscription) }
                    val billingPeriod = remember { subscription.product.billingPeriod }

                    val isSelected = remember(subscription, selectedProduct) { subscription == selectedProduct }

                    val freeTrialAvailable = subscription.product.hasIntroductoryPrice || firstProductAsTrial
                    val saveHint = rememberSaveHint(productTitle, subscription, worstPriceProduct, productIndex, context)

                    // Rank 2 with a trial shows the fire emoji and the trial label in place of the
                    // period count and unit; other ranks show, for example, 12 over MONTHS for a
                    // yearly plan.
                    val periodDuration = rememberPeriodDuration(context, productIndex, billingPeriod, freeTrialAvailable)
                    val periodTitle = rememberPeriodTitle(context, productIndex, billingPeriod, freeTrialAvailable)
                    val oldPriceText = rememberOldPrice(worstPriceProduct)
                    val priceText = rememberNewPrice(subscription, worstPriceProduct)
                    // Nullable resource id; when it is null the card gets an empty period caption.
                    val pricePeriodRes = providePricePeriod(subscription, worstPriceProduct)
                    // The worst-price product without an introductory price has nothing to cross out
                    val showOldPrice = !(subscription == worstPriceProduct && subscription.product.introductoryPrice == 0.0)

                    val borderColor = rememberBorderColor(isSelected)
                    // The product first in productsSortedByPrice is flagged popular.
                    val popular = productIndex == 0

                    // Arguments are positional, so their order must match UnlockC31Product's
                    // parameter list.
                    UnlockC31Product(
                        popular,
                        screenHeight,
                        isSelected,
                        saveHint,
                        periodDuration,
                        periodTitle,
                        showOldPrice,
                        oldPriceText,
                        priceText,
                        pricePeriodRes?.let { stringResource(it) }.orEmpty(),
                        priceColor,
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(4.dp * 4))
                            .clickableNoRipple { onSelectProduct(subscription) }
                            .border(
                                width = 2.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(4.dp * 4)
                            )
                            .padding(start = 2.dp, end = 2.dp, bottom = 2.dp)
                    )
                }
            }
        }
    }
}

/**
 * Builds the upper-cased badge text for a card from its rank in productsSortedByPrice and the
 * configured title mode. The save text comes from the card's price difference against the
 * worst-price product, truncated to a whole percent, so 42.9 becomes 42. SAVE puts it on ranks 0
 * and 1, POPULAR puts it on rank 0 and the popular label on rank 1, and BEST_VALUE labels rank 0
 * best value and rank 1 popular; other ranks get an empty badge. The text is cached per
 * productIndex alone.
 */
@Composable
private fun rememberSaveHint(
    productTitle: ProductTitle,
    subscription: UiProduct.Subscription,
    worstPriceProduct: UiProduct.Subscription,
    productIndex: Int,
    context: Context
) =
    remember(key1 = productIndex) {
        val saveHintPercent =
            ProductUtils.getPriceDiffPercentage(subscription, worstPriceProduct).toInt()
        val saveHint = ProductUtils.getSavePriceText(context, saveHintPercent)

        // This when has no else branch, so it must cover every ProductTitle value; adding a value
        // forces a new branch here.
        when (productTitle) {
            ProductTitle.SAVE -> if (productIndex == 0 || productIndex == 1) saveHint else ""
            ProductTitle.POPULAR -> when (productIndex) {
                1 -> context.getString(common.R.string.unlock_c23_popular)
                0 -> saveHint
                else -> ""
            }

            ProductTitle.BEST_VALUE -> when (productIndex) {
                1 -> context.getString(common.R.string.unlock_c23_popular)
                0 -> context.getString(common.R.string.unlock_c23_best_value)
                else -> ""
            }
        }.uppercase()
    }

@Composable
private fun rememberPeriodDuration(
    context: Context,
    productIndex: Int,
    billingPeriod: BillingPeriod,
    isFreeTrialAvailable: Boolean
) = remember(key1 = productIndex, key2 = billingPeriod) {
    // isFreeTrialAvailable is not a remember key, so a change in it alone leaves the cached text
    // as it was.
    if (productIndex == 2 && isFreeTrialAvailable) {
        context.getString(common.R.string.emoji_fire)
    } else {
        when (billingPeriod) {
            BillingPeriod.MONTHLY,
            BillingPeriod.THREE_MONTHS,
            BillingPeriod.SIX_MONTHS,
            -> billingPeriod.periodDuration.toString()

            // Yearly plans show 12 so the card reads as a month count beside the plural months
            // label; monthly, three- and six-month plans use their own periodDuration.
            BillingPeriod.YEARLY -> "12"
            else -> billingPeriod.periodDuration.toString()
        }
    }
}.uppercase()

@Composable
private fun rememberPeriodTitle(
    context: Context,
    productIndex: Int,
    billingPeriod: BillingPeriod,
    isFreeTrialAvailable: Boolean
) = remember(key1 = billingPeriod) {
    // Only billingPeriod is a remember key, so a changed productIndex alone does not refresh the
    // cached title.
    if (productIndex == 2 && isFreeTrialAvailable) {
        context.getString(common.R.string.paywall_trial)
    } else {
        when (billingPeriod) {
            // Monthly takes the singular unit; three, six and twelve months take the plural so
            // they pair with the counts from rememberPeriodDuration.
            BillingPeriod.MONTHLY -> context.getString(common.R.string.billing_period_month)

            BillingPeriod.THREE_MONTHS,
            BillingPeriod.SIX_MONTHS,
            BillingPeriod.YEARLY -> context.getString(common.R.string.billing_period_months)

            else -> context.getString(billingPeriod.periodStrId)
        }
    }.uppercase()
}

/**
 * Formats the worst-price product's full price in its currency with an 8 sp secondary text size;
 * every card shows this same figure as its old price.
 */
@Composable
private fun rememberOldPrice(worstPriceProduct: UiProduct.Subscription) =
    remember(key1 = worstPriceProduct) {
        PriceUtils.formatPrice(
            worstPriceProduct.product.price,
            worstPriceProduct.product.currencyCode,
            secondaryTextSizeSp = 8
        )
    }.toAnnotatedString()

@Composable
private fun rememberNewPrice(
    subscription: UiProduct.Subscription,
    worstPriceProduct: UiProduct.Subscription
) =
    remember(subscription, worstPriceProduct) {
        // The worst-price product shows its introductory price when it has a non-zero one; every
        // other case rescales the product's price to the worst-price product's period.
        val price = if (subscription == worstPriceProduct && subscription.product.introductoryPrice != 0.0) {
            subscription.product.introductoryPrice
        } else {
            // Per-day price times the worst product's day count: 60.0 over a 180-day period
            // against a 30-day period gives 60.0 / 180 * 30 = 10.0, formatted below in the worst
            // product's currency.
            subscription.product.price / subscription.product.billingPeriod.period.totalDays.toInt() * worstPriceProduct.product.billingPeriod.period.totalDays.toInt()
        }

        PriceUtils.formatPrice(
            price,
            worstPriceProduct.product.currencyCode,
            secondaryTextSizeSp = 12
        )
    }.toAnnotatedString()

/**
 * Picks the caption under the price, always from the worst-price product's billing period because
 * rememberNewPrice states prices in that period: a first-period label for the worst product itself
 * when it has an introductory price, otherwise a per-period label.
 */
@Composable
private fun providePricePeriod(
    subscription: UiProduct.Subscription,
    worstPriceProduct: UiProduct.Subscription
): Int? =
    if (subscription == worstPriceProduct && worstPriceProduct.product.hasIntroductoryPrice) {
        worstPriceProduct.product.billingPeriod.getFirstPeriodStrId()
    } else {
        worstPriceProduct.product.billingPeriod.getPerPeriodStrId()
    }

/**
 * Passes the selection flag with the primary and white-background colours to
 * rememberConditionValue to get the card's border colour.
 */
@Composable
private fun rememberBorderColor(isSelected: Boolean) = rememberConditionValue(
    isSelected,
    OnBoardingTheme.colors.mainPrimary,
    OnBoardingTheme.colors.backgroundWhite
)

@PreviewsScreen
@Composable
private fun Preview() {
    OnBoardingTheme {
    }
}
