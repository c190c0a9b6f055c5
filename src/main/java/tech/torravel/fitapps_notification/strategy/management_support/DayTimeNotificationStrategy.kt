package tech.torravel.fitapps_notification.strategy.management_support

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo.DayTime

abstract class DayTimeNotificationStrategy(
    prefs: NotificationPreferences
) : ManageNotificationStrategy<DayTime>(
    prefs,
    DayTime::class.java
) {
    final override suspend fun getTimeMillis(): Long {
        val info = getInfoOrDefault()
        val time = info.time
        // One second of slack makes a time equal to now count as passed.
        val nextSameDayTime = LocalDateTime.now().plusSeconds(1)
        val pauseTime = LocalDate.now().atTime(time)
        val isPast = pauseTime.isBefore(nextSameDayTime)
        val days = info.days.sorted()

        // Days sort Monday to Sunday. Take the first day still ahead this week, counting today
        // only if its time has not passed, else wrap to the earliest day. No days gives -1.
        var daily = days.firstOrNull {
            if (isPast) it > nextSameDayTime.dayOfWeek else it >= nextSameDayTime.dayOfWeek
        } ?: days.firstOrNull() ?: return -1

        val dayToAdd = if (daily > nextSameDayTime.dayOfWeek || daily == nextSameDayTime.dayOfWeek && !isPast) {
            daily.value - nextSameDayTime.dayOfWeek.value
        } else {
            // From Friday (5) to Monday (1) this is 7 - 5 + 1 = 3 days. Today's day, once passed,
            // gives 7.
            DayOfWeek.SUNDAY.value - nextSameDayTime.dayOfWeek.value + daily.value
        }
        val nextTime = pauseTime.plusDays(dayToAdd.toLong())
        // The offset is taken for the target time, not now, so a daylight-saving change before
        // then keeps the wall-clock hour.
        return nextTime.toInstant(ZoneId.systemDefault().rules.getOffset(nextTime)).toEpochMilli()
    }

    /**
     * Обновляет поля объекта нотификации, добавляет или удаляет дни из списка дней нотификации
     *
     * @param isEnabled - включена ли нотификация
     * @param time - время нотификации
     * @param daysToAdd - дни, в которые нужно показать нотификацию
     * @param daysToRemove - дни, в которые не будет показываться нотификация
     * */
    suspend fun updateInfo(
        isEnabled: Boolean? = null,
        time: LocalTime? = null,
        daysToAdd: List<DayOfWeek> = emptyList(),
        daysToRemove: List<DayOfWeek> = emptyList(),
    ): Unit = updateInfoMutex.withLock {
        val info = getInfoOrDefault()
        // Removal runs after addition, so a day in both lists ends up absent.
        val newInfo = DayTime(
            isEnabled ?: info.isEnabled,
            time ?: info.time,
            info.days + daysToAdd - daysToRemove
        )
        setInfo(newInfo)
    }

    /**
     * Обновляет все поля объекта нотификации
     *
     * @param isEnabled - включена ли нотификация
     * @param time - время нотификации
     * @param days - дни, в которые нужно показать нотификацию
     * */
    suspend fun updateInfo(
        isEnabled: Boolean? = null,
        time: LocalTime? = null,
        days: List<DayOfWeek>? = null,
    ): Unit = updateInfoMutex.withLock {
        val info = getInfoOrDefault()
        // An empty list clears all days, and getTimeMillis then returns -1.
        val newInfo = DayTime(
            isEnabled ?: info.isEnabled,
            time ?: info.time,
            days ?: info.days
        )
        setInfo(newInfo)
    }
}
