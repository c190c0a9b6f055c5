/*
 * Gson fills this diet summary from JSON, mapping snake_case keys onto BaseDietApiModel's abstract
 * properties.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * generic_cover may be absent or null, and getCover then returns an empty string for the GENERIC
 * type. updated_at stays raw text.
 */
internal data class DietApiModel(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("service_name")
    override val serviceName: String,
    @SerializedName("name")
    override val name: String,
    @SerializedName("description")
    override val description: String,
    @SerializedName("cover")
    override val cover: String,
    @SerializedName("generic_cover")
    override val genericCover: String?,
    @SerializedName("protein")
    override val protein: Int,
    @SerializedName("carbs")
    override val carbs: Int,
    @SerializedName("fat")
    override val fat: Int,
    @SerializedName("updated_at")
    override val updatedAt: String,
    @SerializedName("is_active")
    override val isActive: Boolean,
) : BaseDietApiModel()
