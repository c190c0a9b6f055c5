package com.zenlevan.components.utils.extentions

import android.content.Context
import java.time.Duration
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * A Double, so whole seconds divide into fractional minutes. Example: 100 s is 1.67 min, doubled
 * and rounded to 3, giving 1.5. round sends ties to even, so 75 s gives 1.0, while roundToInt
 * sends 90 s up to 2.
 */
private const val SECONDS_IN_ONE_MINUTE = 60.0

/**
 * Общее время тренировки
 */
fun Duration.formatMinRoundedToHalf(): Double = round(seconds.div(SECONDS_IN_ONE_MINUTE)
    .div(0.5))
    .times(0.5)

/**
 * Общее время тренировки
 */
fun Duration.formatMinRoundedHalfUpToInt(): Int = seconds.div(SECONDS_IN_ONE_MINUTE).roundToInt()

/**
 * Общее время тренировки с указанием единицы измерения.
 * Округление до 0,5.
 */
fun Duration.formatMinRoundedToHalfString(context: Context): String = context.getString(
    common.R.string.workout_duration_minutes,
    formatMinRoundedToHalf().toString()
)

/**
 * Общее время тренировки с указанием единицы измерения.
 * Форматирование до целого, округление к ближайшему целому + обрезка нижней границы.
 */
fun Duration.formatMinRoundedToHalfUpString(context: Context, minValue: Int = 1): String = context.getString(
    common.R.string.workout_duration_minutes,
    formatMinRoundedHalfUpToInt().coerceAtLeast(minValue).toString()
)

/**
 * Длительность тренировки в минутах
 */
fun Duration.formatMinIntRoundedToString(context: Context): String = context.getString(
    common.R.string.workout_time_minutes,
    formatMinRoundedToHalf().toInt()
)
