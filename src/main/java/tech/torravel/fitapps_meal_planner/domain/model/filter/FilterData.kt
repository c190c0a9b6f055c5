/*
 * Filter criteria that Gson can serialize through the SerializedName annotations and that can be
 * passed as a Parcelable. writeToParcel writes the scalar fields first, then each list as a count
 * followed by its items, and the CREATOR must read them back in exactly that order. Enums are
 * stored as their names, while CookTime and CaloriePerServing entries use their own parcel code on
 * the same parcel.
 */
package tech.torravel.fitapps_meal_planner.domain.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import tech.torravel.fitapps_meal_planner.domain.model.Meal

data class FilterData(
    @SerializedName("nameQuery")
    val nameQuery: String? = null,
    @SerializedName("isFavorite")
    val isFavorite: Boolean? = false,
    @SerializedName("isPlanOnly")
    val isPlanOnly: Boolean = false,
    @SerializedName("mealTypes")
    val mealTypes: List<Meal> = emptyList(),
    @SerializedName("cookTimes")
    val cookTimes: List<CookTime> = emptyList(),
    @SerializedName("cookLevels")
    val cookLevels: List<CookLevel> = emptyList(),
    @SerializedName("calories")
    val calories: List<CaloriePerServing> = emptyList(),
    @SerializedName("allergens")
    val allergens: List<String> = emptyList()
) : Parcelable {

    /**
     * This is true when any list-based criterion is set; nameQuery, isFavorite and isPlanOnly do
     * not count, so a name search alone returns false.
     */
    fun isFilterEnable(): Boolean =
        mealTypes.isNotEmpty() or cookLevels.isNotEmpty() or cookTimes.isNotEmpty() or
                calories.isNotEmpty() or allergens.isNotEmpty()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {
            override fun createFromParcel(source: Parcel) = with(source) {
                FilterData(
                    nameQuery = readString(),
                    isFavorite = if (readInt() == 0) null else readInt() != 0,
                    isPlanOnly = readInt() != 0,
                    mealTypes = List(readInt()) { Meal.valueOf(readString()!!) },
                    cookTimes = List(readInt()) { CookTime.CREATOR.createFromParcel(source) },
                    cookLevels = List(readInt()) { CookLevel.valueOf(readString()!!) },
                    calories = List(readInt()) { CaloriePerServing.CREATOR.createFromParcel(source) },
                    allergens = createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(nameQuery)
            // Presence flag, followed by the value only when it is set
            if (isFavorite == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFavorite) 1 else 0)
            }
            writeInt(if (isPlanOnly) 1 else 0)
            // The count prefix tells List(readInt()) how many items follow, so two meal types
            // write 2 and then two names.
            writeInt(mealTypes.size)
            mealTypes.forEach { writeString(it.name) }
            writeInt(cookTimes.size)
            cookTimes.forEach { it.writeToParcel(this, flags) }
            writeInt(cookLevels.size)
            cookLevels.forEach { writeString(it.name) }
            writeInt(calories.size)
            calories.forEach { it.writeToParcel(this, flags) }
            writeStringList(allergens)
        }
    }
}
