/*
 * A Parcelable cooking-time range whose upper bound may be absent, plus six default ranges.
 * writeToParcel stores the end value behind a presence flag, and the CREATOR reads the fields back
 * in that same order.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcel
import android.os.Parcelable

data class CookTime(
    val startValue: Int,
    val endValue: Int?,
    val analyticKey: String
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CookTime> = object : Parcelable.Creator<CookTime> {
            override fun createFromParcel(source: Parcel) = with(source) {
                CookTime(
                    startValue = readInt(),
                    endValue = if (readInt() == 0) null else readInt(),
                    analyticKey = readString()!!
                )
            }

            override fun newArray(size: Int): Array<CookTime?> = arrayOfNulls(size)
        }

        /**
         * The last range starts at 60 and has no end, so it is open-ended.
         */
        val defaultTimes = listOf(
            CookTime(5, 10, "cook_time_5_10"),
            CookTime(10, 20, "cook_time_10_20"),
            CookTime(20, 30, "cook_time_20_30"),
            CookTime(30, 45, "cook_time_30_45"),
            CookTime(45, 60, "cook_time_45_60"),
            CookTime(60, null, "cook_time_60+")
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(startValue)
            // Presence flag, followed by the value only when it is set
            if (endValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(endValue)
            }
            writeString(analyticKey)
        }
    }
}
