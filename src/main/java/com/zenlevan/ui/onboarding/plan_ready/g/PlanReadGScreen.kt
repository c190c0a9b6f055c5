/*
 * Builds one variant of the onboarding "plan ready" screen: a fixed title above a scrollable 328dp
 * column holding a content card and a weight result graph. The card is chosen by contentState,
 * either a general card with a drawable picked by gender or a before/after card. The before/after
 * card stacks a "now" image over an arrow background, puts a goal image and a footer on top, and
 * shows body fat and fitness level for the actual and target body types. Data flows one way from
 * the parameters down through private composables, and the only callback, updateLottieProgress, is
 * passed straight to the graph.
 */
package com.zenlevan.ui.onboarding.plan_ready.g

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTitleText
import com.zenlevan.components.onboarding.widgets.result_graph.OnBoardingResultGraph
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.models.Gender
import com.zenlevan.domain.model.testania.screen_config.PlanGConfig
import com.zenlevan.ui.onboarding.plan_ready.GeneralContentCard
import common.R
import java.time.LocalDate

/**
 * Stateless entry point: the caller supplies every text, image, weight and body type, and nothing
 * is stored here. The title sits outside the scrolling column, so it stays in place while the card
 * and graph scroll beneath it.
 */
@Composable
fun PlanReadyGScreen(
    gender: Gender,
    targetWeight: Double,
    currentWeight: Double,
    planFinishDate: LocalDate?,
    unitsWeightRes: Int,
    titleText: String,
    occasionTitleText: String,
    occasionText: String,
    goalText: String,
    levelText: String,
    nowImage: Painter,
    goalImage: Painter,
    actualBodyType: PlanGActualBodyType,
    targetBodyType: PlanGTargetBodyType,
    contentState: PlanGConfig.Modification.ContentState,
    updateLottieProgress: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // statusBarsPadding keeps the title clear of the status bar, and the extra 28dp top
        // padding is added on top of that inset.
        OnBoardingTitleText(
            titleText = titleText,
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .padding(top = 28.dp)
        )
        // fillMaxHeight with Arrangement.Center centres the card and graph vertically when they
        // fit; when they are taller than the space, verticalScroll lets them scroll. The width is
        // fixed at 328dp whatever the screen width, and the outer column's CenterHorizontally
        // centres it.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .width(328.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card gets the same 328dp width as its column, so it lines up with the graph
            // below it.
            ContentCard(
                contentState = contentState,
                occasionTitleText = occasionTitleText,
                occasionText = occasionText,
                goalText = goalText,
                levelText = levelText,
                gender = gender,
                goalImage = goalImage,
                nowImage = nowImage,
                actualBodyType = actualBodyType,
                targetBodyType = targetBodyType,
                modifier = Modifier.width(328.dp)
            )

            // The height comes from the aspect ratio. With a width of 328dp and a ratio of
            // 1.5185186, the height is 328 / 1.5185186 ≈ 216dp, plus 24dp of padding above and
            // below.
            OnBoardingResultGraph(
                planFinishDate = planFinishDate,
                unitsWeightRes = unitsWeightRes,
                targetWeight = targetWeight,
                currentWeight = currentWeight,
                updateLottieProgress = updateLottieProgress,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .width(328.dp)
                    .aspectRatio(1.5185186f),
            )
        }
    }
}

/**
 * Dispatches on contentState. Each branch uses only part of the parameters: the general branch
 * ignores the images and body types, and the before/after branch ignores the texts and the gender.
 */
@Composable
private fun ContentCard(
    contentState: PlanGConfig.Modification.ContentState,
    occasionTitleText: String,
    occasionText: String,
    goalText: String,
    levelText: String,
    gender: Gender,
    goalImage: Painter,
    nowImage: Painter,
    actualBodyType: PlanGActualBodyType,
    targetBodyType: PlanGTargetBodyType,
    modifier: Modifier = Modifier
) {
    when (contentState) {
        PlanGConfig.Modification.ContentState.GENERAL_CONTENT -> {
            GeneralContentCard(
                firstItemTitle = occasionTitleText,
                goalText = goalText,
                firstItemText = occasionText,
                levelText = levelText,
                painter = painterResource(
                    id = if (gender == Gender.MALE) {
                        R.drawable.img_plan_e_man
                    } else {
                        R.drawable.img_plan_e_girl
                    }
                ),
                modifier = modifier
            )
        }

        PlanGConfig.Modification.ContentState.BEFORE_AFTER_CONTENT -> {
            BeforeAfterContentCard(
                goalImage = goalImage,
                nowImage = nowImage,
                actualBodyType = actualBodyType,
                targetBodyType = targetBodyType,
                modifier = modifier
            )
        }
    }
}

