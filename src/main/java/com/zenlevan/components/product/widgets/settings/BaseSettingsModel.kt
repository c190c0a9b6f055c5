/*
 * Declares the contract for settings models: each exposes an integer block id.
 */
package com.zenlevan.components.product.widgets.settings

interface BaseSettingsModel {
    val blockId: Int
}
