/*
 * Suspends until at least one collector has subscribed, then emits the value.
 */
package tech.torravel.fitapps_core.extention

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun <T> MutableSharedFlow<T>.emitGuaranteed(value: T) {
    subscriptionCount.filter { it > 0 }.first()
    emit(value)
}