/**
 * Draws a flat card with a 1dp stroke border and elevation 0, so the border alone separates it
 * from the background. Inside are a header, then a box in which the images layer and the
 * goal/footer column overlap.
 */
@Composable
private fun BeforeAfterContentCard(
    goalImage: Painter,
    nowImage: Painter,
    actualBodyType: PlanGActualBodyType,
    targetBodyType: PlanGTargetBodyType,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = OnBoardingTheme.colors.backgroundGrey,
        border = BorderStroke(
            width = 1.dp, color = OnBoardingTheme.colors.stroke
        ),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BeforeAfterHeaderBlock(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
            )
            // Box children share the top-start origin and are drawn in order. The images block is
            // painted first, and the goal image and footer are painted over it.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Holds the full-width arrow background and the "now" image confined to the left
                // half.
                BeforeAfterImagesBlock(
                    modifier = Modifier.fillMaxWidth(), nowImage = nowImage
                )
                // Stacks the goal image in the right half and the footer below it. The footer's
                // white background hides any part of the images block that reaches down behind it.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ImageGoal(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp), goalImage = goalImage
                    )
                    BeforeAfterFooterBlock(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = OnBoardingTheme.colors.backgroundWhite)
                            .padding(vertical = 16.dp),
                        actualBodyType = actualBodyType,
                        targetBodyType = targetBodyType,
                    )
                }
            }

        }
    }

}

@Composable
private fun BeforeAfterHeaderBlock(
    modifier: Modifier = Modifier,
) {
    // height(IntrinsicSize.Min) gives the row the intrinsic height of its tallest child. The
    // Divider's fillMaxHeight then stretches to the labels' height instead of taking whatever
    // height the parent allows.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both labels have weight 1f, so they split the width equally around the 1dp divider. That
        // puts the "now" label over the left-half image and the goal label over the right-half
        // image.
        Text(
            modifier = Modifier
                .padding(vertical = 2.dp, horizontal = 16.dp)
                .weight(1f),
            text = stringResource(R.string.plan_ready_g_content_now),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body2.bold()
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = OnBoardingTheme.colors.stroke
        )

        Text(
            modifier = Modifier
                .padding(vertical = 2.dp, horizontal = 16.dp)
                .weight(1f),
            text = stringResource(R.string.plan_ready_g_content_goal),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body2.bold()
        )
    }
}

/**
 * Shows the arrow artwork at full width, scaled with FillWidth, with the "now" image placed over
 * its top-left area and shifted down 6dp to match the goal image's top padding.
 */
@Composable
private fun BeforeAfterImagesBlock(
    nowImage: Painter, modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min bounds the box to its children's intrinsic height, so the FillHeight
    // scaling in ImageNow has a finite height to fill.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.img_arrows_background_plan_g),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        ImageNow(
            nowImage,
            Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
        )
    }

}

@Composable
private fun BeforeAfterFooterBlock(
    actualBodyType: PlanGActualBodyType,
    targetBodyType: PlanGTargetBodyType,
    modifier: Modifier = Modifier,
) {
    // Uses the same equal-weight split and intrinsic-height divider as the header, so the actual
    // body type's column sits under "now" and the target's under goal.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Resolves the body type's string and drawable resource ids into text and a painter here,
        // so FooterInfoBlock only receives ready-to-draw values.
        FooterInfoBlock(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            bodyFatText = stringResource(actualBodyType.bodyFatRes),
            fitnessLevelPainter = painterResource(actualBodyType.levelImgRes),
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = OnBoardingTheme.colors.stroke
        )

        FooterInfoBlock(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            bodyFatText = stringResource(targetBodyType.bodyFatRes),
            fitnessLevelPainter = painterResource(targetBodyType.levelImgRes),
        )
    }
}

