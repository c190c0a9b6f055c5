package tech.torravel.fitapps_meal_planner.data.local.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity

/**
 * Room fills recipeEntity by matching this row's recipe_id column against the id column of
 * RecipeEntity.
 */
data class UserPlannedMealsProjection(
    @Embedded val data: UserPlannedMealsEntity,
    @Relation(
        parentColumn = "recipe_id",
        entityColumn = "id"
    )
    val recipeEntity: RecipeEntity
)
