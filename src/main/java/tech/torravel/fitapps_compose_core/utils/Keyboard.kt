/*
 * Two keyboard states, with isOpened true only for Opened.
 */
package tech.torravel.fitapps_compose_core.utils

enum class Keyboard {
    Opened,
    Closed;

    val isOpened: Boolean
        get() = this == Opened
}
