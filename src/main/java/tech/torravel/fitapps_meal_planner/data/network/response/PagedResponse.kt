/*
 * Generic Gson wrapper for list endpoints, holding items of type T alongside page metadata read
 * from _meta.
 */
package tech.torravel.fitapps_meal_planner.data.network.response

import com.google.gson.annotations.SerializedName

data class PagedResponse<T>(
    @SerializedName("_meta")
    val pageInfo: PageInfo,
    @SerializedName("items")
    val items: List<T>
)
