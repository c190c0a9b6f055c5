/*
 * Extends EnumWithKey with an Int title resource and a nullable Int subtitle resource.
 */
package com.zenlevan.core.onboarding

import tech.torravel.fitapps_core.enums.EnumWithKey

interface ObOptionCentered : EnumWithKey {
    val titleRes: Int
    val subtitleRes: Int?
}
