package com.zenlevan.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.AnimatedOnEnter
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PurchaseValidationScreen(
    modifier: Modifier = Modifier
) {
    // The cast below needs the surrounding theme to supply ExtraColorsImpl as LocalExtraColors;
    // any other implementation throws ClassCastException.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedOnEnter(
            modifier = Modifier.align(Alignment.Center)
        ) {
            CircularProgressIndicator()
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // FitTheme supplies the extra colors the screen reads, so the preview can render the cast
    // background.
    FitTheme {
        PurchaseValidationScreen()
    }
}
