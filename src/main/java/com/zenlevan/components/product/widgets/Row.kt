package com.zenlevan.components.product.widgets

import androidx.compose.ui.layout.Placeable

/**
 * Representa uma linha de layout.
 * Calcula a largura total e a altura máxima da linha a partir dos `Placeable`s que contém.
 */
internal class Row(
    val placeables: List<Placeable>,
    val horizontalGapPx: Int
) {
    val width: Int by lazy(LazyThreadSafetyMode.NONE) {
        // Gaps fall only between items: three widths of 40 with a gap of 8 give 120 + 16 = 136.
        placeables.sumOf { it.width } + horizontalGapPx * (placeables.size - 1)
    }

    val height: Int by lazy(LazyThreadSafetyMode.NONE) {
        // An empty row has height 0.
        placeables.maxOfOrNull { it.height } ?: 0
    }
}
