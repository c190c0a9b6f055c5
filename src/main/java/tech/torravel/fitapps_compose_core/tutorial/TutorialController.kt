/*
 * Runs a step-by-step popup tutorial in Compose, where each step is an index into popups and a
 * popup can only be placed once its screen bounds are stored in a snapshot-state map through
 * setTargetBounds. Visibility combines the requested flag with whether any spec is stored, so a
 * started tutorial stays hidden until at least one target has reported bounds. Navigation moves
 * currentStep and calls the not-found listener when the new step's popup has no spec. Moving past
 * the last step closes the tutorial and calls onTutorialFinished.
 */
package tech.torravel.fitapps_compose_core.tutorial

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpRect

class TutorialController<P>(
    val popups: List<P>,
    val initialStep: Int = 0,
    initialShown: Boolean = false,
    private val onTutorialFinished: () -> Unit = {},
) {
    data class PopupSpec<P>(
        val popup: P,
        val targetBounds: DpRect?,
        val highlightBounds: List<HighlightSpec?>,
    )

    data class HighlightSpec(
        val rect: DpRect,
        val shape: Shape,
    )

    private var targetNotFoundListener: ((P) -> Unit)? = null

    private var tutorialIsVisibleIntention by mutableStateOf(initialShown)

    val tutorialIsVisible: Boolean
        get() = tutorialIsVisibleIntention && popupSpecs.isNotEmpty()

    var currentStep by mutableIntStateOf(initialStep)
        private set

    // Null when the current popup has no stored spec, or when currentStep falls outside popups.
    val currentPopupSpec: PopupSpec<P>?
        get() = popupSpecs[popups.getOrNull(currentStep)]

    // Indexes popups directly, so currentStep must be a valid index whenever this is read.
    val currentPopup: P
        get() = popups[currentStep]

    private val popupSpecs = mutableStateMapOf<P, PopupSpec<P>>()

    fun startTutorial() {
        tutorialIsVisibleIntention = true
        currentStep = initialStep
        // The listener lets the host react, for example by scrolling, when the first popup's
        // target has not reported bounds yet.
        if (currentPopupSpec == null) {
            targetNotFoundListener?.invoke(currentPopup)
        }
    }

    fun closeTutorial() {
        tutorialIsVisibleIntention = false
    }

    fun navigateToNextStep() {
        // Navigation does nothing while hidden, including the case where no spec has been stored
        // yet.
        if (tutorialIsVisible) {
            // With three popups, a call at step 2 closes the tutorial and calls onTutorialFinished
            // instead of advancing.
            if (currentStep < popups.size - 1) {
                currentStep++
                if (currentPopupSpec == null) {
                    targetNotFoundListener?.invoke(currentPopup)
                }
            } else {
                closeTutorial()
                onTutorialFinished()
            }
        }
    }

    fun navigateToPreviousStep() {
        if (tutorialIsVisible) {
            // Stepping back from step 0 closes the tutorial without calling onTutorialFinished.
            if (currentStep > 0) {
                currentStep--
                if (currentPopupSpec == null) {
                    targetNotFoundListener?.invoke(currentPopup)
                }
            } else {
                closeTutorial()
            }
        }
    }

    fun setTargetBounds(
        popup: P,
        bounds: DpRect,
        clipShape: Shape = RectangleShape,
        isPrimary: Boolean = true,
        position: Int = 0,
    ) {
        val currentSpec = popupSpecs[popup] ?: PopupSpec(popup, null, emptyList())
        // A non-primary call keeps the earlier target bounds, which may still be null.
        val newTargetBounds = if (isPrimary) bounds else currentSpec.targetBounds
        // The list grows to cover position and never shrinks: with one existing highlight and
        // position 3, it becomes four slots and indices 1 and 2 are null.
        val emptyCount = currentSpec.highlightBounds.size.coerceAtLeast(position + 1)
        // Slots not yet set before the given position stay null
        val newHighlightBounds = List(emptyCount) { index ->
            if (index == position) {
                HighlightSpec(bounds, clipShape)
            } else {
                currentSpec.highlightBounds.getOrNull(index)
            }
        }
        popupSpecs[popup] = currentSpec.copy(
            targetBounds = newTargetBounds,
            highlightBounds = newHighlightBounds
        )
    }

    fun removeBounds(popup: P) {
        // If this was the only stored spec, tutorialIsVisible turns false even though the tutorial
        // was not closed.
        popupSpecs.remove(popup)
    }

    fun setTargetNotFoundListener(listener: ((P) -> Unit)?) {
        this.targetNotFoundListener = listener
    }
}
