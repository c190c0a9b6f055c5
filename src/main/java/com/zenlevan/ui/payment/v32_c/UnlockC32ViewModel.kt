/*
 * Holds the subscription products for an unlock screen. updateProducts pushes billing products
 * into a state flow, which is cut to three, sorted by price per day, and exposed with the cheapest
 * selected and the highest priced as worstPriceProduct. Each chain is collected eagerly in the
 * view model scope, so the selection updates as soon as products arrive.
 */
package com.zenlevan.ui.payment.v32_c

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing_ui.domain.UiProduct

class UnlockC32ViewModel : BaseViewModel() {
    private val _billingProducts = MutableStateFlow<List<UiProduct.Subscription>>(emptyList())

    /** List of product Ids we use on this screen */
    private val _screenProducts = MutableStateFlow<List<String>>(emptyList())

    val sortedProducts: StateFlow<List<UiProduct.Subscription>> = _billingProducts
        .filterNotNull()
        .map {
            // Keeps the first three in the incoming order, before any sorting, so a cheaper fourth
            // product is dropped.
            it.take(3)
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** We set default product selected - happens when products were loaded */
    private val _selectedProduct = MutableStateFlow<UiProduct.Subscription?>(null)
    val selectedProduct = _selectedProduct.asStateFlow()

    private val productsSortedByPrice = sortedProducts
        .map { subscriptions ->
            subscriptions.sortedBy { it.product.pricePerDay }.also {
                // Runs on every list change and replaces any earlier user pick; an empty list sets
                // the selection to null.
                _selectedProduct.value = it.firstOrNull()
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Products sorted by price per day; the last one has the highest price per day */
    val worstPriceProduct = productsSortedByPrice
        .map { subscriptions ->
            subscriptions.lastOrNull()
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    fun updateProducts(screenProducts: List<String>, billingProducts: List<UiProduct.Subscription>) {
        _screenProducts.value = screenProducts
        _billingProducts.value = billingProducts
    }

    fun selectProduct(product: UiProduct) {
        // Only subscriptions are accepted; any other UiProduct makes this cast throw.
        _selectedProduct.value = product as UiProduct.Subscription
    }
}
