/*
 * Wraps the default pay and restore buttons and a spacer in argument-free composable lambdas, so
 * callers can pass ready-made buttons as slots. String defaults come from resources.
 */
package com.zenlevan.ui.payment.base.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_billing_ui.R

/**
 * The default text is looked up when this provider is called, so it must run in composition. The
 * returned lambda only draws DefaultPulsePaymentButton.
 */
@Composable
fun providePulsePayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paymentButtonText: String = stringResource(R.string.monetization_payment_btn_continue),
): @Composable () -> Unit = {
    DefaultPulsePaymentButton(onClick = onClick, modifier = modifier, paymentButtonText = paymentButtonText)
}

/**
 * Unlike the pay button, this takes a resource id and looks up the text inside the returned
 * lambda, wherever that lambda is drawn.
 */
@Composable
fun provideRestoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    stringRes: Int = R.string.monetization_payment_btn_restore_purchase,
): @Composable () -> Unit = {
    DefaultRestoreButton(onClick = onClick, modifier = modifier, restoreButtonText = stringResource(stringRes))
}

/**
 * Draws no button, only a spacer with 16 dp of bottom padding.
 */
@Composable
fun provideEmptyButton(
    modifier: Modifier = Modifier,
): @Composable () -> Unit = {
    Spacer(modifier = modifier.padding(bottom = 16.dp))
}
