package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.zenlevan.components.product.FitTheme
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.OnBoardingUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugTempUserActivity : Hilt_DebugTempUserActivity() {

    @Inject
    lateinit var onBoardingModuleConnector: OnBoardingModuleConnector

    @Composable
    override fun ScreenContent() {
        // Starts as null, so the content first renders without a user; the connector result
        // replaces it once the call returns.
        val user by produceState<OnBoardingUser?>(initialValue = null) {
            value = onBoardingModuleConnector.getTempOnBoardingUser()
        }

        FitTheme {
            DebugTempUserContent(user = user)
        }
    }
}
