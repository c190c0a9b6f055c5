package com.zenlevan.components.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.zenlevan.components.utils.rememberStateOf

/**
 * Shows [content] with the [enter] transition once it first enters the composition.
 *
 * The content starts hidden and is made visible from a [LaunchedEffect].
 */
@Composable
fun AnimatedOnEnter(
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(tween()),
    label: String = "AnimatedOnEnter",
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Starting false gives AnimatedVisibility a false-to-true change to animate; starting true
    // would show the content without the enter transition.
    val isVisible = rememberStateOf(false)

    // The Unit key runs this once per entry into composition, so recompositions never replay the
    // animation.
    LaunchedEffect(key1 = Unit) {
        isVisible.value = true
    }

    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = enter,
        label = label,
        content = content,
    )
}
