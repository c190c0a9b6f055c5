/*
 * Holds a full recipe with its ingredients and optional cooking steps, and converts it to and from
 * an Android Parcel. writeToParcel writes the fields in a fixed sequence, and the nested Creator
 * reads them back in that same sequence, so any added or reordered field must change both sides
 * together. servingWeight and cookingSteps are written after an int presence flag, and both lists
 * are written after their size. createEmpty gives a placeholder instance made of zero, empty or
 * null values.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

data class RecipeDetail(
    override val id: Int,
    override val name: String,
    override val serviceName: String,
    override val cover: String?,
    override val mealType: String?,
    override val cookLevel: CookLevel,
    override val cookingTimeMinutes: Long,
    override val defaultServingSize: Int,
    override val nutrients: Nutrients,
    override val isFavourite: Boolean,
    override val updatedAt: LocalDateTime,
    override val servingName: String,
    override val servingWeight: Float?,
    override val servingSize: Float,

    val ingredients: List<RecipeIngredient>,
    val cookingSteps: List<CookingStep>?,
) : BaseRecipe(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(serviceName)
        parcel.writeString(cover)
        parcel.writeString(mealType)
        // Written as the enum constant name; on read, valueOf throws IllegalArgumentException if
        // that name is no longer a CookLevel constant.
        parcel.writeString(cookLevel.name)
        parcel.writeLong(cookingTimeMinutes)
        parcel.writeInt(defaultServingSize)
        // Nutrients writes its own fields at this point in the stream, and the reader calls
        // Nutrients.CREATOR at the same point to stay aligned.
        nutrients.writeToParcel(parcel, flags)
        // A Boolean is written as an int, with true as 1 and false as 0; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(servingName)
        // The flag comes before the value. For example, a weight of 250 writes 1 and then 250.0f,
        // while null writes only 0, and the reader reads a float only after a nonzero flag.
        if (servingWeight != null) {
            parcel.writeInt(1)
            parcel.writeFloat(servingWeight)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeFloat(servingSize)

        // The count prefix lets the reader preallocate the list and loop exactly that many times;
        // an empty list writes only 0.
        parcel.writeInt(ingredients.size)
        ingredients.forEach { ingredient ->
            ingredient.writeToParcel(parcel, flags)
        }

        // A flag and then a size keep null apart from empty: null writes 0, while an empty list
        // writes 1 and then 0.
        if (cookingSteps != null) {
            parcel.writeInt(1)
            parcel.writeInt(cookingSteps.size)
            cookingSteps.forEach { cookingStep ->
                cookingStep.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RecipeDetail> {
        // Reads fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): RecipeDetail = RecipeDetail(
            id = parcel.readInt(),
            name = parcel.readString()!!,
            serviceName = parcel.readString()!!,
            cover = parcel.readString(),
            mealType = parcel.readString(),
            cookLevel = CookLevel.valueOf(parcel.readString()!!),
            cookingTimeMinutes = parcel.readLong(),
            defaultServingSize = parcel.readInt(),
            nutrients = Nutrients.CREATOR.createFromParcel(parcel),
            isFavourite = parcel.readInt() != 0,
            updatedAt = parcel.readSerializable() as LocalDateTime,
            servingName = parcel.readString()!!,
            servingWeight = if (parcel.readInt() != 0) parcel.readFloat() else null,
            servingSize = parcel.readFloat(),
            ingredients = parcel.readInt().let { size ->
                ArrayList<RecipeIngredient>(size).apply {
                    // Each ingredient is read in turn from the shared parcel position, so the
                    // count must match the number of ingredients written.
                    repeat(size) {
                        add(RecipeIngredient.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            cookingSteps = if (parcel.readInt() != 0) {
                parcel.readInt().let { size ->
                    ArrayList<CookingStep>(size).apply {
                        repeat(size) {
                            // Same field order as the parcelize writer of CookingStep: position, then text.
                            add(CookingStep(parcel.readInt(), parcel.readString()!!))
                        }
                    }
                }
            } else null,
        )

        override fun newArray(size: Int): Array<RecipeDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeDetail> = Creator()

        /**
         * Uses LocalDateTime.MIN and an EASY cook level as neutral defaults, with no ingredients
         * and null steps.
         */
        fun createEmpty(): RecipeDetail = RecipeDetail(
            id = 0,
            name = "",
            serviceName = "",
            cover = null,
            mealType = null,
            cookLevel = CookLevel.EASY,
            cookingTimeMinutes = 0,
            defaultServingSize = 0,
            nutrients = Nutrients.createEmpty(),
            isFavourite = false,
            updatedAt = LocalDateTime.MIN,
            servingName = "",
            servingWeight = null,
            servingSize = 0f,
            ingredients = emptyList(),
            cookingSteps = null
        )
    }
}
