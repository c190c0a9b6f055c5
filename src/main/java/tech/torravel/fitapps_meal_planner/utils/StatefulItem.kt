package tech.torravel.fitapps_meal_planner.utils

/**
 * An item that can stand for "nothing yet" (an EMPTY placeholder); isEmpty tells the two apart.
 */
interface StatefulItem {
    fun isEmpty(): Boolean
}
