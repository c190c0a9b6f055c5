/*
 * Draws a subscription paywall with one price row per product, worded by a config of badges, names
 * and price periods. UnlockC32Screen feeds the billing subscriptions and screen product ids into
 * UnlockC32ViewModel from a LaunchedEffect, collects its sorted list, selection and worst-price
 * product, and mirrors each selection into PaymentScreenState. It also wires the pay and restore
 * buttons. UnlockC32ScreenContent formats each row against the worst-price product, using
 * getPriceByPeriod to choose between the intro price and a per-day, per-week or per-month price.
 * Preview renders the content with three sample products.
 */
package com.zenlevan.ui.payment.v32_c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.UnlockResizableTitle
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.domain.model.testania.screen_config.FirstProductState
import com.zenlevan.domain.model.testania.screen_config.PriceState
import com.zenlevan.domain.model.testania.screen_config.SecondProductBadge
import com.zenlevan.domain.model.testania.screen_config.SecondProductState
import com.zenlevan.domain.model.testania.screen_config.ThirdProductBadge
import com.zenlevan.domain.model.testania.screen_config.ThirdProductState
import com.zenlevan.domain.model.testania.screen_config.UnlockC32Config
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.provideRestoreButton
import com.zenlevan.ui.payment.base.compose.providePulsePayButton
import java.time.Period
import java.util.Currency
import kotlin.math.roundToInt
import okhttp3.internal.immutableListOf
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_billing_ui.utils.toUiProduct
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.extention.fractionPart
import common.R as commonR
import tech.torravel.fitapps_billing_ui.R as SharedR

@Composable
fun UnlockC32Screen(
    state: PaymentScreenState,
    config: UnlockC32Config,
    screenProducts: List<String>?,
    modifier: Modifier = Modifier
) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so the collected
    // flows keep their values across recompositions.
    val viewModel: UnlockC32ViewModel = viewModel()
    val selectedProduct by viewModel.selectedProduct.collectAsState()
    val sortedProducts by viewModel.sortedProducts.collectAsState()
    val worstPriceProduct by viewModel.worstPriceProduct.collectAsState()

    // Runs again whenever the subscription list or the screen product ids change, and a null id
    // list is passed as empty.
    LaunchedEffect(state.subscriptions, screenProducts) {
        viewModel.updateProducts(
            screenProducts = screenProducts.orEmpty(),
            billingProducts = state.subscriptions,
        )
    }

    // The selection goes to SideKeyEffect as its key, and the remembered effect forwards it to
    // state.selectProduct. A null selection makes the effect do nothing.
    val selectedSubscription = selectedProduct

    SideKeyEffect(
        selectedSubscription,
        effect = remember(selectedProduct, state) {
            {
                selectedProduct?.let {
                    state.selectProduct(it)
                }
            }
        }
    )

    // Remembering the bound references keyed on state hands the buttons the same lambdas across
    // recompositions until the state object itself changes.
    val onPurchaseClick = remember(state) { state::onPurchaseClick }
    val onRestoreClick = remember(state) { state::onRestoreClick }

    val purchaseButton = providePulsePayButton(
        onClick = onPurchaseClick,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    val restoreButton = provideRestoreButton(
        onClick = onRestoreClick,
        modifier = Modifier.padding(horizontal = 16.dp),
    )

    BaseUnlockBuilderScreen(
        state = state,
        modifier = modifier.fillMaxSize(),
        payButton = purchaseButton,
        restoreButton = restoreButton,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Nothing is drawn until there are products and a worst-price product. The !! below
        // depends on this check, since a delegated property cannot be smart-cast.
        if (sortedProducts.isEmpty() || worstPriceProduct == null) return@BaseUnlockBuilderScreen

        UnlockC32ScreenContent(
            products = sortedProducts,
            worstPriceSubscription = worstPriceProduct!!,
            selectedProduct = selectedProduct,
            onProductClick = remember(viewModel) { viewModel::selectProduct },
            secondProductBadge = config.secondProductBadge,
            thirdProductBadge = config.thirdProductBadge,
            priceState = config.priceState,
            firstProductState = config.firstProductState,
            secondProductState = config.secondProductState,
            thirdProductState = config.thirdProductState,
        )
    }
}

