package com.zenlevan.ui.debug_mode

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] коллектор, который запускает Debug Temp User [Activity].
 * [coroutineContext.ensureActive] нужен для того, чтобы
 * [FlowCollector] не продолжал выполнение, если
 * произошла отмена его корутины.
 * */
class DebugTempUserCollector(
  private val activity: AppCompatActivity
) : FlowCollector<Unit> {

  override suspend fun emit(value: Unit) {
    // A cancelled collector throws CancellationException here, so the screen is never opened after
    // cancellation.
    coroutineContext.ensureActive()
    // No flags or extras are set, so each emission is a separate start.
    activity.startActivity(Intent(activity, DebugTempUserActivity::class.java))
  }
}
