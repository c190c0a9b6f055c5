/*
 * Renders a guides paywall inside BaseUnlockBuilderScreen: a fixed title, then a scrolling area
 * with one selectable price cell per main offer and three bullet lines. Selection lives in
 * GuidesPaymentScreenState: the first offer is selected when the list arrives, tapping a cell
 * calls selectOffer, and the pay button calls onPurchaseClick. The nav bar's close action does not
 * leave the screen; it sets a saved flag that shows GuidesCloseDialog, and only that dialog's
 * callback clears the flag and calls onCloseClick. Each cell shows a discount badge from the
 * target and compare prices, the struck-through compare price and the target price.
 */
package com.zenlevan.ui.payment.guides.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.DefaultPaymentButton
import com.zenlevan.ui.payment.base.compose.provideEmptyButton
import com.zenlevan.ui.payment.guides.GuidesPaymentScreenState
import com.zenlevan.ui.payment.guides.components.PaywallGuideList
import com.zenlevan.ui.payment.guides.components.provideGuideNavBar
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import com.zenlevan.ui.payment.guides.models.PaywallGuide
import com.zenlevan.util.ProductUtils
import common.R
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun GuidesMainPaymentScreen(
    state: GuidesPaymentScreenState,
    mainOffer: List<GuideScreenOffer.Main>,
    discountOffer: GuideScreenOffer.Discount?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on mainOffer, so a new list that is not equal to the previous one resets the selection
    // to its first entry; an empty list leaves the current selection untouched.
    LaunchedEffect(mainOffer) {
        mainOffer.firstOrNull()?.let { state.selectOffer(it) }
    }

    // Flag for the close dialog, kept across recompositions by rememberSavableStateOf; the nav bar
    // close button is the only place that sets it to true.
    val closeDialogState = rememberSavableStateOf(false)
    if (closeDialogState.value) {
        // discountOffer is passed as is, even when null. The callback hides the dialog before
        // calling onCloseClick, so the flag is already false when control leaves.
        GuidesCloseDialog(
            discountOffer = discountOffer,
            navigateToDiscountPack = {
                closeDialogState.value = false
                onCloseClick()
            }
        )
    }

    // The pay button is bound to state::onPurchaseClick and the restore slot gets an empty button;
    // the trailing lambda is the screen body.
    BaseUnlockBuilderScreen(
        state = state,
        modifier = modifier,
        payButton = providePayButton(state::onPurchaseClick),
        restoreButton = provideEmptyButton(),
        navBarContent = provideGuideNavBar(
            state.navBarInfo,
            onCloseClick = { closeDialogState.value = true },
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Centred by its own align modifier, although the parent column aligns children to the
            // start; at most two lines.
            AutoSizeText(
                text = stringResource(R.string.paywall_guides_main_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = OnBoardingTheme.typography.h1.bold(),
                textAlign = TextAlign.Center,
                maxLines = 2,
            )

            // Only the offers and bullets scroll, so the title stays fixed above them.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // selectedOffer comes from the state, so a tap in a cell flows back here through
                // state::selectOffer and recomposes the cells.
                ProductsColumn(
                    mainOffer,
                    state.selectedOffer,
                    state::selectOffer,
                    modifier = Modifier.padding(top = 32.dp)
                )

                // Only the first bullet gets the 28dp top gap; each bullet adds its own 8dp bottom
                // padding for spacing between lines.
                BulletText(
                    stringResource(R.string.paywall_guides_bullet_1),
                    modifier = Modifier.padding(top = 28.dp)
                )
                BulletText(stringResource(R.string.paywall_guides_bullet_2))
                BulletText(stringResource(R.string.paywall_guides_bullet_3))
            }
        }
    }
}

/**
 * One bullet line: a mark icon and text, both in textSecondary. The caller's modifier comes before
 * the row's own padding, so extra padding from the caller sits outside the 16dp horizontal inset.
 */
@Composable
private fun BulletText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_mark_icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = OnBoardingTheme.colors.textSecondary,
        )

        Text(
            text = text,
            color = OnBoardingTheme.colors.textSecondary,
            style = OnBoardingTheme.typography.body2,
        )
    }
}

@Composable
private fun ProductsColumn(
    products: List<GuideScreenOffer.Main>,
    selectedOffer: GuideScreenOffer?,
    onSelectOffer: (GuideScreenOffer) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // product == selectedOffer uses equals, so a null selection, or a selected offer that is
        // not one of these Main entries, leaves every cell unselected.
        products.forEach { product ->
            val isSelected = product == selectedOffer

            ProductCell(
                isSelected = isSelected,
                targetProduct = product.targetProduct,
                compareProduct = product.compareProduct,
                books = product.books,
                modifier = Modifier.clickableNoRipple(
                    onClick = {
                        onSelectOffer(product)
                    }
                )
            )
        }
    }
}

