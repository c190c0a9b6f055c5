package com.zenlevan.fasting.ui.complete

import android.content.Context

import com.zenlevan.fasting.ui.complete.model.FastingCompleteEvent

import kotlinx.coroutines.CoroutineScope

import tech.torravel.fitapps_core_android.extention.findActivity

// Screen initializer
internal fun CoroutineScope.initializeScreen(
        viewModel: FastingCompleteMviViewModel,
        context: Context,
) = viewModel.handleEvent(
        FastingCompleteEvent.OnScreenInitialized(
                scope = this,
                activity = context.findActivity()
        )
)
