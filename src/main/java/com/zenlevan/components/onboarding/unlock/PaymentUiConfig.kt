/*
 * Builds the payment screen's UI settings from onboarding resources and hands them to the billing
 * library's rememberPaymentUiConfig. It must run in composition, because painterResource and
 * OnBoardingTheme are only read there.
 */
package com.zenlevan.components.onboarding.unlock

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import tech.torravel.fitapps_billing_ui.compose.PaymentUiConfig
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentUiConfig

/**
 * The inner call reaches the library function because this overload takes no arguments and cannot
 * accept the named ones; disclaimer text is recolored to textSecondary.
 */
@Composable
fun rememberPaymentUiConfig(): PaymentUiConfig = rememberPaymentUiConfig(
    backButtonIcon = painterResource(R.drawable.ic_back_arrow_white),
    closeButtonIcon = painterResource(R.drawable.ic_close_white),
    backgroundColor = OnBoardingTheme.colors.backgroundWhite,
    disclaimerTextStyle = OnBoardingTheme.typography.disclaimer
        .copy(color = OnBoardingTheme.colors.textSecondary),
    paymentButtonStyle = OnBoardingTheme.typography.button,
)
