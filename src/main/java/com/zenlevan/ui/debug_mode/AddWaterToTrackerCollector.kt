package com.zenlevan.ui.debug_mode

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] коллектор, который запускает Debug Add Water to Tracker [Activity].
 * [coroutineContext.ensureActive] нужен для того, чтобы
 * [FlowCollector] не продолжал выполнение, если
 * произошла отмена его корутины.
 * */
class AddWaterToTrackerCollector(
  private val activity: AppCompatActivity
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {
    // Throws CancellationException after cancellation, so the start request below is skipped for
    // late values.
    coroutineContext.ensureActive()
    // Each emitted Unit produces one plain start request, with no flags or extras.
    activity.startActivity(Intent(activity, AddWaterToTrackerActivity::class.java))
  }
}
