package tech.torravel.fitapps_meal_planner.data.local.db.entity.diets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A meal type slug with its name in the locale it was loaded for.
 */
@Entity(tableName = "meal_types")
data class MealTypeEntity(
    @PrimaryKey
    @ColumnInfo(name = "slug") val slug: String,
    @ColumnInfo(name = "localized_name") val localizedName: String,
    @ColumnInfo(name = "locale") val locale: String,
)
