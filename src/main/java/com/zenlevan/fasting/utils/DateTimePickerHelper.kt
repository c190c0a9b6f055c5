/*
 * Turns the platform's callback-based date and time dialogs into suspending calls, so a coroutine
 * can ask for a date and then a time and get one LocalDateTime back. Each dialog's pick resumes
 * its continuation, a dismissal without a pick cancels it, and cancelling the coroutine closes the
 * dialog.
 */
package com.zenlevan.fasting.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.suspendCancellableCoroutine

class DateTimePickerHelper(private val context: Context) {

    /**
     * The time dialog opens only after a date is picked; dismissing either dialog ends this call
     * with a cancellation.
     */
    suspend fun requestDateTime(defaultDate: LocalDateTime = LocalDateTime.now()): LocalDateTime {
        val date = requestDate(defaultDate.toLocalDate())
        val time = requestTime(defaultDate.toLocalTime())
        return LocalDateTime.of(date, time)
    }

    private suspend fun requestDate(defaultDate: LocalDate = LocalDate.now()): LocalDate =
        suspendCancellableCoroutine { continuation ->
            val picker = DatePickerDialog(context,
                { _, year, month, dayOfMonth ->
                    continuation.resume(LocalDate.of(year, month + 1, dayOfMonth)) { }
                },
                defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)

            // Dismissal also follows a normal pick, so the isCompleted check keeps an already
            // resumed result from being cancelled.
            picker.setOnDismissListener { if (!continuation.isCompleted) continuation.cancel() }

            picker.show()

            // Closes the dialog when the waiting coroutine is cancelled from outside.
            continuation.invokeOnCancellation {
                picker.dismiss()
            }
        }

    private suspend fun requestTime(defaultTime: LocalTime = LocalTime.now()): LocalTime =
        suspendCancellableCoroutine { continuation ->
            val picker = TimePickerDialog(
                context,
                { _, hour, minute ->
                    continuation.resume(LocalTime.of(hour, minute)) { }
                },
                defaultTime.hour, defaultTime.minute,
                DateFormat.is24HourFormat(context)
            )

            picker.setOnDismissListener { if (!continuation.isCompleted) continuation.cancel() }

            picker.show()

            continuation.invokeOnCancellation {
                picker.dismiss()
            }
        }
}
