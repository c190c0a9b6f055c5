/*
 * Runs a countdown for an unlock offer and derives which subscription products are shown and
 * preselected. run asks the connector for an end time; a missing value ends the timer at once. The
 * ticker emits the current time until the end time passes, and that tick sets _timeEnded, which
 * stops the ticker and switches the product window. Products given to updateProducts flow through
 * sortedProducts into a price ordering that also resets the selection.
 */
package com.zenlevan.ui.payment.v31_c

import com.zenlevan.core.extensions.toMillis
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing_ui.domain.UiProduct
import tech.torravel.fitapps_core.extention.DateConvertUtils

internal class UnlockC31ViewModel @Inject constructor(
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
) : BaseViewModel() {

    private val _timeEnded = MutableStateFlow(false)
    val timeEnded: StateFlow<Boolean> = _timeEnded.asStateFlow()

    private val _endTime = MutableStateFlow<LocalDateTime?>(null)

    /**
     * Polls every 100 ms while no end time is set, so the countdown appears soon after run, then
     * ticks once per second.
     */
    private val localDateTimeTicker = flow {
        // If the timer has already ended when collection starts, nothing is emitted and timeString
        // stays empty.
        if (_timeEnded.value) return@flow
        emit(LocalDateTime.now())

        while (true) {
            if (_endTime.value != null) {
                delay(DELAY_TICK)
            } else {
                delay(SHORT_DELAY_TICK)
            }
            if (_timeEnded.value) return@flow
            emit(LocalDateTime.now())
        }
    }

    /**
     * Yields the remaining milliseconds, or null before an end time exists; for example, an end at
     * 10:05:00 and a tick at 10:04:58.5 give 1500.
     */
    private val timerValue: Flow<Long?> = localDateTimeTicker.map { time ->
        val countDown = _endTime.value
        if (countDown == null) {
            null
        } else {
            // The final tick can land past the end time, so the remaining value is held at zero
            // rather than going negative.
            if (countDown <= time) {
                _timeEnded.value = true
            }
            (countDown.toMillis() - time.toMillis()).coerceAtLeast(0L)
        }
    }

    /**
     * Only the minute and second fields of the converted value are printed.
     */
    val timeString = timerValue.map { value ->
        if (value == null) ""
        else DateConvertUtils.convertToLocalDateTime(value).format(TIME_PATTERN)
    }.stateIn(scope, SharingStarted.Eagerly, "")

    private val _billingProducts = MutableStateFlow<List<UiProduct.Subscription>>(emptyList())
    private val _screenProducts = MutableStateFlow<List<String>>(emptyList())

    // Once the timer has ended, the last three products are shown instead of the first three
    val sortedProducts = _billingProducts
        .filterNotNull()
        .combine(_timeEnded) { list, timeEnded ->
            if (!timeEnded) list.take(3) else list.takeLast(3)
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    private val _selectedProduct = MutableStateFlow<UiProduct.Subscription?>(null)
    val selectedProduct = _selectedProduct.asStateFlow()

    /**
     * Every new product list replaces the current selection with the lowest pricePerDay entry, so
     * a user's choice is overwritten when the timer ends and the window changes.
     */
    val productsSortedByPrice = sortedProducts
        .map { list ->
            val products = list.sortedBy { subscription -> subscription.product.pricePerDay }
            _selectedProduct.value = products.firstOrNull()
            products
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * The shown product with the highest pricePerDay, or null when none are shown.
     */
    val worstPriceProduct = productsSortedByPrice
        .map { products -> products.lastOrNull() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    suspend fun run(minutes: Long) {
        val time = onBoardingModuleConnector.getUnlock31TimerInitialValue(minutes)
        if (time == null) {
            _timeEnded.value = true
        } else {
            _endTime.value = time
        }
    }

    fun updateProducts(screenProducts: List<String>, billingProducts: List<UiProduct.Subscription>) {
        _screenProducts.value = screenProducts
        _billingProducts.value = billingProducts
    }

    /**
     * The caller must pass a Subscription, or the cast throws.
     */
    fun selectProduct(product: UiProduct) {
        _selectedProduct.value = product as UiProduct.Subscription
    }

    companion object {
        private const val DELAY_TICK = 1000L
        private const val SHORT_DELAY_TICK = 100L
        private val TIME_PATTERN = DateTimeFormatter.ofPattern("mm:ss")
    }
}
