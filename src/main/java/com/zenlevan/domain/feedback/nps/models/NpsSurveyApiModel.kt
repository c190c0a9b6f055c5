/*
 * Models the serialized form of a survey: a language and a list of categories, each nesting its
 * subcategories, with @SerialName mapping snake_case JSON keys to camelCase properties.
 */
package com.zenlevan.domain.feedback.nps.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NpsSurveyApiModel(
    @SerialName("language") val language: String,
    @SerialName("categories") val categories: List<Categories>
) {
    @Serializable
    data class Categories(
        @SerialName("category_id") val categoryId: String,
        @SerialName("category_name") val categoryName: String,
        @SerialName("category_description") val categoryDescription: String,
        @SerialName("subcategories") val subcategories: List<Subcategories>
    )

    /**
     * Unlike Categories, a subcategory holds only an id and a name, with no description or deeper
     * nesting.
     */
    @Serializable
    data class Subcategories(
        @SerialName("subcategory_id") val subcategoryId: String,
        @SerialName("subcategory_name") val subcategoryName: String
    )
}
