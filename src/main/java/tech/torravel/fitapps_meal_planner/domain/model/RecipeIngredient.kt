/*
 * Holds one ingredient line of a recipe, with its measure, quantity, allergens and flags, and
 * passes it between Android components through a hand-written Parcel format. writeToParcel and
 * Creator.createFromParcel must stay in step field by field, because the Parcel carries no field
 * names. Alternatives are whole ingredients, so they nest to any depth.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcel
import android.os.Parcelable
import tech.torravel.fitapps_meal_planner.utils.StatefulItem

data class RecipeIngredient(
  override val name: String,
  val measure: String,
  val quantity: Double,
  val isOptional: Boolean,
  val allergens: List<String>,
  val alternatives: List<RecipeIngredient>?,
  val position: Int,
  val isWeight: Boolean,
  val isVolume: Boolean,
  val isShowMeasure: Boolean
) : BaseIngredient(), Parcelable, StatefulItem {

  val isWeightOrVolume: Boolean
    get() = isWeight || isVolume

  /**
   * Emptiness depends on the name alone: any ingredient whose name matches the one EMPTY uses
   * counts as empty, whatever its other fields hold.
   */
  override fun isEmpty(): Boolean {
    return name == ""
  }

  override fun describeContents(): Int = 0

  /**
   * The write order is the format, and createFromParcel reads in exactly this order, so adding or
   * moving a field means changing both. Booleans travel as 1 or 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(measure)
    parcel.writeDouble(quantity)
    parcel.writeInt(if (isOptional) 1 else 0)
    parcel.writeStringList(allergens)
    // Presence flag, then size and items of the optional alternatives list
    if (alternatives == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(alternatives.size)
      // Each alternative is written inline with this same layout, recursively.
      alternatives.forEach { it.writeToParcel(parcel, flags) }
    }
    parcel.writeInt(position)
    parcel.writeInt(if (isWeight) 1 else 0)
    parcel.writeInt(if (isVolume) 1 else 0)
    parcel.writeInt(if (isShowMeasure) 1 else 0)
  }

  class Creator : Parcelable.Creator<RecipeIngredient> {
    override fun createFromParcel(parcel: Parcel): RecipeIngredient {
      return RecipeIngredient(
        name = parcel.readString()!!,
        measure = parcel.readString()!!,
        quantity = parcel.readDouble(),
        isOptional = parcel.readInt() != 0,
        allergens = parcel.createStringArrayList()!!,
        alternatives = if (parcel.readInt() != 0) {
          // List(size) runs the creator once per index, and each run consumes one full nested
          // record. A zero presence flag restores null, not an empty list.
          List(parcel.readInt()) { CREATOR.createFromParcel(parcel) }
        } else {
          null
        },
        position = parcel.readInt(),
        isWeight = parcel.readInt() != 0,
        isVolume = parcel.readInt() != 0,
        isShowMeasure = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<RecipeIngredient?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RecipeIngredient> = Creator()

    /**
     * Because this is a getter, each access builds a new instance.
     */
    val EMPTY: RecipeIngredient
      get() = RecipeIngredient("", "", 0.0, false, emptyList(), null, 0, true, false, true)
  }
}