@Composable
private fun UnlockC32ScreenContent(
    products: List<UiProduct.Subscription>,
    worstPriceSubscription: UiProduct.Subscription,
    selectedProduct: UiProduct.Subscription?,
    onProductClick: (product: UiProduct.Subscription) -> Unit,
    secondProductBadge: SecondProductBadge,
    thirdProductBadge: ThirdProductBadge,
    priceState: PriceState,
    firstProductState: FirstProductState,
    secondProductState: SecondProductState,
    thirdProductState: ThirdProductState,
    modifier: Modifier = Modifier,
) {
    OnBoardingTheme {
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the spacers and the title carry weights (0.2, 1, 0.2, 0.5), so they share the
            // height the product rows leave free.
            Spacer(modifier = Modifier.weight(0.2f))

            UnlockResizableTitle(
                text = stringResource(id = commonR.string.unlock_c31_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )

            Spacer(modifier = Modifier.weight(0.2f))
            // The worst-price product's currency sets the symbol for every row. Codes missing from
            // PriceUtils.currencySymbols fall back to Currency.getInstance, which throws for a
            // code that is not ISO 4217.
            val worstPriceCurrencyCode = worstPriceSubscription.product.currencyCode
            val currencySymbol = PriceUtils.currencySymbols[worstPriceCurrencyCode] ?: Currency.getInstance(
                worstPriceCurrencyCode
            ).symbol
            // The crossed-out price always uses the configured period price of the worst product,
            // never its intro price, because the intro flag keeps its default of false here.
            val worstPriceFormatted = PriceUtils.formatPrice(
                price = getPriceByPeriod(priceState, worstPriceSubscription),
                currencyCode = worstPriceCurrencyCode
            ).toString()

            products.forEachIndexed { index, product ->
                val hasIntroductoryPrice = product.product.hasIntroductoryPrice
                // Only the first row may show its intro price. Later rows use the period price
                // even when their product has an intro offer.
                val howPeriodFirstMonth = hasIntroductoryPrice && index == 0
                val priceD = getPriceByPeriod(
                    priceState = priceState,
                    subscription = product,
                    hasIntroductoryPrice = howPeriodFirstMonth
                )
                // roundToInt rounds halves toward positive infinity, so 33.5 becomes 34 and -12.5
                // becomes -12.
                val howSavePercentmm = PriceUtils.getPriceDiffPercentage(
                    product = product.product,
                    otherProduct = worstPriceSubscription.product
                ).roundToInt()

                // Only the second and third rows get a badge text. The SAVE variants take the
                // percentage as a format argument, and the other badges take none. The first row
                // gets an empty string, which is never shown because hintVisible is false for it.
                val badge = when {
                    // The SAVE checks must stay ahead of the plain index checks, or a SAVE string
                    // would be resolved without its percentage argument.
                    index == 1 && secondProductBadge == SecondProductBadge.SAVE -> stringResource(
                        id = secondProductBadge.stringRes,
                        howSavePercentmm,
                    )
                    index == 1 -> stringResource(
                        id = secondProductBadge.stringRes,
                    )
                    index == 2 && thirdProductBadge == ThirdProductBadge.SAVE -> stringResource(
                        id = thirdProductBadge.stringRes,
                        howSavePercentmm,
                    )
                    index == 2 -> stringResource(
                        id = thirdProductBadge.stringRes,
                    )
                    else -> ""
                }

                // Index 0 and 1 take the first and second names, and every later index reuses the
                // third product's name.
                val stringNameId = when (index) {
                    0 -> firstProductState.stringRes
                    1 -> secondProductState.stringRes
                    else -> thirdProductState.stringRes
                }

                val stringNameTitle = stringResource(id = stringNameId)

                // The first row shows the trial label only when its product has an intro price,
                // and is empty otherwise. Every other row shows the rounded save percentage.
                val secondary = if (index == 0) {
                    if (hasIntroductoryPrice) stringResource(id = commonR.string.unlock_c_32_trial) else ""
                } else {
                    stringResource(id = commonR.string.paywall_save_percent, howSavePercentmm)
                }

                // The price is split into a whole part, where toInt truncates toward zero, and a
                // fractional part from fractionPart(2). A one-character fraction is left-padded,
                // so "5" becomes "05", while longer strings stay as they are.
                val mainPrice = priceD.toInt().toString()
                var secondaryPrice = priceD.fractionPart(2).toString()
                if (secondaryPrice.length == 1) {
                    secondaryPrice = secondaryPrice.padStart(2, '0')
                }

                // Period.months holds only the months component. An intro period of ofWeeks(2) (14
                // days) or ofYears(1) (months 0) therefore picks the first-week label, and
                // ofMonths(1) picks first month. A null period also counts as 0.
                val periodText = when {
                    hasIntroductoryPrice.not() -> stringResource(id = priceState.stringRes)
                    (product.product.introductoryPricePeriod?.months ?: 0) >= 1 -> stringResource(id = SharedR.string.monetization_payment_product_first_month)
                    else -> stringResource(id = SharedR.string.monetization_payment_product_first_week)
                }
                // Only the first row is marked as first and can show the intro discount. The badge
                // hint is hidden on it, which is why its empty badge text is never seen.
                UnlockC32Product(
                    firstProduct = index == 0,
                    showIntroDiscount = hasIntroductoryPrice && index == 0,
                    selected = selectedProduct == product,
                    hintVisible = index != 0,
                    hintText = badge,
                    productPeriod = stringNameTitle,
                    textDiscount = secondary,
                    crossedPriceText = worstPriceFormatted,
                    currencyText = currencySymbol,
                    intPriceText = mainPrice,
                    fractionalPriceText = secondaryPrice,
                    perPeriodText = periodText,
                    onClick = remember(onProductClick, product) { { onProductClick(product) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp)
                        .padding(top = 4.dp)
                )
            }
            Spacer(modifier = Modifier.weight(0.5f))
        }
    }
}

/**
 * An intro flag of true returns introductoryPrice whatever the price state is. Otherwise the
 * exhaustive when maps each PriceState to the matching per-period price of the product.
 */
private fun getPriceByPeriod(
    priceState: PriceState,
    subscription: UiProduct.Subscription,
    hasIntroductoryPrice: Boolean = false
): Double {
    if (hasIntroductoryPrice) {
        return subscription.product.introductoryPrice
    }
    return when (priceState) {
        PriceState.PER_DAY -> subscription.product.pricePerDay
        PriceState.PER_WEEK -> subscription.product.pricePerWeek
        PriceState.PER_MONTH -> subscription.product.pricePerMonth
    }
}

@PreviewsScreen
@Composable
private fun Preview() {
    // The samples differ in billing period and intro offer: the second has a one-month intro
    // period and the third a 500.0 intro price over two weeks. Whether each counts as having an
    // intro price depends on createSample.
    val products = remember {
        immutableListOf(
            Product.Subscription.createSample().toUiProduct(),
            Product.Subscription.createSample(
                introductoryPricePeriod = Period.ofMonths(1),
                billingPeriod = BillingPeriod.SIX_MONTHS,
            ).toUiProduct(),
            Product.Subscription.createSample(
                introductoryPrice = 500.0,
                introductoryPricePeriod = Period.ofWeeks(2),
                billingPeriod = BillingPeriod.THREE_MONTHS,
            ).toUiProduct(),
        )
    }
    // products[0] is both the first row and the worst-price product, so its save percentage
    // compares it with itself. That value is not visible, since the first row hides its badge and
    // shows the trial text instead. products[1] starts out selected.
    UnlockC32ScreenContent(
        products = products,
        worstPriceSubscription = products[0],
        selectedProduct = products[1],
        onProductClick = {},
        secondProductBadge = SecondProductBadge.SAVE,
        thirdProductBadge = ThirdProductBadge.RARE_OFFER,
        priceState = PriceState.PER_MONTH,
        firstProductState = FirstProductState.FOUR_WEEKS,
        secondProductState = SecondProductState.TWELVE_MONTH,
        thirdProductState = ThirdProductState.NINETY_DAYS,
    )
}
