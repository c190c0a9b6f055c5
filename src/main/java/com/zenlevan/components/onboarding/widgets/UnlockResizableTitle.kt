/*
 * Draws a centered onboarding title of at most two lines and picks its style from the device's
 * screen height in dp. The String overload wraps its text in an AnnotatedString and passes it to
 * the AnnotatedString overload, which does all the layout.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.getRealScreenHeightInDp
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun UnlockResizableTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Delegating keeps a single layout path, so style changes only need to be made in the
    // AnnotatedString overload.
    UnlockResizableTitle(
        text = AnnotatedString(text),
        modifier = modifier
    )
}

@Composable
fun UnlockResizableTitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // The height is read inside the Box content and remembered, so the screen is measured once
    // while this call stays in composition, not on every recomposition.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
        content = {
            val context = LocalContext.current
            val height = remember { context.getRealScreenHeightInDp() }
            // Tall screens get the fixed-size title; shorter ones shrink the text to fit.
            if (height >= 840) {
                // Example: a reported height of exactly 840 takes this branch with bold h1, while
                // 839 falls to the else branch.
                Text(
                    text = text,
                    style = OnBoardingTheme.typography.h1.bold(),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            } else {
                // Passes the smaller bold h2 style to AutoSizeText with the same centering and
                // two-line limit.
                AutoSizeText(
                    text = text,
                    style = OnBoardingTheme.typography.h2.bold(),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    )
}

@Preview
@Composable
private fun Preview() = OnBoardingTheme {

}
