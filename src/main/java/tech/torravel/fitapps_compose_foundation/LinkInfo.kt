/*
 * Pairs a piece of text with its link and an IntRange position.
 */
package tech.torravel.fitapps_compose_foundation

data class LinkInfo(
    val text: String,
    val link: String,
    val position: IntRange,
)
