/*
 * Shows a cast prompt over the video player and reports its screen load to analytics. The
 * orientation picks both the analytics screen name and the layout: a padded, full-width vertical
 * panel in portrait, or a full-screen dimmed horizontal panel in landscape. The analytics event is
 * sent only while isVisible is true, and the two previews draw one layout each.
 */
package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.di.entry_points.rememberAnalyticsTracker

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

/**
 * isRequired and workoutTypeInternalName go only into the analytics parameters, and onClose
 * reaches only the landscape layout.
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
    val tracker: AnalyticsTracker = rememberAnalyticsTracker()

    SideKeyEffect(isVisible) {
        // The effect is keyed on isVisible, and this early return means nothing is tracked while
        // the dialog is hidden.
        if (!isVisible) return@SideKeyEffect

        val screenName = when (orientation) {
            OrientationState.PORTRAIT -> "player_tv"
            OrientationState.LANDSCAPE -> "player_landscape_tv"
        }
        // Null isRequired or workout type values are put into the map unchanged.
        tracker.trackScreenLoad(screenName, mapOf(
            "version" to "DEFAULT",
            "is_required" to isRequired,
            "workout_type_name" to workoutTypeInternalName)
        )
    }

    when (orientation) {
        // The portrait panel gets no onClose, so closing is wired only in landscape.
        OrientationState.PORTRAIT -> {
            FitTheme {
                CastDialogVerticalContent(
                    modifier = modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                )
            }
        }
        OrientationState.LANDSCAPE -> {
            FitScaffold {
                CastDialogHorizontalContent(
                    onClose = onClose,
                    modifier = modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.7f))
                )
            }
        }
    }
}

@Preview(
    device = "spec:width=411dp,height=891dp",
    showBackground = true
)
@Composable
private fun CastDialogVerticalPreview() {
    FitTheme {
        CastDialog(
            isRequired = true,
            onClose = {},
            workoutTypeInternalName = null,
            orientation = OrientationState.PORTRAIT
        )
    }
}

@Preview(
    device = "spec:width=740dp,height=360dp",
    showBackground = true
)
@Composable
private fun CastDialogHorizontalPreview() {
    FitTheme {
        // orientation is omitted, so the default LANDSCAPE applies and the wide preview device
        // suits it.
        CastDialog(isRequired = true, onClose = {}, workoutTypeInternalName = null)
    }
}
