/*
 * A Parcelable calorie range with an analytics key, plus a default list of four ranges. The
 * CREATOR reads the three fields back in the same order that writeToParcel writes them.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcel
import android.os.Parcelable

data class CaloriePerServing(
    val startValue: Int,
    val endValue: Int,
    val analyticKey: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CaloriePerServing> = object : Parcelable.Creator<CaloriePerServing> {
            // The field order must match writeToParcel, and a null string fails the non-null
            // assertion.
            override fun createFromParcel(source: Parcel) = with(source) {
                CaloriePerServing(
                    startValue = readInt(),
                    endValue = readInt(),
                    analyticKey = readString()!!
                )
            }

            override fun newArray(size: Int): Array<CaloriePerServing?> = arrayOfNulls(size)
        }

        /**
         * These are consecutive bands 200 wide from 0 to 800, and each end value is the next
         * start, so 200 ends the first band and begins the second.
         */
        val defaultCalories = listOf(
            CaloriePerServing(0, 200, "calories_level_less_200"),
            CaloriePerServing(200, 400, "calories_level_less_200_400"),
            CaloriePerServing(400, 600, "calories_level_less_400_600"),
            CaloriePerServing(600, 800, "calories_level_less_600_800")
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(startValue)
            writeInt(endValue)
            writeString(analyticKey)
        }
    }
}
