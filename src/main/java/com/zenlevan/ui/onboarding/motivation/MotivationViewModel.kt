package com.zenlevan.ui.onboarding.motivation

import com.zenlevan.onboarding.models.Motivation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * The motivation options shown to the user (by gender) and the ones chosen; a tap toggles one.
 */
class MotivationViewModel @Inject constructor(
    private val providerFactory: MotivationProviderFactory
) : BaseViewModel() {

    private val _items = MutableStateFlow<List<Motivation>>(emptyList())
    val items: StateFlow<List<Motivation>> = _items.asStateFlow()

    private val _selectedItems = MutableStateFlow<List<Motivation>>(emptyList())
    val selectedItems: StateFlow<List<Motivation>> = _selectedItems.asStateFlow()

    /** Shows the options for the gender; stored choices that are among them stay chosen. */
    fun setUp(isMale: Boolean, motivations: List<Motivation>) {
        val items = providerFactory.create(isMale).getItems()
        _items.value = items
        _selectedItems.value = items.filter { motivations.contains(it) }
    }

    fun onSelected(item: Motivation) {
        val selectedItems = _selectedItems.value
        _selectedItems.value = if (selectedItems.contains(item)) selectedItems - item else selectedItems + item
    }
}
