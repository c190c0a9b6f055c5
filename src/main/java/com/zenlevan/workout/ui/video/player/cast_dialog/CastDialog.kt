/*
 * Shows a cast dialog in one of two layouts and reports a screen-load analytics event through the
 * video player's view model. A remembered listener wraps the tracking call and is passed to
 * SideKeyEffect together with the visibility flag. The orientation chooses between a padded
 * vertical layout inside FitTheme and a dimmed full-screen horizontal layout inside FitScaffold.
 * Two previews render each layout on its own.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

/**
 * onClose reaches only the landscape layout, so the portrait branch offers no close callback.
 */
@Composable
fun CastDialog(
    onClose: () -> Unit,
    isRequired: Boolean?,
    workoutTypeInternalName: String?,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    orientation: OrientationState = OrientationState.LANDSCAPE
) {
    val viewModel = hiltViewModel<VideoPlayerScreenViewModel>()

    // Every value the lambda captures is a remember key, so a change to any of them builds a new
    // lambda instead of keeping one with stale values.
    val listener = remember(
        viewModel,
        isVisible,
        orientation,
        isRequired,
        workoutTypeInternalName
    ) {
        {
            // The check runs when the listener is called, so a hidden dialog sends no tracking
            // event even if the listener fires.
            if (isVisible) {
                viewModel.trackCastDialogScreenLoad(
                    orientation,
                    isRequired,
                    workoutTypeInternalName
                )
            }
        }
    }

    SideKeyEffect(isVisible, listener)

    when (orientation) {
        OrientationState.PORTRAIT ->
            FitTheme {
                CastDialogVerticalContent(
                    modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth(),
                )
            }

        // Black at 0.7 alpha over the full size dims whatever lies behind the dialog.
        OrientationState.LANDSCAPE ->
            FitScaffold {
                CastDialogHorizontalContent(
                    onClose,
                    modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.7f)),
                )
            }
    }
}

@Preview
@Composable
private fun CastDialogVerticalPreview() {
    FitTheme {
        CastDialogVerticalContent()
    }
}

/**
 * The fixed 320dp height gives the full-size landscape layout bounded space to draw in the
 * preview.
 */
@Preview
@Composable
private fun CastDialogHorizontalPreview() {
    FitTheme {
        CastDialogHorizontalContent(
            {},
            modifier =
                Modifier
                    .height(320.dp)
                    .fillMaxWidth(),
        )
    }
}
