/*
 * Renders the onboarding flow's primary action button by passing the onboarding theme's colors,
 * button typography and the shared default button height to the common BaseButton.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.button.BaseButton
import com.zenlevan.components.product.widgets.button.ButtonContent
import com.zenlevan.components.product.widgets.button.defaultButtonHeight

/**
 * The label is uppercased before it is shown, so callers may pass text in any case.
 */
@Composable
fun OnBoardingPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The enabled flag picks between the mainPrimary background and the contentDisabled colors,
    // while the text color is always textWhite.
    BaseButton(
        content = ButtonContent.Text(text.uppercase()),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            contentColor = OnBoardingTheme.colors.textWhite,
            disabledContentColor = OnBoardingTheme.colors.contentDisabled,
            backgroundColor = OnBoardingTheme.colors.mainPrimary,
            disabledBackgroundColor = OnBoardingTheme.colors.contentDisabled,
        ),
        enabled = enabled,
        modifier = modifier.height(defaultButtonHeight),
        textStyle = OnBoardingTheme.typography.button,
        textColor = OnBoardingTheme.colors.textWhite,
    )
}
