/*
 * Material 2 entry point that passes a loading flag and two composable slots unchanged to the
 * foundation BasicProgressButton, with a preview that pairs a Material button with a circular
 * indicator.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicProgressButton

/**
 * This button contains two slots for content: [button], which should contain the button itself, and
 * [progress], which will contain some visual expression of progress being made.
 */
@Composable
fun ProgressButton(
    loading: Boolean,
    modifier: Modifier = Modifier,
    progress: @Composable BoxScope.() -> Unit = {},
    button: @Composable BoxScope.() -> Unit,
) {
    // Each argument is forwarded as is, so how loading picks or combines the two slots is decided
    // inside BasicProgressButton.
    BasicProgressButton(
        loading = loading,
        progress = progress,
        button = button,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun ButtonWithProgressPreview() {
    // The theme supplies the onPrimary color that the indicator reads below.
    MaterialTheme {

        // Loading is fixed to true so the preview shows the loading state with the progress slot
        // filled.
        ProgressButton(
            loading = true,
            button = {
                Button(onClick = {}) {
                    // The button's onClick is empty, so this preview has only a label.
                    Text("LOADING")
                }
            },
            progress = {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.Center),
                    color = MaterialTheme.colors.onPrimary,
                    strokeWidth = 2.dp,
                )
            },
        )
    }
}
