/*
 * Shows a modal that offers a discount pack when the user tries to leave the guides paywall.
 * GuidesCloseDialog turns the optional discount offer into a whole percent and hands it to
 * GuidesCloseContent. GuidesCloseContent lays out a card with a close icon, a title, two
 * descriptions, an animated comparison chart and a continue button. The close icon and the button
 * both call the same navigateToDiscountPack callback, and the dialog has no dismiss path of its
 * own, so leaving it depends on what the caller does in that callback.
 */
package com.zenlevan.ui.payment.guides.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.payment.guides.models.GuideScreenOffer
import com.zenlevan.util.ProductUtils
import common.R
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Computes the discount once per offer and wraps the content in a Dialog that neither back press
 * nor an outside tap can close.
 */
@Composable
fun GuidesCloseDialog(
    discountOffer: GuideScreenOffer.Discount?,
    navigateToDiscountPack: () -> Unit
) {
    // Recomputed only when a different offer is passed. A null offer gives 0, so the description
    // then shows a 0 percent discount. The ProductUtils result is rounded, so 64.6 becomes 65.
    val discountPercent = remember(discountOffer) {
        discountOffer?.let {
            ProductUtils.getPriceDiffPercentage(
                it.targetProduct.product,
                it.compareProduct.product
            ).roundToInt()
        } ?: 0
    }

    // The empty dismiss handler together with both flags set to false means nothing closes the
    // dialog from inside. It stays visible for as long as the caller keeps composing it.
    Dialog(
        onDismissRequest = { /* do not perform dismiss logic. */ },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        GuidesCloseContent(
            discount = discountPercent,
            navigateToDiscountPack = navigateToDiscountPack
        )
    }
}

/**
 * Takes a plain Int rather than the offer and is kept outside the Dialog, so Preview can render it
 * with a fixed number.
 */
@Composable
private fun GuidesCloseContent(
    discount: Int,
    navigateToDiscountPack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // End alignment puts the close icon in the top-right corner. The inner Column centres the
        // text again.
        Column(
            modifier = Modifier
                .background(
                    color = OnBoardingTheme.colors.mainWhite,
                    shape = RoundedCornerShape(18.dp)
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.End
        ) {
            // Modifier order matters here. The 2dp outer padding surrounds a 40dp circular click
            // area, and the 8dp inner padding leaves 24dp for the drawing. Tapping it navigates to
            // the discount pack instead of closing.
            Image(
                painter = painterResource(id = R.drawable.ic_clear_icon), contentDescription = null,
                modifier = Modifier
                    .padding(2.dp)
                    .size(40.dp)
                    .clip(shape = CircleShape)
                    .clickable(
                        onClick = navigateToDiscountPack
                    )
                    .padding(8.dp)
            )

            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.paywall_guides_close_dialog_title),
                    style = OnBoardingTheme.typography.h3.bold()
                )
                val descriptionStyle = OnBoardingTheme.typography.body2.copy(lineHeight = 20.sp)

                Text(
                    text = annotatedStringResource(id = R.string.paywall_guides_close_dialog_description_1),
                    modifier = Modifier.padding(top = 16.dp),
                    style = descriptionStyle
                )

                ComparativeChart()

                // The discount percent fills the format argument of this string, for example 65 in
                // the preview.
                Text(
                    text = annotatedStringResource(
                        id = R.string.paywall_guides_close_dialog_description_2,
                        discount
                    ),
                    modifier = Modifier.padding(top = 16.dp),
                    style = OnBoardingTheme.typography.body2.copy(lineHeight = 20.sp)
                )

                // Locale.ROOT keeps the uppercasing independent of device locale rules, such as
                // Turkish dotted i.
                val continueText =
                    stringResource(id = R.string.action_continue).uppercase(Locale.ROOT)
                OnBoardingPrimaryButton(
                    text = continueText,
                    onClick = navigateToDiscountPack,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .height(defaultButtonHeight)
                )
            }
        }
    }
}

@Composable
private fun ComparativeChart(modifier: Modifier = Modifier) {
    // A ConstraintLayout is used so the captions can be placed relative to the chart's bounds.
    ConstraintLayout(modifier = modifier) {
        val (
            chart, exercise, exercisePlusNutrition,
        ) = createRefs()

        // The composition is null until the raw resource has loaded.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_guide_close_dialog_graph)
        )

        // The chart is linked to all four parent edges at a fixed 296 by 156dp, so the layout
        // wraps to that size and the caption biases map onto it.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(chart) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(296.dp, 156.dp),
        )

        val captionStyle = OnBoardingTheme.typography.caption2.bold()
        Text(
            text = stringResource(id = R.string.paywall_guides_close_dialog_exercise),
            modifier = Modifier
                .constrainAs(exercise) {
                    // A bias places the caption within the chart's free space. Vertically the
                    // offset is 0.2 × (156dp − caption height), and horizontally it is 0.65 ×
                    // (296dp − caption width).
                    linkTo(top = chart.top, bottom = chart.bottom, bias = 0.2f)
                    linkTo(start = chart.start, end = chart.end, bias = 0.65f)
                },
            style = captionStyle
        )

        Text(
            text = stringResource(id = R.string.paywall_guides_close_dialog_exercise_plus_nutrition),
            modifier = Modifier
                .constrainAs(exercisePlusNutrition) {
                    // The same scheme is used with different numbers: 60% down and 15% across,
                    // which puts this label lower and further left than the first one.
                    linkTo(top = chart.top, bottom = chart.bottom, bias = 0.6f)
                    linkTo(start = chart.start, end = chart.end, bias = 0.15f)
                },
            style = captionStyle
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The fixed 65 stands in for a computed discount so the description text can be checked.
    GuidesCloseContent(discount = 65, navigateToDiscountPack = {})
}
