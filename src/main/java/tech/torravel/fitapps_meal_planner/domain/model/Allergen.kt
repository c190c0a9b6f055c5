/*
 * Holds an allergen's slug, name and preview and is made Parcelable by hand: writeToParcel writes
 * the three strings, and CREATOR rebuilds the object through the Parcel constructor.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Allergen(
    val slug: String,
    val name: String,
    val preview: String
) : Parcelable {
    /**
     * Strings are read back in exactly the order writeToParcel writes them, and a null string in
     * the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(preview)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android parcel framework can locate this factory.
     */
    companion object CREATOR : Parcelable.Creator<Allergen> {
        override fun createFromParcel(parcel: Parcel): Allergen {
            return Allergen(parcel)
        }

        override fun newArray(size: Int): Array<Allergen?> {
            return arrayOfNulls(size)
        }
    }
}
