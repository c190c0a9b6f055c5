/*
 * Overlays a progress slot on a button slot in the same space and cross-fades between them as
 * `loading` changes. The button box is centred in the parent and sets the size. The progress box
 * is pinned to the button's edges, so it takes the button's bounds, and so does a click-absorbing
 * box shown only while loading.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun BasicProgressButton(
    loading: Boolean,
    progress: @Composable BoxScope.() -> Unit,
    button:  @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        val (buttonRef, loadingRef, progressRef) = createRefs()

        // Fading to 0 rather than removing the button keeps its size in layout, which the other
        // boxes copy; alpha alone does not stop clicks.
        val buttonAlpha by animateFloatAsState(if (loading) 0f else 1f)
        Box(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)

                    // Wraps the button's content but may not grow past the parent's constraints.
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
                .alpha(buttonAlpha),
            contentAlignment = Alignment.Center,
        ) {
            button()
        }

        // This box leaves composition as soon as `loading` turns false, while the button is still
        // fading back in, so the button takes clicks again during the fade.
        if (loading) {
            // Covers the button and swallows its clicks while loading
            Box(
                modifier = Modifier
                    .constrainAs(loadingRef) {
                        start.linkTo(buttonRef.start)
                        end.linkTo(buttonRef.end)
                        bottom.linkTo(buttonRef.bottom)
                        top.linkTo(buttonRef.top)

                        // Linked to all four button edges, fillToConstraints makes this box
                        // exactly the button's width and height.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    )
            )
        }

        // The progress box stays composed when not loading and is only made transparent, so
        // `progress()` runs and keeps its state either way.
        val progressAlpha by animateFloatAsState(if (loading) 1f else 0f)
        Box(
            modifier = Modifier
                .constrainAs(progressRef) {
                    start.linkTo(buttonRef.start)
                    end.linkTo(buttonRef.end)
                    bottom.linkTo(buttonRef.bottom)
                    top.linkTo(buttonRef.top)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .alpha(progressAlpha),
            contentAlignment = Alignment.Center,

            ) {
            progress()
        }
    }
}
