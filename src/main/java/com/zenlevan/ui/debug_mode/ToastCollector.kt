package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.extention.toast

/**
 * [Flow] коллектор, который показывает toast с сообщением [value]
 * с длительностью по умолчанию.
 * [coroutineContext.ensureActive] нужен для того, чтобы
 * [FlowCollector] не продолжал выполнение, если
 * произошла отмена его корутины.
 * */
class ToastCollector(
  private val activity: AppCompatActivity
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    // After cancellation this throws CancellationException, so no toast appears for late values.
    coroutineContext.ensureActive()
    // The value is passed on unfiltered, so an empty string also reaches toast.
    activity.toast(value)
  }
}
