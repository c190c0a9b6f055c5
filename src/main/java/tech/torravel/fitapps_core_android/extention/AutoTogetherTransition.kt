package tech.torravel.fitapps_core_android.extention

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/**
 * Like [androidx.transition.AutoTransition] (fade out, move/resize, fade in), but all three run at
 * the same time instead of one after another.
 */
class AutoTogetherTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(Fade(Fade.OUT))
            .addTransition(ChangeBounds())
            .addTransition(Fade(Fade.IN))
    }
}
