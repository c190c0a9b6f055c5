/*
 * Lists which corners of a schedule cell are rounded: none, top, bottom or both.
 */
package com.zenlevan.ui.plan.adjust

internal enum class Rounded {
    None, Top, Bottom, TopAndBottom
}
