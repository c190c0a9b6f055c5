package tech.torravel.fitapps_meal_planner.data.local.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity

/**
 * Room fills recipeEntity by matching this row's recipeId column against the recipeId column of
 * RecipeEntity.
 */
data class UserPlannedMealsProjection(
    @Embedded val data: UserPlannedMealsEntity,
    @Relation(
        parentColumn = "recipeId",
        entityColumn = "recipeId"
    )
    val recipeEntity: RecipeEntity
)
