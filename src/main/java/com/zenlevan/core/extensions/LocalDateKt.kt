package com.zenlevan.core.extensions

import java.time.LocalDate

fun LocalDate.getDayAndMonth(): String = dayAndMonth

fun LocalDate.getDayMonthAndYear(): String = dayMonthAndYear

fun LocalDate.getWeekDayIndex(): Int = weekDayIndex
