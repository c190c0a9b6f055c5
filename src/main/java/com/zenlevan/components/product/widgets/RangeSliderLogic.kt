package com.zenlevan.components.product.widgets

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Contém a lógica interna do slider de intervalo.
 *
 * Gerencia a seleção de qual thumb deve reagir aos cliques/toques do usuário.
 */
internal class RangeSliderLogic(
    val startInteractionSource: MutableInteractionSource,
    val endInteractionSource: MutableInteractionSource,
    val rawOffsetStart: State<Float>,
    val rawOffsetEnd: State<Float>,
    val onDrag: (isStart: Boolean, delta: Float) -> Unit
) {
    /** True while the start thumb lies after the end thumb. */
    val isSlidingReversed: Boolean
        get() = rawOffsetStart.value > rawOffsetEnd.value

    /** Retorna a origem de interação correta para o thumb ativo. */
    fun activeInteraction(draggingStart: Boolean) =
        if (draggingStart) startInteractionSource else endInteractionSource

    /**
     * Decide se o início ou o fim do range deve ser movido, baseado em proximidade.
     * Em caso de empate, escolhe o início apenas se ele estiver à direita do evento.
     */
    fun shouldCaptureStartThumb(eventX: Float): Boolean {
        val distStart = abs(rawOffsetStart.value - eventX)
        val distEnd   = abs(rawOffsetEnd.value   - eventX)
        // On a tie, such as both thumbs sitting at the same offset, start is taken only when it
        // lies right of the touch. Thumbs at 50 and a touch at 40 move start; a touch at 60 or 50
        // moves end.
        return if (distEnd == distStart) rawOffsetStart.value > eventX
        else distStart < distEnd
    }

    /** Notifica o arraste até a posição tocada e emite a interação no thumb ativo. */
    fun captureThumb(
        draggingStart: Boolean,
        posX: Float,
        interaction: Interaction,
        scope: CoroutineScope
    ) {
        val currentOffset = if (draggingStart) rawOffsetStart else rawOffsetEnd
        // Delta runs from the thumb's current offset to the touch, e.g. 130 - 100 = 30, so the
        // thumb jumps to the touched point.
        onDrag(draggingStart, posX - currentOffset.value)
        // emit suspends, so it runs in the given scope after the drag has already been reported.
        scope.launch {
            activeInteraction(draggingStart).emit(interaction)
        }
    }
}
