/*
 * Packages the cast instruction dialog as a function object that takes an AnimatedVisibilityScope
 * and passes its captured arguments to CastDialog.
 */
package com.zenlevan.ui.video.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zenlevan.workout.ui.video.player.cast_dialog.CastDialog

internal class CastDialogContentLambda(
    private val screenCastInstructionIsVisible: MutableState<Boolean>,
    private val isRequired: Boolean?,
    private val workoutTypeInternalName: String
) {
    // Content of the animated cast instruction dialog.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on the state object, so the hide callback stays the same instance across
        // recompositions until a different state is passed in.
        val hideCastInstruction = remember(screenCastInstructionIsVisible) {
            HideCastInstructionLambda(screenCastInstructionIsVisible)
        }
        CastDialog(hideCastInstruction, isRequired, workoutTypeInternalName)
    }
}
