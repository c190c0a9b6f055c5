/*
 * Contract for selectable options that adds a title string resource and a drawable image to the
 * key from EnumWithKey. It is marked deprecated.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tech.torravel.fitapps_core.enums.EnumWithKey

@Deprecated("Will be deleted in future")
interface ItemVariant : EnumWithKey {
    @get:StringRes val titleRes: Int
    @get:DrawableRes val imgRes: Int
}
