/*
 * Builds an onboarding screen that shows a plan summary: a title that fades in, a card with
 * duration, goal, level and an image, and a card with a Lottie graph. Two tips fade in over the
 * graph, one after the other. PlanReadyFContent resolves all strings and the painter before it
 * passes them to GeneralContentCard. It hands ResultGraph two tip lambdas, which run inside the
 * graph card's Box so each tip can align itself against the graph. The title, the plan's heading
 * and the tips' arrows and corners all come from targetWeightDirection, so one direction value
 * drives the whole screen's layout.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import androidx.annotation.RawRes
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.GraphTipArrow
import com.zenlevan.components.onboarding.widgets.OnBoardingGraphTip
import com.zenlevan.components.onboarding.widgets.OnBoardingTitleText
import com.zenlevan.components.product.AnimatedOnEnter
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.ui.onboarding.plan_ready.GeneralContentCard
import common.R

@Composable
internal fun PlanReadyFContent(
    imageRes: Int,
    targetWeightDirection: TargetWeightDirection,
    userGoal: UserGoal,
    fitnessLevel: FitnessLevel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(OnBoardingTheme.colors.backgroundLight)
            .padding(horizontal = 16.dp)
            .statusBarsPadding()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same transition object is passed to the title and to the card's image, so both fade
        // in together over 2000 ms.
        val animation = fadeIn(animationSpec = tween(2000))
        AnimatedOnEnter(enter = animation) {
            OnBoardingTitleText(
                titleText = stringResource(targetWeightDirection.titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
            )
        }

        // The duration shown is always the fixed four-week string, whatever the goal, level or
        // direction.
        val durationTitle = stringResource(R.string.plan_ready_duration)
        val durationText = stringResource(R.string.plan_ready_4_weeks)
        val planGoalTitle = stringResource(userGoal.titleRes)
        val planLevelTitle = stringResource(fitnessLevel.titleRes)
        val planImagePainter = painterResource(imageRes)

        GeneralContentCard(
            firstItemTitle = durationTitle,
            firstItemText = durationText,
            goalText = planGoalTitle,
            levelText = planLevelTitle,
            painter = planImagePainter,
            modifier = Modifier
                .padding(top = 16.dp)
                .width(328.dp),
            imgEnterTransition = animation,
        )

        val graphRes = targetWeightDirection.graphRes

        // The two tip delays stagger the tips: the "now" tip fades from 1000 to 2000 ms and the
        // "after" tip from 2500 to 3500 ms, which leaves a 500 ms gap between them. Both are
        // lambdas with a BoxScope receiver because AnimatedGraphTip needs that scope to call
        // align.
        ResultGraph(
            graphRes = graphRes,
            nowTip = {
                AnimatedGraphTip(
                    enter = fadeIn(animationSpec = tween(delayMillis = 1_000, durationMillis = 1_000)),
                    alignment = targetWeightDirection.nowAlignment,
                    tipText = stringResource(R.string.plan_ready_now),
                    tipArrow = targetWeightDirection.nowTipArrow,
                )
            },
            afterTip = {
                AnimatedGraphTip(
                    enter = fadeIn(animationSpec = tween(delayMillis = 2_500, durationMillis = 1_000)),
                    alignment = targetWeightDirection.afterAlignment,
                    tipText = stringResource(R.string.plan_ready_after_4_weeks),
                    tipArrow = targetWeightDirection.afterTipArrow,
                )
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .width(328.dp),
        )
    }
}

/**
 * Maps each fitness level to its title string. The when has no else branch, so adding a new
 * FitnessLevel entry will not compile until that entry is mapped here.
 */
val FitnessLevel.titleRes: Int
    get() = when(this) {
        FitnessLevel.BEGINNER -> common.R.string.level_beginner_title
        FitnessLevel.INTERMEDIATE -> common.R.string.level_intermediate_title
        FitnessLevel.ADVANCED -> common.R.string.level_advanced_title
    }

/**
 * BoxScope is the receiver so that align can pin the tip to the corner of the graph card that the
 * direction chose. Because of this, the function can only be called from inside a Box, such as the
 * one in ResultGraph.
 */
@Composable
private fun BoxScope.AnimatedGraphTip(
    enter: EnterTransition,
    alignment: Alignment,
    tipText: String,
    tipArrow: GraphTipArrow,
    modifier: Modifier = Modifier,
) {
    AnimatedOnEnter(
        modifier = modifier.align(alignment),
        enter = enter,
    ) {
        OnBoardingGraphTip(text = tipText, arrow = tipArrow)
    }
}

@Composable
private fun ResultGraph(
    @RawRes graphRes: Int,
    nowTip: @Composable BoxScope.() -> Unit,
    afterTip: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed 328 by 160 dp size matches the 328 dp width the caller also sets. A card and its
    // tips therefore keep the same frame on every screen.
    Card(
        modifier = modifier.size(328.dp, 160.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp,
        backgroundColor = OnBoardingTheme.colors.backgroundWhite,
    ) {
        Box {
            // The composition loads asynchronously and is null until it is ready, so the animation
            // draws nothing at first. The progress state then plays it once, which is the
            // library's default.
            val graph by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(graphRes))
            val progress by animateLottieCompositionAsState(composition = graph)
            LottieAnimation(
                composition = graph,
                progress = { progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // The tips are composed after the animation, so they are drawn on top of the graph.
            nowTip()
            afterTip()
        }
    }
}

/**
 * Renders the screen with sample values for weight loss and a beginner level. It is wrapped in
 * OnBoardingTheme so that the theme colors used by the content resolve.
 */
@Composable
private fun Preview() = OnBoardingTheme {
    PlanReadyFContent(
        imageRes = R.drawable.ic_lose_weight_girl_yoga,
        targetWeightDirection = TargetWeightDirection.LOSS,
        userGoal = UserGoal.WEIGHT_LOSS,
        fitnessLevel = FitnessLevel.BEGINNER,
    )
}
