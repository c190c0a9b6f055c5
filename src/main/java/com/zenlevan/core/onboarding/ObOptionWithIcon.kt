/*
 * Extends EnumWithKey with an Int title resource and a required Int image resource.
 */
package com.zenlevan.core.onboarding

import tech.torravel.fitapps_core.enums.EnumWithKey

interface ObOptionWithIcon : EnumWithKey {
    val titleRes: Int
    val imgRes: Int
}
