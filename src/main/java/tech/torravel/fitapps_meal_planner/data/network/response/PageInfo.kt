/*
 * Pagination metadata that Gson reads from a response's _meta object, giving the current page,
 * page size and totals.
 */
package tech.torravel.fitapps_meal_planner.data.network.response

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("page")
    val page: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pager")
    val totalPages: Int
)
