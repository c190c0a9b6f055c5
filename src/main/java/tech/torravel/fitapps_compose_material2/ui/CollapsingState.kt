package tech.torravel.fitapps_compose_material2.ui

/**
 * Private to this file, so no other file can refer to these states.
 */
private enum class CollapsingState {
    EXPANDED, COLLAPSED
}
