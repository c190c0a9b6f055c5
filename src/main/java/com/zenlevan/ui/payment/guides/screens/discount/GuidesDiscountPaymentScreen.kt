/*
 * Renders a discounted guides paywall. Once a discount is known, the screen passes it to the
 * shared state through selectOffer. It then gives BaseUnlockBuilderScreen a pay button wired to
 * state::onPurchaseClick, an empty restore button and the guide nav bar, and fills the body with a
 * title, an optional product card and a description. The card stacks a green header with the
 * saving against the strikethrough product, the offer's book list, and a bottom row that compares
 * prices. Both percentages come from ProductUtils.getPriceDiffPercentage and are cached with
 * remember on the products they compare.
 */
package com.zenlevan.ui.payment.guides.screens.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.payment.base.compose.provideEmptyButton
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.guides.GuidesPaymentScreenState
import com.zenlevan.ui.payment.guides.components.provideGuideNavBar
import com.zenlevan.ui.payment.guides.components.PaywallGuideList
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import com.zenlevan.ui.payment.guides.screens.main.providePayButton
import com.zenlevan.util.ProductUtils

import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

import kotlin.math.roundToInt

@Composable
internal fun GuidesDiscountPaymentScreen(
    state: GuidesPaymentScreenState,
    discount: GuideScreenOffer.Discount?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on discount, so the effect reruns only when a different discount arrives. With null,
    // the safe call skips selectOffer, and the state keeps whatever offer it already had.
    LaunchedEffect(discount) {
        discount?.apply(state::selectOffer)
    }

    BaseUnlockBuilderScreen(
        state = state,
        modifier = modifier,
        payButton = providePayButton(state::onPurchaseClick),
        restoreButton = provideEmptyButton(),
        navBarContent = provideGuideNavBar(state.navBarInfo, onCloseClick),
    ) {
        Column {
            AutoSizeText(
                text = stringResource(common.R.string.paywall_guides_discount_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = OnBoardingTheme.typography.h1.bold()
            )

            // A null discount drops only the card; the title and description still render.
            if (discount != null) {
                ProductCard(discount)
            }

            Text(
                text = stringResource(common.R.string.paywall_guides_discount_description),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally),
                color = OnBoardingTheme.colors.textLightGray,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2
            )
        }
    }
}

/**
 * Lays out the offer as header, book list and price row, inside a bordered card with rounded
 * corners.
 */
@Composable
private fun ProductCard(discount: GuideScreenOffer.Discount, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(16.dp)

    // Modifier order matters here: the top padding sits outside the border, and clip runs after
    // border so the header's green background is cut to the same 16dp rounded shape instead of
    // poking past the corners.
    Column(
        modifier = modifier
            .padding(top = 12.dp)
            .border(2.dp, OnBoardingTheme.colors.mainGreen, shape)
            .clip(shape)
            .fillMaxWidth()
    ) {
        // Takes strikethroughProduct as the base for the header's saving, while the bottom row
        // uses compareProduct for its own percentage.
        ProductCardTitle(discount.targetProduct, discount.strikethroughProduct)
        PaywallGuideList(
            books = discount.books,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        )
        ProductCardBottom(
            targetProduct = discount.targetProduct,
            strikethroughProduct = discount.strikethroughProduct,
            compareProduct = discount.compareProduct
        )
    }
}

/**
 * Shows the old and new prices, plus a second saving measured against compareProduct, between two
 * decorative images.
 */
@Composable
private fun ProductCardBottom(
    targetProduct: UiProduct.InAppProduct,
    strikethroughProduct: UiProduct.InAppProduct,
    compareProduct: UiProduct.InAppProduct,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.background(OnBoardingTheme.colors.backgroundLight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(common.R.drawable.ic_olive_branch_left),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 24.dp)
                .padding(start = 12.dp)
        )

        // weight(1f) gives the text column all the width the two images leave, so the images stay
        // pinned to the edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The format arguments go in the order strikethrough price, then target price, so the
            // resource's placeholders must follow that order.
            val titleText = annotatedStringResource(
                common.R.string.paywall_guides_discount_offer_title,
                strikethroughProduct.product.priceText,
                targetProduct.product.priceText
            )

            Text(
                text = titleText,
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body1.bold()
            )

            // Rounds to the nearest integer, so a result of 66.6 shows as 67. The header truncates
            // instead, so the same 66.6 would show as 66 there.
            val percent = remember(targetProduct, compareProduct) {
                ProductUtils.getPriceDiffPercentage(
                    targetProduct.product,
                    compareProduct.product
                ).roundToInt()
            }

            val subtitleText = annotatedStringResource(
                common.R.string.paywall_guides_discount_offer_subtitle,
                compareProduct.product.priceText,
                percent
            )

            Text(
                text = subtitleText,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2.medium()
            )
        }

        Image(
            painter = painterResource(common.R.drawable.ic_olive_branch_right),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 24.dp)
                .padding(end = 12.dp)
        )
    }
}

/**
 * Draws the green saving banner and a white strip with rounded top corners below it.
 */
@Composable
private fun ProductCardTitle(
    targetProduct: UiProduct.InAppProduct,
    strikethroughProduct: UiProduct.InAppProduct,
    modifier: Modifier = Modifier,
) {
    // The 2dp horizontal padding matches the card's 2dp border, so the green background sits
    // inside the border rather than under it.
    Column(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .background(OnBoardingTheme.colors.mainGreen)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt truncates toward zero, so 49.9 becomes 49. The value is recomputed only when
            // either product instance changes.
            val percent = remember(targetProduct, strikethroughProduct) {
                ProductUtils.getPriceDiffPercentage(
                    targetProduct.product,
                    strikethroughProduct.product
                ).toInt()
            }
            Icon(
                painter = painterResource(common.R.drawable.ic_stick),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = OnBoardingTheme.colors.mainWhite
            )
            // The percentage is passed as a format argument to the resource under its existing
            // name.
            Text(
                text = stringResource(common.R.string.paywall_duides_discount_special_offer, percent),
                modifier = Modifier.padding(vertical = 4.dp),
                color = OnBoardingTheme.colors.textWhite,
                style = OnBoardingTheme.typography.body2.medium()
            )
        }

        // This white 16dp strip with rounded top corners lies on the green background, so the list
        // area below seems to start with a rounded top edge.
        Box(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .background(
                    OnBoardingTheme.colors.mainWhite,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        )
    }
}

/**
 * The theme wrapper has an empty body, so this preview renders nothing from this screen.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {

    }
}
