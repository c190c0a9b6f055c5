/*
 * Holds one recipe as an immutable value that supplies BaseRecipe's properties, adds an optional
 * recommended serving size, and can travel between Android components as a Parcelable.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Parcelize builds the parcel from the primary-constructor properties, so recommendedServingSize
 * is carried along with the overridden ones.
 */
@Parcelize
data class Recipe(
    override val id: Int,
    override val name: String,
    override val serviceName: String,
    override val cover: String?,
    override val mealType: String?,
    override val cookLevel: CookLevel,
    override val cookingTimeMinutes: Long,
    override val defaultServingSize: Int,
    override val nutrients: Nutrients,
    override val isFavourite: Boolean,
    override val updatedAt: LocalDateTime,
    override val servingName: String,
    override val servingWeight: Float?,
    override val servingSize: Float,
    val recommendedServingSize: Int?,
) : BaseRecipe(), Parcelable
