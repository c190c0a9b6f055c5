/*
 * Holds the UI state for one survey category, its subcategories and whether each is selected.
 */
package com.zenlevan.feature.feedback.nps.models

data class SurveyCategoryUiModel(
    val id: String,
    val title: String,
    val description: String,
    val subcategories: List<SubCategory>,
    val selected: Boolean,
) {
    data class SubCategory(
        val id: String,
        val title: String,
        val selected: Boolean,
    )
}
