/*
 * Composable helpers that look up Hilt entry points from the application context and hand out the
 * reminder manager's assisted view-model factory.
 */
package com.zenlevan.feature.reminder.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.zenlevan.feature.reminder.ui.reminder_manager.ReminderManagerMviViewModel

import dagger.hilt.EntryPoints

@Composable
internal inline fun <reified T : Any> rememberEntryPoint(): T {
    return EntryPoints.get(LocalContext.current.applicationContext, T::class.java)
}

@Composable
internal fun rememberReminderManagerMviViewModelFactory(): ReminderManagerMviViewModel.Factory {
    val entryPoint = rememberEntryPoint<ReminderManagerMviViewModel.ReminderManagerMviViewModelEntryPoint>()
    // remember keeps one factory instance across recompositions, but the entry-point lookup above
    // still runs on every composition.
    return remember {
        entryPoint.reminderManagerMviViewModelAssistedFactory
    }
}
