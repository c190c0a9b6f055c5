package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.ui.plan.plan_setup.recommended.RecommendedActivityModel

/**
 * A function object that passes a tapped recommended activity to onSelectRecommendedItem, which
 * toggles its id in the selection.
 */
class SelectRecommendedItemHandler(private val viewModel: PlanSetupViewModel) : (RecommendedActivityModel) -> Unit {
    override fun invoke(item: RecommendedActivityModel) {
        viewModel.onSelectRecommendedItem(item)
    }
}
