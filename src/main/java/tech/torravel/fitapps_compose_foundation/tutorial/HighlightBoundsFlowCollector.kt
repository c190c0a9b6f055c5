/*
 * Drives the highlight pipeline. It watches the popup spec's highlight list through a snapshot
 * flow and passes each emitted list to the collector. collectLatest cancels any running animation
 * when a newer list arrives. A fresh start-bounds reference is created on each invocation, so the
 * first list of each collection is applied without animation.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class HighlightBoundsFlowCollector(
    private val popupSpec: () -> TutorialController.PopupSpec<*>?,
    private val animatedHighlightBounds: MutableState<List<HighlightRectForDraw>?>,
    private val animationSpec: AnimationSpec<Float>,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startFromBounds = Ref.ObjectRef<List<HighlightRectForDraw>?>()
        snapshotFlow(
            HighlightBoundsSpecProvider(popupSpec)
        ).collectLatest(
            HighlightBoundsCollector(
                animatedHighlightBounds,
                startFromBounds,
                animationSpec,
                density,
                layoutDirection,
            )
        )
    }
}
