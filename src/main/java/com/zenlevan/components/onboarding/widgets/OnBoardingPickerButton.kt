/*
 * Draws the onboarding call-to-action button at the default button height and the full available
 * width. It passes BaseButton an upper-cased text label plus the onboarding theme's button
 * typography and colors.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.Modifier
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.button.BaseButton
import com.zenlevan.components.product.widgets.button.ButtonContent
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

@Composable
fun OnBoardingPickerButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The caller's modifier comes first in the chain, and height and fillMaxWidth are added after
    // it.
    BaseButton(
        modifier = modifier
            .height(defaultButtonHeight)
            .fillMaxWidth(),
        onClick = onClick,
        content = ButtonContent.Text(text.uppercase()),
        enabled = enabled,
        textStyle = OnBoardingTheme.typography.button,
        textColor = OnBoardingTheme.colors.mainWhite,
        shape = RoundedCornerShape(0),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = OnBoardingTheme.colors.mainPrimary,
            contentColor = OnBoardingTheme.colors.mainWhite,
            disabledBackgroundColor = OnBoardingTheme.colors.mainGray,
            disabledContentColor = OnBoardingTheme.colors.mainWhite.copy(alpha = 0.5f),
        ),
    )
}