/**
 * Puts the image in the left half of the row by pairing it with a spacer of equal weight.
 * ImageGoal mirrors this with the spacer first.
 */
@Composable
private fun ImageNow(
    nowImage: Painter,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier.weight(1f),
            painter = nowImage,
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun ImageGoal(
    goalImage: Painter,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The spacer comes first, so the goal image takes the right half of the width.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            modifier = Modifier.weight(1f),
            painter = goalImage,
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Lays out two rows: a body fat label with its value, then a fitness level label with a small
 * level image. The shared "body fat" and "fitness level" labels come from fixed string resources,
 * and only the value and the image vary by body type.
 */
@Composable
private fun FooterInfoBlock(
    bodyFatText: String,
    fitnessLevelPainter: Painter,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.6 and 0.4 give the label 60% of the row and the end-aligned value 40%. For
            // a 140dp block, that is 84dp for the label and 56dp for the value.
            Text(
                modifier = Modifier.weight(0.6f),
                text = stringResource(R.string.plan_ready_g_content_body_fat),
                color = OnBoardingTheme.colors.textMain,
                style = OnBoardingTheme.typography.caption1.bold()
            )
            Text(
                modifier = Modifier.weight(0.4f),
                text = bodyFatText,
                color = OnBoardingTheme.colors.textSecondary,
                textAlign = TextAlign.End,
                style = OnBoardingTheme.typography.caption1.bold()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.8 and 0.2 reserve a fifth of the row for the level image, which is capped
            // at 12dp tall. The label's 8dp end padding keeps it off the image.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(0.8f),
                text = stringResource(R.string.plan_ready_g_content_fitness_level),
                color = OnBoardingTheme.colors.textMain,
                style = OnBoardingTheme.typography.caption1.bold()
            )
            Image(
                modifier = Modifier
                    .weight(0.2f)
                    .height(12.dp),
                painter = fitnessLevelPainter,
                contentDescription = null,
            )
        }
    }
}

/**
 * Previews the before/after state. Vector Home icons fill both image slots because that branch
 * needs painters for nowImage and goalImage.
 */
@Preview
@Composable
private fun PreviewBeforeAfter() {
    OnBoardingTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            PlanReadyGScreen(
                gender = Gender.MALE,
                targetWeight = 75.0,
                currentWeight = 85.0,
                planFinishDate = LocalDate.now(),
                unitsWeightRes = R.string.units_kg,
                titleText = "Congratulations!\nYour plan is ready!",
                occasionTitleText = "aaaaaaaaa",
                occasionText = "Ab\naaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa...",
                goalText = "Lose\nEnjoy your well-deserved body as soon as possible!",
                levelText = "Beginner\nYou can do all exercises!",
                actualBodyType = PlanGActualBodyType.SKINNY,
                targetBodyType = PlanGTargetBodyType.CUT,
                contentState = PlanGConfig.Modification.ContentState.BEFORE_AFTER_CONTENT,
                updateLottieProgress = {},
                nowImage = rememberVectorPainter(Icons.Filled.Home),
                goalImage = rememberVectorPainter(Icons.Filled.Home)
            )
        }
    }
}

/**
 * Previews the general state with the same inputs. Here the gender picks the card's drawable, and
 * the images and body types are unused.
 */
@Preview
@Composable
private fun PreviewGeneral() {
    OnBoardingTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            PlanReadyGScreen(
                gender = Gender.MALE,
                targetWeight = 75.0,
                currentWeight = 85.0,
                planFinishDate = LocalDate.now(),
                unitsWeightRes = R.string.units_kg,
                titleText = "Congratulations!\nYour plan is ready!",
                occasionTitleText = "aaaaaaaaa",
                occasionText = "Ab\naaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa...",
                goalText = "Lose\nEnjoy your well-deserved body as soon as possible!",
                levelText = "Beginner\nYou can do all exercises!",
                actualBodyType = PlanGActualBodyType.SKINNY,
                targetBodyType = PlanGTargetBodyType.CUT,
                contentState = PlanGConfig.Modification.ContentState.GENERAL_CONTENT,
                updateLottieProgress = {},
                nowImage = rememberVectorPainter(Icons.Filled.Home),
                goalImage = rememberVectorPainter(Icons.Filled.Home)
            )
        }
    }
}
