package tech.torravel.fitapps_meal_planner.data.local.db.entity.diets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored diet (meal plan). about and avoid are filled only from the detail response.
 */
@Entity(tableName = "diets")
data class DietEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "service_name") val serviceName: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "cover") val cover: String,
    @ColumnInfo(name = "protein") val protein: Int,
    @ColumnInfo(name = "carbs") val carbs: Int,
    @ColumnInfo(name = "fat") val fat: Int,
    @ColumnInfo(name = "updated_at") val updatedAt: String,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "about") val about: String?,
    @ColumnInfo(name = "avoid") val avoid: List<String>?,
)
