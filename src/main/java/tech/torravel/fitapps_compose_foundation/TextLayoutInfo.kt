/*
 * Pairs a text's measured width with the width of its container.
 */
package tech.torravel.fitapps_compose_foundation

internal data class TextLayoutInfo(
    val textWidth: Int,
    val containerWidth: Int,
)
