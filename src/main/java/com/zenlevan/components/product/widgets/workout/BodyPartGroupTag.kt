/*
 * Draws a rounded tag that shows a name over the surfaceSecondary extra color, using body2 text
 * passed through medium(). The preview wraps the tag in FitTheme.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The cast throws ClassCastException when LocalExtraColors holds any other implementation, so the
 * tag must be placed inside a theme that provides ExtraColorsImpl.
 */
@Composable
fun BodyPartGroupTag(name: String, modifier: Modifier = Modifier) {
    // The app's theme always provides the ExtraColorsImpl implementation
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    // The padding sits on the inner Text, so the rounded background also covers the padded area.
    // The caller's modifier only sizes and places the outer Box.
    Box(
        modifier = modifier
            .background(
                color = extraColors.surfaceSecondary,
                shape = RoundedCornerShape(18.dp)
            )
    ) {
        Text(
            text = name,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            style = MaterialTheme.typography.body2.medium()
        )
    }
}

@Preview
@Composable
private fun BodyPartGroupTagPreview() {
    FitTheme {
        // A long name with several parts shows how the tag looks when its text is wide.
        BodyPartGroupTag("Arms, Shoulders & Chest")
    }
}
