/*
 * Shows a section heading as upper-cased text in the theme's h4 style passed through medium(). The
 * preview renders "Lorem Ipsum", which appears as "LOREM IPSUM".
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.utils.extentions.medium

@Composable
fun BlockTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title.uppercase(),
        modifier = modifier,
        style = MaterialTheme.typography.h4.medium(),
    )
}

@Preview
@Composable
private fun Preview() {
    BlockTitle("Lorem Ipsum")
}
