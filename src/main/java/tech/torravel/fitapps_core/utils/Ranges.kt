/*
 * Inclusive float bounds for percentages, on 0 to 100 and 0 to 1.
 */
package tech.torravel.fitapps_core.utils

import android.util.Range

object Ranges {

    val percentage = Range(0f, 100f)

    val percentageSmall = Range(0f, 1f)
}
