package tech.torravel.fitapps_nps.ui.compose

/**
 * Press state of a score item: it shrinks while Pressed and springs back when Released.
 */
internal enum class BounceState {
    Pressed,
    Released,
}
