package com.zenlevan.components.onboarding.unlock

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import tech.torravel.fitapps_billing_ui.compose.PaymentUiConfig
import tech.torravel.fitapps_billing_ui.compose.rememberPaymentUiConfig

/**
 * Maps onboarding theme colors, typography and white icons onto the billing library's payment
 * screen. The named arguments match only the imported overload, so this never calls itself.
 */
@Composable
fun rememberPaymentUiConfig(): PaymentUiConfig = rememberPaymentUiConfig(
    backArrowIcon = painterResource(R.drawable.ic_back_arrow_white),
    closeIcon = painterResource(R.drawable.ic_close_white),
    backgroundColor = OnBoardingTheme.colors.backgroundWhite,
    disclaimerStyle = OnBoardingTheme.typography.disclaimer
        .copy(color = OnBoardingTheme.colors.textSecondary),
    actionButtonTextStyle = OnBoardingTheme.typography.button,
    discountPriceTextStyle = OnBoardingTheme.typography.caption1.bold()
)
