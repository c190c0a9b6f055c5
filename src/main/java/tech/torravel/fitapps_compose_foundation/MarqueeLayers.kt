/*
 * Names three marquee layers: main text, secondary text, edge gradient.
 */
package tech.torravel.fitapps_compose_foundation

private enum class MarqueeLayers {
    MainText, SecondaryText, EdgesGradient
}
