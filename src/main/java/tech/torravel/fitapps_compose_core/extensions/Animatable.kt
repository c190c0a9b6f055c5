/*
 * Chains animations on one Animatable: after an optional delay and start callback, it animates to
 * each target in list order, each waiting for the one before, then runs the end callback.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun <T> Animatable<T, *>.animateTo(
    targetValues: List<T>,
    animationSpec: AnimationSpec<T> = tween(200),
    startDelay: Long = 0L,
    doOnStart: (suspend () -> Unit)? = null,
    doOnEnd: (suspend () -> Unit)? = null
): Animatable<T, *> {
    delay(startDelay)
    doOnStart?.invoke()
    targetValues.forEach { value ->
        animateTo(value, animationSpec)
    }
    doOnEnd?.invoke()
    return this
}
