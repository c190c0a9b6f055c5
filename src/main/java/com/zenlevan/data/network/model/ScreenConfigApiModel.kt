/*
 * Describes the JSON shape of a screen configuration decoded with kotlinx.serialization, with a
 * nested class for each optional modification block. Keys come from @SerialName where given and
 * otherwise from the Kotlin property name, so renaming an unannotated property changes the key it
 * reads. Top-level fields default to null, so an absent key decodes as null. Nested classes have
 * no defaults, so their keys must be present, though they may hold null.
 */
package com.zenlevan.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so an empty JSON object {} decodes to an instance with all
 * fields null.
 */
@Serializable
data class ScreenConfigApiModel(
    val showTargetWeight: Boolean? = null,
    val videoLink: String? = null,
    val videoLinkMale: String? = null,
    @SerialName("product_title") val productTitle: String? = null,
    val paymentModification: PaymentModification? = null,
    val modification: String? = null,
    @SerialName("modification_button") val modificationButton: String? = null,
    @SerialName("occasion_modification") val occasionModification: OccasionModification? = null,
    @SerialName("date_modification") val dateModification: DateModification? = null,
    @SerialName("timer_position") val timerPosition: String? = null,
    val time: String? = null,
    @SerialName("diet_modification") val diet: DietModification? = null,
    @SerialName("problem_zones_d_modification") val problemZonesDModification: ProblemZonesDModification? = null,
    val rejects: Int? = null,
    val evidence: String? = null,
    val email: String? = null,
) {
    /**
     * With no default value, an object lacking "subtitle_date" fails to decode under default Json
     * settings, while "subtitle_date": null decodes fine.
     */
    @Serializable
    data class DateModification(
        @SerialName("subtitle_date") val subtitleDate: String?
    )

    /**
     * Property names differ from their keys: subtitleOn reads "subtitle_diets" and optionDiet
     * reads "option_diets".
     */
    @Serializable
    data class DietModification(
        @SerialName("subtitle_diets") val subtitleOn: String?,
        @SerialName("option_diets") val optionDiet: String?,
        @SerialName("title") val title: String?
    )

    @Serializable
    data class OccasionModification(
        @SerialName("subtitle_occasion") val subtitleOccasion: String?,
        @SerialName("image_occasion") val imageOccasion: String?
    )

    @Serializable
    data class ProblemZonesDModification(
        @SerialName("content_zone") val contentZone: String?,
        @SerialName("title") val title: String?,
        @SerialName("image") val image: String?
    )

    @Serializable
    data class PaymentModification(
        val navBar: NavBar?,
        @SerialName("title") val title: String?,
        @SerialName("text_on_the_button") val textOnButton: String?,
        val badges: Badges?,
        @SerialName("price_state") val priceState: String?,
        @SerialName("price_colour") val priceColor: String?,
        @SerialName("period_state") val periodState: PeriodState?,
        @SerialName("back_button") val backButton: String?
    ) {
        @Serializable
        data class PeriodState(
            @SerialName("first_product") val firstProduct: String?,
            @SerialName("second_product") val secondProduct: String?,
            @SerialName("third_product") val thirdProduct: String?
        )

        @Serializable
        data class NavBar(
            val style: String?
        )

        /**
         * Only the second and third product slots have keys here, unlike PeriodState, which also
         * reads "first_product".
         */
        @Serializable
        data class Badges(
            @SerialName("second_product") val secondProduct: String?,
            @SerialName("third_product") val thirdProduct: String?
        )
    }
}
