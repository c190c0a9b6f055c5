/*
 * Names two selection styles, WITHOUT_CHECKBOX and WITH_CHECKBOX; nothing here gives them
 * behavior.
 */
package com.zenlevan.components.product.widgets.plan_setup

enum class SelectionType {
    WITHOUT_CHECKBOX,
    WITH_CHECKBOX,
}
