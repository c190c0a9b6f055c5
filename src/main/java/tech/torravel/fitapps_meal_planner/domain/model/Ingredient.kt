/*
 * Models one ingredient that can be passed between Android components as a Parcelable and can
 * report through StatefulItem whether it is the EMPTY placeholder.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcel
import android.os.Parcelable
import tech.torravel.fitapps_meal_planner.utils.StatefulItem

data class Ingredient(
    val id: Int,
    override val name: String,
    val cover: String
) : BaseIngredient(), Parcelable, StatefulItem {

    override fun isEmpty(): Boolean {
        // An ingredient counts as empty only when all three fields match the placeholder, so id -1
        // with a real name is not empty.
        return id == -1 &&
                name == "" &&
                cover == ""
    }

    override fun describeContents() = 0

    /**
     * Writes id, name and cover in the same order that createFromParcel reads them back, so
     * changing one order without the other mixes up fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(cover)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = object : Parcelable.Creator<Ingredient> {
            override fun createFromParcel(parcel: Parcel) = Ingredient(
                parcel.readInt(), // id
                parcel.readString()!!, // name
                parcel.readString()!! // cover
            )

            override fun newArray(size: Int) = arrayOfNulls<Ingredient>(size)
        }

        // A new placeholder instance on every access
        val EMPTY: Ingredient
            get() = Ingredient(-1, "", "")
    }
}
