/*
 * A positioned cooking step, parcelled by @Parcelize, that reports itself empty until it has text.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import tech.torravel.fitapps_meal_planner.utils.StatefulItem

@Parcelize
data class CookingStep(
    val position: Int,
    val text: String = ""
) : Parcelable, StatefulItem {

    /**
     * Only zero-length text counts as empty, so whitespace-only text does not.
     */
    override fun isEmpty(): Boolean = text.isEmpty()
}
