/*
 * Defines DialogButton, a text-only clickable label for dialog actions, and a preview that renders
 * it inside MaterialTheme.
 */
@file:JvmName("DialogButtonKt")

package com.zenlevan.components.product.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.utils.extentions.medium

@Composable
fun DialogButton(
    title: String,
    buttonColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable, so the press ripple stays inside the 8dp rounded corners.
    // Padding comes after clickable, so the 12dp by 10dp padding is part of the touch target.
    // buttonColor colors the text only, not a background.
    Text(
        text = title,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(
                horizontal = 12.dp,
                vertical = 10.dp,
            ),
        color = buttonColor,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * The preview content comes from the cached lambda in ComposableSingletons$DialogButtonKt.
 */
@Preview
@Composable
private fun DialogButtonPreview() {
    MaterialTheme(content = `ComposableSingletons$DialogButtonKt`.`lambda$1641160349`)
}
