/*
 * Draws a 48dp onboarding top bar with a back-arrow button pinned to the start edge and,
 * optionally, a rounded progress bar centred between 64dp side insets. The visibility flags become
 * animated alpha values, so hidden parts fade instead of leaving the layout. The step progress is
 * animated too, so step changes slide rather than jump. All colours come from OnBoardingTheme,
 * which wraps the whole bar.
 */
package com.zenlevan.ui.onboarding.base.nav_bar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.button.IconButtonRipple

import common.R

@Composable
fun NewNavigationBarComponent(
    onBackClick: () -> Unit,
    stepProgress: Float,
    showNavBar: Boolean,
    showBackButton: Boolean,
    showOnBoardingProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    OnBoardingTheme {
        Box(
            modifier = modifier
                .height(48.dp),
        ) {
            // The progress bar's fade follows showNavBar, not showOnBoardingProgress. Both fades
            // use animateFloatAsState's default spring.
            val onBoardingProgressAlpha by animateFloatAsState(
                targetValue = if (showNavBar) 1f else 0f,
            )
            val backButtonAlpha by animateFloatAsState(
                targetValue = if (showBackButton) 1f else 0f,
            )
            // Alpha only changes drawing, so the button keeps its space and click handling at any
            // alpha.
            ButtonBack(
                onClick = onBackClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .alpha(backButtonAlpha),
            )
            // When false, the indicator leaves composition with no fade. On return, its animated
            // progress starts at the current stepProgress instead of animating toward it.
            if (showOnBoardingProgress) {
                OnBoardingProgress(
                    progress = stepProgress,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = 64.dp)
                        .alpha(onBoardingProgressAlpha),
                )
            }
        }
    }
}

/**
 * Ripple and icon tint read OnBoardingTheme.colors from the enclosing theme.
 */
@Composable
fun ButtonBack(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        rippleColor = OnBoardingTheme.colors.textSecondary,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = null,
                tint = OnBoardingTheme.colors.textLightGray,
            )
        },
    )
}

@Composable
private fun OnBoardingProgress(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // A plain tween() interpolates over its default duration, so a change from 0.25 to 0.5 slides
    // smoothly.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(),
    )
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = modifier
            .height(4.dp)
            .clip(CircleShape),
        color = OnBoardingTheme.colors.mainPrimary,
        backgroundColor = OnBoardingTheme.colors.stroke,
    )
}

@Preview
@Composable
private fun NewNavigationBarComponentPreview() {
    OnBoardingTheme {
        // With all flags true and progress 0.5, both children render fully opaque at half fill.
        NewNavigationBarComponent(
            onBackClick = {},
            stepProgress = .5f,
            showNavBar = true,
            showBackButton = true,
            showOnBoardingProgress = true,
        )
    }
}
