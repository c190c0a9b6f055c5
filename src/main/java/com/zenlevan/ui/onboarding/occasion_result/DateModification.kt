/*
 * Lists the three variants passed as modification to OccasionResultScreen, each looked up by its
 * string key.
 */
package com.zenlevan.ui.onboarding.occasion_result

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class DateModification(
    override val key: String
) : EnumWithKey {
    DATE_OVER_GRAPH("date_over_graph"),
    DATE_WITH_IMAGE("date_with_image"),
    DATE_UNDER_GRAPH("date_under_graph")
}
