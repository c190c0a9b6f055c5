/*
 * Holds the problem zone options and the user's chosen subset as state flows. setUp loads the
 * items for the given gender and preselects those matching the given zones, and onSelected then
 * toggles single items. Both flows start empty until setUp runs.
 */
package com.zenlevan.ui.onboarding.problem_zones.c

import com.zenlevan.onboarding.models.ProblemZone
import com.zenlevan.ui.onboarding.problem_zones.c.providers.ProblemZonesCProviderFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import javax.inject.Inject

class ProblemZonesCViewModel @Inject constructor(
    private val providerFactory: ProblemZonesCProviderFactory
) : BaseViewModel() {

    private val _items = MutableStateFlow<List<ProblemZoneModel>>(emptyList())
    val items = _items.asStateFlow()

    private val _selectedItems = MutableStateFlow<List<ProblemZoneModel>>(emptyList())
    val selectedItems = _selectedItems.asStateFlow()

    fun setUp(
        isMale: Boolean,
        problemZones: List<ProblemZone>
    ) {
        val items = providerFactory.create(isMale).getItems()
        _items.value = items
        // The selection keeps the items' order, not the order of problemZones; zones with no
        // matching item are dropped.
        _selectedItems.value = items.filter { problemZones.contains(it.problemsZone) }
    }

    fun onSelected(model: ProblemZoneModel) {
        val selectedItems = _selectedItems.value
        // The toggle relies on data-class equality; minus removes only the first equal entry.
        _selectedItems.value = if (selectedItems.contains(model)) {
            selectedItems - model
        } else {
            selectedItems + model
        }
    }
}
