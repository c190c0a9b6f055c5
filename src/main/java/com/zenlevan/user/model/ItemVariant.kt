/*
 * Keyed option type with a title string and an image drawable, marked deprecated for removal.
 */
package com.zenlevan.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tech.torravel.fitapps_core.enums.EnumWithKey

@Deprecated("Will be deleted in feature")
interface ItemVariant : EnumWithKey {
    @get:StringRes val titleRes: Int
    @get:DrawableRes val imgRes: Int
}
