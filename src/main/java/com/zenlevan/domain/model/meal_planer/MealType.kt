/*
 * Describes a meal by key, localized name and a FULL or SNACK type, and is Parcelable so it can be
 * put into Android bundles.
 */
package com.zenlevan.domain.model.meal_planer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.torravel.fitapps_core.enums.EnumWithKey

@Parcelize
data class MealType(
    val key: String,
    val localizedName: String,
    val type: Type,
) : Parcelable {
    /**
     * Both checks read only type, so exactly one of them is true for any instance.
     */
    fun isFullMeal(): Boolean = type == Type.FULL
    fun isSnack(): Boolean = type == Type.SNACK

    companion object {
        /**
         * Its type is FULL, so isFullMeal() returns true for this constant.
         */
        val EMPTY = MealType(
            key = "",
            localizedName = "",
            type = Type.FULL,
        )
    }

    /**
     * Each constant exposes its own string key through EnumWithKey.
     */
    enum class Type(override val key: String) : EnumWithKey {
        FULL("full"),
        SNACK("snack")
    }
}
