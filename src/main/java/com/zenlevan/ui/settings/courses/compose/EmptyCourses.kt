/*
 * Draws a centered placeholder column with an emoji in a rounded, tinted badge, a title below it
 * and a gray subtitle below that. Callers pass all three strings. They may also pass a modifier
 * that sizes the column. The preview renders sample text.
 */
package com.zenlevan.ui.settings.courses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun EmptyCourses(
    emoji: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Only the column gets the caller's modifier. Each child builds its own, so the content
    // centers within whatever size the caller gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Background is applied before padding, so the tint covers the 14 dp around the emoji. The
        // 100 percent corner size rounds it fully. The cast needs LocalExtraColors to hold an
        // ExtraColorsImpl, or it throws.
        Text(
            text = emoji,
            modifier = Modifier
                .background(
                    (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray,
                    RoundedCornerShape(100)
                )
                .padding(14.dp),
            style = TextStyle(fontSize = 36.sp),
        )
        // The top padding puts 24 dp between the title and the badge.
        Text(
            text = title,
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.medium()
        )
        // The same ExtraColorsImpl cast rule as the badge applies to this gray text color.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
private fun Preview() {
    EmptyCourses(
        emoji = "\uD83D\uDC40",
        title = "No courses available",
        subtitle = "Our experts are working to create new video courses. Please come back later."
    )
}
