/*
 * Gson model of a named flow and its ordered screens.
 */
package tech.torravel.fitapps_testania.data.model

import com.google.gson.annotations.SerializedName

data class TestaniaFlowApiModel(
    @SerializedName("flow_name") val flowName: String,
    @SerializedName("data") val data: List<ScreenDataApiModel>?,
) {
    /**
     * Merges the product ids of all screens into one set, so [a, b] and [b] give {a, b}; null
     * lists count as empty.
     */
    val billingProductIds: Set<String>
        get() {
            return data?.let {
                val ids = arrayListOf<String>()
                for (datum in it) {
                    ids.addAll(datum.products ?: emptyList())
                }
                return@let ids.toSet()
            } ?: emptySet()
        }

    /**
     * Returns a copy that keeps only screens without products, ignoring isPayment.
     */
    fun removePaymentScreens() = copy(
        data = data?.filter {
            it.products.isNullOrEmpty()
        }
    )
}
