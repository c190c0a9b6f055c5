/*
 * Draws a row of round, tappable score buttons numbered 1 to MAX_SCORE and reports the tapped
 * number through onValueChange. The component keeps no score of its own: the caller passes the
 * current score in and must pass the reported value back for the highlight to move. Each button
 * animates its colors between the two palettes and shrinks while pressed.
 */
package tech.torravel.fitapps_nps.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * A null selected highlights nothing. For example, selected = 3 fills buttons 1, 2 and 3, and any
 * value of 10 or more fills all ten.
 */
@Composable
fun ScoreBar(
    selected: Int?,
    onValueChange: (Int) -> Unit,
    textColor: Color = MaterialTheme.colors.onSecondary,
    textColorSelected: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = MaterialTheme.colors.background,
    backgroundColorSelected: Color = MaterialTheme.colors.primary,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // rangeTo is inclusive, so this loop makes MAX_SCORE buttons.
        for (index in 1.rangeTo(MAX_SCORE)) {
            // Weighted spacers go only between buttons, so the leftover width is split evenly and
            // the end buttons sit at the row edges: nine spacers for ten buttons.
            if (index > 1) Spacer(modifier = Modifier.weight(1f))

            // Null becomes 0, which no index from 1 upward reaches.
            val selectedIndex = selected ?: 0

            // Every score up to and including the selected one is highlighted
            val isSelected = index <= selectedIndex
            // Each loop pass calls this at the same position, so every button keeps its own color
            // animation across recompositions.
            val background = animateColorAsState(
                targetValue = if (isSelected) backgroundColorSelected else backgroundColor
            )
            val textColorItem = animateColorAsState(
                targetValue = if (isSelected) {
                    textColorSelected
                } else textColor
            )

            // Each button remembers its own press state, and the onPress handler below writes to
            // it.
            var animatorState by remember { mutableStateOf(BounceState.Released) }
            val transition = updateTransition(targetState = animatorState, label = "animation")

            // Shrinks the item while it is pressed
            val scale by transition.animateFloat(
                transitionSpec = { spring(stiffness = 1500f) },
                label = ""
            ) { state -> if (state == BounceState.Pressed) 0.8f else 1f }

            // Padding comes before size, so each 28dp circle gets a 4dp gap on its left from the
            // second button on. The scale shrinks the padding too.
            Box(
                modifier = Modifier
                    .scale(scale)
                    .padding(start = if (index == 1) 0.dp else 4.dp)
                    .size(28.dp)
                    .background(color = background.value, shape = CircleShape)
                    .clipToBounds()
                    .clip(CircleShape)
                    .pointerInput(Unit) {
                        // onPress sets Pressed, waits until the press is released or cancelled,
                        // then sets Released, so the button springs back either way. onTap fires
                        // only for a completed tap.
                        detectTapGestures(
                            onPress = {
                                animatorState = BounceState.Pressed
                                tryAwaitRelease()
                                animatorState = BounceState.Released
                            },
                            onTap = { onValueChange(index) }
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = index.toString(),
                    color = textColorItem.value,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}

/**
 * The top score and also the number of buttons drawn.
 */
private const val MAX_SCORE = 10
