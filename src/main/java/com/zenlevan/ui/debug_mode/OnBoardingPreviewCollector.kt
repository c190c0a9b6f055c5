package com.zenlevan.ui.debug_mode

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenlevan.ui.debug_mode.onboarding.OnBoardingDesignPreviewActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] коллектор, который запускает OnBoarding Preview [Activity].
 * [coroutineContext.ensureActive] нужен для того, чтобы
 * [FlowCollector] не продолжал выполнение, если
 * произошла отмена его корутины.
 * */
class OnBoardingPreviewCollector(
    private val activity: AppCompatActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Throws CancellationException if the collecting coroutine is cancelled, so a late value
        // never reaches startActivity.
        coroutineContext.ensureActive()
        // The intent has no flags or extras, so each value makes one start request.
        activity.startActivity(Intent(activity, OnBoardingDesignPreviewActivity::class.java))

    }
}
