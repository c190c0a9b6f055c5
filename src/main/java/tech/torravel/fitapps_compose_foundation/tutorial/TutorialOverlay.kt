package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import kotlinx.coroutines.flow.collectLatest
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.tutorial.TutorialController
import tech.torravel.fitapps_compose_core.tutorial.TutorialController.PopupSpec

/**
 * An overlay composable that displays a tutorial with highlighted elements and popup content.
 *
 * Typically, this composable should be declared in the root of the composable tree of the current screen,
 * or in the root of the composable tree of the current dialog/bottom sheet.
 *
 * Example:
 * ```
 * TutorialOverlay(controller = tutorialController) { popup ->
 *     when (popup) {
 *         "popup1" -> MyCoolPopupComposable(...)
 *         "popup2" -> MyAnotherPopupComposable(...)
 *         else -> error("Unsupported popup")
 *     }
 * }
 * ```
 *
 * @param controller The tutorial controller that manages the tutorial state.
 * @param modifier The modifier to be applied to the overlay composable.
 * @param dimColor The color used to dim the tutorial overlay. Default is semi-transparent black.
 * @param animated Whether to animate transitions between rectangles and between popups
 *   in the tutorial. Default is `false`.
 * @param animationSpec AnimationSpec for animations. Default is [spring].
 * @param popupConstraints Constraints for the popup.
 * @param popupContent The composable content of the popup, which is determined by the [PopupSpec] of the current step.
 *
 * @see TutorialController
 */

@Composable
fun <P : Any> TutorialOverlay(
    controller: TutorialController<P>,
    modifier: Modifier = Modifier,
    dimColor: Color = Color.Black.copy(alpha = 0.6f),
    animated: Boolean = false,
    animationSpec: AnimationSpec<Float> = spring(),
    popupConstraints: ConstraintSetScope.(PopupConstraintReferences<P>) -> Unit = {},
    bottomContent: (@Composable BoxScope.() -> Unit)? = null,
    popupContent: @Composable BoxScope.(P) -> Unit
) {
    // Offset of this overlay in the root, zero until the first layout pass. Target bounds are
    // given in root coordinates, so this offset converts them into overlay-local positions.
    var positionInRoot by remember { mutableStateOf(Offset.Zero) }

    // Keeps the last non-null popup spec so the popup stays shown after the controller clears it
    val previousPopupSpec = remember { ValueHolder<PopupSpec<P>>(null) }
    // Stays null until the controller supplies its first spec. After that it is never null again,
    // because the holder keeps the last spec.
    val visiblePopupSpec by remember {
        derivedStateOf {
            controller.currentPopupSpec
                ?.also { previousPopupSpec.value = it }
                ?: previousPopupSpec.value
        }
    }

    // The empty click handler consumes taps on the overlay, so content underneath does not receive
    // them while the tutorial is shown.
    Box(
        modifier = Modifier
            .clickableNoRipple { }
            .then(modifier)
            .fillMaxSize()
            .onGloballyPositioned { positionInRoot = it.positionInRoot() }
            .highlightElement(
                positionInRoot = { positionInRoot },
                popupSpec = { visiblePopupSpec },
                dimColor = dimColor,
                animated = animated,
                animationSpec = animationSpec,
            ),
    ) {
        visiblePopupSpec?.let { popupSpec ->
            TutorialPopup(
                popup = popupSpec.popup,
                targetBounds = popupSpec.targetBounds,
                animated = animated,
                animationSpec = animationSpec,
                positionInRoot = positionInRoot,
                popupConstraints = popupConstraints,
                popupContent = popupContent,
                modifier = Modifier.fillMaxSize(),
            )
        }

        if (bottomContent != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .layoutId("bottomContent"),
                content = bottomContent,
            )
        }
    }
}

@Composable
private fun <P : Any> TutorialPopup(
    popup: P,
    targetBounds: DpRect?,
    animated: Boolean,
    animationSpec: AnimationSpec<Float>,
    positionInRoot: Offset,
    popupConstraints: ConstraintSetScope.(PopupConstraintReferences<P>) -> Unit,
    popupContent: @Composable BoxScope.(P) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Rebuilt whenever the popup, its target or the overlay position changes. With animateChanges
    // on, ConstraintLayout animates from the previous set to the new one.
    val startConstraints = remember(popup, targetBounds, positionInRoot) {
        ConstraintSet {
            // These ids must match the layoutId values of the children below.
            val anchor = createRefFor("anchor")
            val popupRef = createRefFor("popup")

            // Without target bounds the anchor gets no constraints and no anchor child is laid
            // out. popupConstraints still receives its reference.
            if (targetBounds != null) {
                constrain(anchor) {
                    // Places the anchor over the target, relative to the overlay's position in root
                    with(density) {
                        // Margin in dp. Example: target left 100dp, overlay at x = 40px with
                        // density 2 (20dp), so the margin is 80dp.
                        absoluteLeft.linkTo(parent.absoluteLeft, margin = targetBounds.left - positionInRoot.x.toDp())
                        top.linkTo(parent.top, margin = targetBounds.top - positionInRoot.y.toDp())
                    }
                }
            }

            popupConstraints(PopupConstraintReferences(popup, popupRef, anchor))
        }
    }

    ConstraintLayout(
        constraintSet = startConstraints,
        modifier = modifier,
        animateChanges = animated,
        animationSpec = animationSpec,
    ) {
        if (targetBounds != null) {
            // Sized like the target so the popup can be linked to the target's edges through the
            // anchor.
            Box(
                modifier = Modifier
                    .size(
                        DpSize(
                            targetBounds.right - targetBounds.left,
                            targetBounds.bottom - targetBounds.top,
                        )
                    )
                    .layoutId("anchor")
            )
        }

        Box(
            modifier = Modifier.layoutId("popup"),
            content = { popupContent(popup) },
        )
    }
}

