package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.toSize
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

/**
 * Helper modifier to register view in tutorial pipeline.
 *
 * @param controller Tutorial controller.
 * @param popup Popup associated with this tutorial step.
 * @param minimumSize Expand rectangle to at least [minimumSize] width and height.
 * @param clipShape Shape to clip tutorial step region.
 * @param allowedBounds Register tutorial step only if element is inside current bounds.
 * @param isPrimary Register step as primary one.
 * @param position Tutorial step position.
 */
public fun <P> Modifier.tutorialStep(
    controller: TutorialController<P>,
    popup: P,
    minimumSize: DpSize = DpSize.Zero,
    clipShape: Shape = RectangleShape,
    allowedBounds: (rootBounds: Rect) -> Rect = { it },
    isPrimary: Boolean = true,
    position: Int = 0,
): Modifier = composed {
    val density = LocalDensity.current

    // Keyed on controller and popup, so leaving composition or switching either key unregisters
    // the old popup and no stale highlight remains.
    DisposableEffect(controller, popup) {
        onDispose { controller.removeBounds(popup) }
    }

    // Lets the positioning callback always call the latest allowedBounds lambda without recreating
    // the modifier.
    val allowedBoundsState = rememberUpdatedState(allowedBounds)
    this.onGloballyPositioned { coordinates ->
        val rootBounds = Rect(Offset.Zero, coordinates.findRootCoordinates().size.toSize())
        val allowedBounds = allowedBoundsState.value(rootBounds)

        // Element bounds must lie fully inside the allowed bounds.
        val targetBounds = Rect(coordinates.positionInRoot(), coordinates.size.toSize())
        // A partly visible element, such as one scrolled half off screen, fails this check and is
        // unregistered rather than highlighted.
        val isAllowed = allowedBounds.topLeft.x <= targetBounds.topLeft.x &&
                allowedBounds.topLeft.y <= targetBounds.topLeft.y &&
                allowedBounds.bottomRight.x >= targetBounds.bottomRight.x &&
                allowedBounds.bottomRight.y >= targetBounds.bottomRight.y

        if (isAllowed) {
            controller.setTargetBounds(
                popup = popup,
                bounds = targetBounds.toHighlightRect(density, minimumSize),
                clipShape = clipShape,
                isPrimary = isPrimary,
                position = position,
            )
        } else {
            // Runs on every position update while outside, so the step drops out as soon as the
            // element leaves the allowed area.
            controller.removeBounds(popup)
        }
    }
}

// Expand rectangle horizontally and vertically to meet minimum size.
private fun Rect.toHighlightRect(
    density: Density,
    minimumSize: DpSize
): DpRect {

    // Grows each side by half the shortfall. For example, 48dp at density 2 is 96px; a 60px width
    // gives 18px per side. Larger elements get 0, so they never shrink.
    val offsetX = ((minimumSize.width.toPx(density) - width) / 2).takeIf { it > 0 } ?: 0f
    val offsetY = ((minimumSize.height.toPx(density) - height) / 2).takeIf { it > 0 } ?: 0f

    val expandedBounds = Rect(
        left = left - offsetX,
        top = top - offsetY,
        right = right + offsetX,
        bottom = bottom + offsetY,
    )

    return with(density) {
        DpRect(
            left = expandedBounds.left.toDp(),
            top = expandedBounds.top.toDp(),
            right = expandedBounds.right.toDp(),
            bottom = expandedBounds.bottom.toDp(),
        )
    }
}
