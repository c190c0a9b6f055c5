package tech.torravel.fitapps_meal_planner.data.local.db.entity.plan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recipe planned for a date and meal type; index is its position within that meal type. The
 * id is made of date, meal type and index, so a new sync of a day overwrites the same slots.
 */
@Entity(tableName = "user_planned_meals")
data class UserPlannedMealsEntity(
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "meal_type") val mealType: String,
    @ColumnInfo(name = "recipe_id") val recipeId: Int,
    @ColumnInfo(name = "index") val index: Int,
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String = "$date:$mealType:$index",
)