/**
 * A modifier function that adds a highlighted overlay composable to the original composable
 * by adding a dimmed rectangle hole around the highlighted element.
 *
 * @param positionInRoot The current position relative to the root [Composable].
 * @param popupSpec The [PopupSpec] of the current tutorial step.
 * @param dimColor The color used to dim the area around the highlighted element.
 */

private fun Modifier.highlightElement(
    positionInRoot: () -> Offset,
    popupSpec: () -> PopupSpec<*>?,
    dimColor: Color = Color.Black.copy(alpha = 0.6f),
    animated: Boolean = false,
    animationSpec: AnimationSpec<Float> = spring()
): Modifier = composed {
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    val targetHighlightBounds: State<List<HighlightRectForDraw>?> = if (animated) {
        val highlightBounds = remember { mutableStateOf<List<HighlightRectForDraw>?>(null) }
        // Launched once, keyed on Unit; spec changes arrive through snapshotFlow. Density and
        // layout direction are the values from the composition that launched it.
        LaunchedEffect(Unit) {
            // collectLatest cancels an unfinished animation when a new spec arrives. The next one
            // starts from the partly interpolated rects.
            snapshotFlow { popupSpec() }.collectLatest { spec ->
                val target = spec?.targetBounds?.let { bounds ->
                    val rect = with(density) { bounds.toRect() }
                    // A null spec or missing bounds gives an empty target. lerp then returns empty
                    // at once, so the hole disappears without animating.
                    listOf(
                        HighlightRectForDraw(
                            rect.topLeft,
                            RectangleShape.createOutline(rect.size, layoutDirection, density),
                        )
                    )
                }.orEmpty()
                val initial = highlightBounds.value.orEmpty()

                // A fresh Animatable per spec runs the fraction from 0 to 1, and each frame writes
                // the interpolated rects.
                Animatable(0f).animateTo(1f, animationSpec) {
                    highlightBounds.value = lerp(initial, target, value)
                }
            }
        }
        highlightBounds
    } else {
        remember {
            derivedStateOf {
                // Null when there are no bounds, which draws the whole overlay dimmed with no
                // hole.
                popupSpec()?.targetBounds?.let { bounds ->
                    val rect = with(density) { bounds.toRect() }
                    listOf(
                        HighlightRectForDraw(
                            rect.topLeft,
                            RectangleShape.createOutline(rect.size, layoutDirection, density),
                        )
                    )
                }
            }
        }
    }

    drawBehind {
        // Highlight offsets are in root coordinates. Subtracting the overlay's root offset places
        // them in local draw space.
        val rootOffset = positionInRoot()

        // Cuts the highlighted areas out of the dimmed background
        val holes = Path()
        targetHighlightBounds.value.orEmpty().forEach { highlight ->
            holes.addPath(Path().apply { addOutline(highlight.outline) }, highlight.offset - rootOffset)
        }

        // Difference keeps only the area outside the holes, so everything except the highlights is
        // dimmed.
        clipPath(holes, clipOp = ClipOp.Difference) {
            drawRect(color = dimColor)
        }
    }
}

internal fun lerp(
    start: List<HighlightRectForDraw>,
    end: List<HighlightRectForDraw>,
    fraction: Float,
): List<HighlightRectForDraw> {
    // An empty end returns at once, and an empty start jumps straight to end. Neither case is
    // interpolated.
    if (end.isEmpty()) return emptyList()
    if (start.isEmpty()) return end

    // Repeats the items of the shorter list so both lists have the same size
    val (alignedStart, alignedEnd) = when {
        // Example: start size 2, end size 5 uses start indices 0, 1, 0, 1, 0.
        start.size < end.size -> List(end.size) { start[it % start.size] } to end
        start.size > end.size -> start to List(start.size) { end[it % end.size] }
        else -> start to end
    }

    return alignedStart.zip(alignedEnd) { from, to -> lerp(from, to, fraction) }
}

private fun lerp(start: HighlightRectForDraw, end: HighlightRectForDraw, fraction: Float): HighlightRectForDraw =
    HighlightRectForDraw(
        lerp(start.offset, end.offset, fraction),
        lerp(start.outline, end.outline, fraction),
    )

private fun lerp(start: Outline, end: Outline, fraction: Float): Outline {
    // Returns end unchanged at the last frame, so the final shape keeps its own Outline type
    // rather than the converted Rounded one.
    if (fraction == 1f) return end

    // Generic outlines cannot be interpolated, so the result snaps to end.
    val startRounded = when (start) {
        is Outline.Rounded -> start
        is Outline.Rectangle -> Outline.Rounded(RoundRect(start.rect))
        is Outline.Generic -> return end
    }
    val endRounded = when (end) {
        is Outline.Rounded -> end
        is Outline.Rectangle -> Outline.Rounded(RoundRect(end.rect))
        is Outline.Generic -> return end
    }

    // Rectangles become zero-radius RoundRects, so both sides can be interpolated as rounded
    // rects.
    return Outline.Rounded(lerp(startRounded.roundRect, endRounded.roundRect, fraction))
}
