/*
 * Carries eight nutrient amounts as doubles that are parcelled field by field, with createEmpty
 * giving an all-zero instance.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Nutrients(
    val calories: Double,
    val fat: Double,
    val saturatedFat: Double,
    val carbs: Double,
    val sugar: Double,
    val fibre: Double,
    val protein: Double,
    val salt: Double,
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the eight doubles in declaration order, and createFromParcel must read them in that
     * same order, because a parcel stores no field names and a swap would silently exchange values
     * such as fat and carbs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(calories)
            writeDouble(fat)
            writeDouble(saturatedFat)
            writeDouble(carbs)
            writeDouble(sugar)
            writeDouble(fibre)
            writeDouble(protein)
            writeDouble(salt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nutrients> = object : Parcelable.Creator<Nutrients> {
            override fun createFromParcel(parcel: Parcel) = Nutrients(
                parcel.readDouble(), // calories
                parcel.readDouble(), // fat
                parcel.readDouble(), // saturatedFat
                parcel.readDouble(), // carbs
                parcel.readDouble(), // sugar
                parcel.readDouble(), // fibre
                parcel.readDouble(), // protein
                parcel.readDouble() // salt
            )

            override fun newArray(size: Int) = arrayOfNulls<Nutrients>(size)
        }

        /**
         * Builds a new instance with every amount set to 0.0 on each call.
         */
        fun createEmpty() = Nutrients(
            calories = 0.0,
            fat = 0.0,
            saturatedFat = 0.0,
            carbs = 0.0,
            sugar = 0.0,
            fibre = 0.0,
            protein = 0.0,
            salt = 0.0
        )
    }
}
