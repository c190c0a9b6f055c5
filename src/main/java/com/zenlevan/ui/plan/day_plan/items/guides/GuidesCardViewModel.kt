/*
 * Keeps the guide cards shown on the day plan as an observable list: callers push items in with
 * loadGuides, and hideGuide tells the plan connector to skip upsell guides, then empties the list
 * so the card has nothing to show.
 */
package com.zenlevan.ui.plan.day_plan.items.guides

import com.zenlevan.ui.settings.guides.list.components.GuideItem
import com.zenlevan.plan.connector.PlanModuleConnector
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

class GuidesCardViewModel @Inject constructor(
    private val planModuleConnector: PlanModuleConnector
) : BaseViewModel() {

    private val _guidesList = MutableStateFlow(emptyList<GuideItem>())
    val guidesList: StateFlow<List<GuideItem>> = _guidesList.asStateFlow()

    fun loadGuides(items: List<GuideItem>) {
        _guidesList.value = items
    }

    fun hideGuide() {
        runCoroutine {
            planModuleConnector.skipUpsellGuides()
            // Cleared only after skipUpsellGuides returns; if that call throws, this line is never
            // reached and the guides stay visible.
            _guidesList.value = emptyList()
        }
    }
}
