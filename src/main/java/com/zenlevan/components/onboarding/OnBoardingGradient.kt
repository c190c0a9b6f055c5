package com.zenlevan.components.onboarding

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gradients from the onBoarding theme
 */
object OnBoardingGradient {
    
    /**
     * Linear gradient 1
     */
    val linear1: Brush
        get() = Brush.verticalGradient(
            colors = listOf(
                Color(0xFFFFCF05),
                Color(0xFF36CFBD)
            )
        )
    
    /**
     * Linear gradient 2
     */
    val linear2: Brush
        get() = Brush.verticalGradient(
            colors = listOf(
                Color(0xFF93D054),
                Color(0xFFF7D147),
                Color(0xFFEA0A0A)
            )
        )
}
