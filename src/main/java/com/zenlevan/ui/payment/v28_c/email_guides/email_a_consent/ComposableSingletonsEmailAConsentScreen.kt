package com.zenlevan.ui.payment.v28_c.email_guides.email_a_consent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the preview lambda in one object, so every use shares a single instance.
 */
internal object EmailAConsentScreenLambdas {
    // Consent screen content with no-op callbacks, filling the available space.
    val previewContent: @Composable () -> Unit = {
        EmailAConsentScreenContent({}, {}, Modifier.fillMaxSize())
    }
}