/**
 * A bordered card with a discount badge at the top end, the guide list, a price row and a check
 * icon at the bottom end. isSelected drives the border width, the shared accent colour and the
 * icon.
 */
@Composable
private fun ProductCell(
    isSelected: Boolean,
    targetProduct: UiProduct.InAppProduct,
    compareProduct: UiProduct.InAppProduct,
    books: List<PaywallGuide>,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(16.dp)

    // One colour serves both the border and the badge background, so they always match.
    val color =
        if (isSelected) OnBoardingTheme.colors.mainGreen else OnBoardingTheme.colors.mainGray

    // The border is drawn before the clip, and the clip keeps the badge inside the rounded
    // corners. Selected cards get a 2dp border; other cards get 1dp.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = color,
                shape = shape
            )
            .clip(shape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the badge's bottom-start corner is rounded; its top-end corner comes from the
        // card's clip.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(
                    color = color,
                    shape = RoundedCornerShape(bottomStart = 16.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Recomputed only when either product changes. toInt drops the fraction, so a
            // difference of 66.7 shows as 66, and the label reads "-66%".
            val discountPercent = remember(targetProduct, compareProduct) {
                ProductUtils.getPriceDiffPercentage(
                    targetProduct.product,
                    compareProduct.product
                ).toInt()
            }
            Text(
                text = "-${discountPercent}%",
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 2.dp),
                color = OnBoardingTheme.colors.textWhite,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2.medium(),
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PaywallGuideList(
                books = books,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
            )

            // The 84dp start inset lines the prices up with the guide content above; the 24dp
            // bottom padding leaves room for the check icon.
            Row(
                modifier = Modifier
                    .padding(start = 84.dp)
                    .padding(top = 8.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Theme colours are read here because the draw lambda below is not a composable
                // scope and cannot read them itself.
                val textMain = OnBoardingTheme.colors.textMain
                val textComp = compareProduct.product.priceText
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .drawWithContent {
                            // Draws the text first, so the line lands on top of it.
                            drawContent()
                            // A rising diagonal from 80% of the height at the left edge to 20% at
                            // the right; for a 20px tall text, it runs from y=16 to y=4. The 1dp
                            // stroke is converted to pixels for the current density.
                            drawLine(
                                color = textMain,
                                start = Offset(0f, size.height * 0.8f),
                                end = Offset(size.width, size.height * 0.2f),
                                strokeWidth = 1.dp.toPx()
                            )
                        },
                    text = textComp,
                    style = OnBoardingTheme.typography.body1.medium(),
                    color = textMain
                )

                // The target price is larger, bold and in the error colour, set against the
                // struck-through compare price.
                val textError = OnBoardingTheme.colors.textError
                val textTarget = targetProduct.product.priceText
                Text(
                    modifier = Modifier.padding(start = 18.dp),
                    text = textTarget,
                    style = OnBoardingTheme.typography.h3.bold(),
                    color = textError
                )
            }
        }

        // A 16dp check mark, inset 8dp from the bottom-end corner; the drawable switches with
        // isSelected.
        Image(
            modifier = Modifier
                .padding(8.dp)
                .size(16.dp)
                .align(Alignment.BottomEnd),
            painter = painterResource(
                if (isSelected) {
                    com.zenlevan.components.R.drawable.ic_component_checked_true
                } else {
                    com.zenlevan.components.R.drawable.ic_component_checked_false
                }
            ),
            contentDescription = null
        )
    }
}

/**
 * Returns a composable lambda rather than drawing the button, so BaseUnlockBuilderScreen decides
 * where it goes. The label string is resolved each time the lambda runs.
 */
@Composable
fun providePayButton(onClick: () -> Unit): @Composable () -> Unit {
    return {
        DefaultPaymentButton(onClick, paymentButtonText = stringResource(R.string.paywall_guides_add_to_my_plan))
    }
}

/**
 * Preview_GuidesDashboardPaymentScreen is rendered inside OnBoardingTheme so that theme colours
 * and typography resolve in the preview.
 */
@Composable
@Preview
private fun Preview() {
    OnBoardingTheme {
        Preview_GuidesDashboardPaymentScreen()
    }
}
