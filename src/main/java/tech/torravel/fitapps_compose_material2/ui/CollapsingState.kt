package tech.torravel.fitapps_compose_material2.ui

/**
 * Internal to this module; CollapsingToolbarLayout keeps its state with it.
 */
internal enum class CollapsingState {
    EXPANDED, COLLAPSED
}
