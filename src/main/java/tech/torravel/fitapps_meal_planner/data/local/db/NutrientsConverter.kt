/*
 * Lets Room store a NutrientsPojo column as JSON text, using Gson to write it and to read it back.
 */
package tech.torravel.fitapps_meal_planner.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo

internal class NutrientsConverter {

    @TypeConverter
    fun toString(value: NutrientsPojo?): String? {
        // A new Gson object is made on each call.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromString(value: String?): NutrientsPojo? {
        return Gson().fromJson(value, NutrientsPojo::class.java)
    }
}
