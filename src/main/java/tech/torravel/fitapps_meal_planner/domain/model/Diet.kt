/*
 * Concrete Parcelable diet model that implements every BaseDiet field through its constructor,
 * with the parcel code generated by @Parcelize.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.time.LocalDateTime

@Suppress("unused")
@Parcelize
data class Diet(
    override val id: Int,
    override val serviceName: String,
    override val name: String,
    override val description: String,
    override val cover: String,
    override val protein: Int,
    override val carbs: Int,
    override val fat: Int,
    override val updatedAt: LocalDateTime,
    override val isActive: Boolean
) : BaseDiet(), Parcelable
