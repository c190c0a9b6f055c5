/*
 * Holds a vitamin's id, name and description; isEmpty is true only for values equal to those of
 * EMPTY.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import tech.torravel.fitapps_meal_planner.utils.StatefulItem

data class Vitamin(
    val id: Int,
    val name: String,
    val description: String
) : StatefulItem {
    override fun isEmpty(): Boolean = id == -1 && name == "" && description == ""

    companion object {
        val EMPTY = Vitamin(-1, "", "")
    }

}
