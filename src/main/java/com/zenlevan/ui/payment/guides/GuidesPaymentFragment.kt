package com.zenlevan.ui.payment.guides

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidesPaymentFragment : Hilt_GuidesPaymentFragment() {
    @Composable
    override fun ScreenContent() {
        GuidePaymentScreen()
    }
}
