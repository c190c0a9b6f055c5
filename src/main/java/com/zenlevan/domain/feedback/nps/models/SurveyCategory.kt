/*
 * Plain value model of a survey category with its id, title, description and titled subcategories.
 */
package com.zenlevan.domain.feedback.nps.models

data class SurveyCategory(
    val id: String,
    val title: String,
    val description: String,
    val subcategories: List<SubCategory>,

    ) {
    data class SubCategory(
        val id: String,
        val title: String
    )
}
