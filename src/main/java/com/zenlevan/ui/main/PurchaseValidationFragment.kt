/*
 * Shows a full-screen waiting view: a looping loader animation centered above a themed message
 * string. The fragment only wraps the composable in FitTheme, and the preview does the same. The
 * composable keeps no state besides the animation's.
 */
package com.zenlevan.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.product.AnimatedOnEnter
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.accentPrimary
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_core.base.ComposeFragment
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

class PurchaseValidationFragment : ComposeFragment() {
    @Composable
    override fun ScreenContent() {
        FitTheme {
            PurchaseValidationScreen()
        }
    }
}

@Composable
fun PurchaseValidationScreen(
    modifier: Modifier = Modifier
) {
    // Fills the screen with the background color. The cast throws unless the current extra colors
    // are an ExtraColorsImpl, so this must be composed inside a theme that provides one.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedOnEnter(
            modifier = Modifier.align(Alignment.Center)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The composition loads asynchronously and its value stays null until then.
                // LottieAnimation draws nothing for a null composition, so the square is blank at
                // first.
                val compositionResult = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.lottie_plan_loader),
                )
                // The loader animation repeats for as long as it is shown.
                val state = animateLottieCompositionAsState(
                    compositionResult.value,
                    iterations = Int.MAX_VALUE,
                )
                Box(
                    modifier = Modifier.size(
                        200.dp,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Progress is passed as a lambda so each frame is read at draw time instead of
                    // recomposing the column.
                    LottieAnimation(
                        compositionResult.value,
                        { state.progress },
                        contentScale = ContentScale.FillWidth,
                    )
                    // This box is drawn after the animation in the same box, so its 12dp frame in
                    // the background color covers the outer edge of the 200dp animation square.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .border(
                                12.dp,
                                MaterialTheme.colors.backgroundMain,
                            ),
                    )
                }
                // Padded 16dp below the 200dp animation box.
                Text(
                    text = stringResource(
                        R.string.purchase_validation_message,
                    ),
                    style = MaterialTheme.typography.h3.medium(),
                    color = MaterialTheme.colors.accentPrimary,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
        }
    }
}

/**
 * Renders the screen under FitTheme for the IDE preview, as the fragment does.
 */
@Preview
@Composable
private fun Preview() {
    FitTheme {
        PurchaseValidationScreen()
    }
}
