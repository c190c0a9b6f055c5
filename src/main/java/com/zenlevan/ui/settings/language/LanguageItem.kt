/*
 * Pairs a display name with a code as one settings model for the language list.
 */
package com.zenlevan.ui.settings.language

import com.zenlevan.components.product.widgets.settings.BaseSettingsModel

data class LanguageItem(
    val localizedName: String,
    val code: String
) : BaseSettingsModel {
    /**
     * Fixed at 1 for every instance, whatever its name or code.
     */
    override val blockId: Int = 1
}
