/*
 * Converts between metric and imperial lengths, weights, volumes, speeds and time units by
 * multiplying or dividing by one ratio, with some functions chaining others, such as feet to
 * centimetres through metres. Float overloads repeat the Double formulas. Time conversions to a
 * coarser unit floor the quotient, and the step-based estimates derive step length from height in
 * centimetres.
 */
package tech.torravel.fitapps_core.utils

import kotlin.math.floor

/**
 * Contains utilities for converting units
 */
object ConvertUtils {
    /**
     * Whole feet plus leftover inches, as produced by inchToFootInch.
     */
    data class FootInch(val foot: Int, val inch: Int)


    /**
     * Each ratio is applied as the functions use it, not as its name reads: this one multiplies
     * pounds into kilograms, so 10 lb gives 4.536 kg.
     */
    const val LBS_IN_KG = 0.45359236f
    const val GRAM_TO_OZ = 0.035274f
    const val ML_IN_OZ = 29.574f
    const val INCH_IN_CM = 0.393701f
    const val FOOT_IN_METER = 3.28084f
    const val FOOT_IN_MILES = 5280
    const val INCH_IN_FOOT = 12
    const val METERS_IN_KM = 1000
    const val CM_IN_FOOT = 30.48
    const val CM_IN_METER = 100
    const val KM_IN_MILE = 1.60934
    const val SECONDS_IN_MINUTE = 60
    const val MINUTE_IN_HOUR = 60
    const val MILLIS_IN_SECOND = 1000

    fun meterToCm(meters: Double): Double = meters * CM_IN_METER

    fun footToCm(foots: Double): Double = meterToCm(footToMeter(foots))

    fun meterToInch(meters: Double): Double = meterToCm(meters) * INCH_IN_CM

    fun footToInch(foot: Double): Double = foot * INCH_IN_FOOT

    fun footToInch(foot: Int, inch: Int): Int = (foot * INCH_IN_FOOT) + inch

    fun cmToMeter(value: Double): Double = value / CM_IN_METER

    fun cmToFoot(value: Double): Double = value / CM_IN_FOOT

    fun footToMeter(foots: Double): Double = foots / FOOT_IN_METER

    fun footToKm(foots: Double): Double = mToKm(footToMeter(foots))

    fun mToKm(m: Double): Double = m / METERS_IN_KM

    fun meterToFoot(meters: Double): Double = meters * FOOT_IN_METER

    fun footToMiles(foot: Double): Double = foot / FOOT_IN_MILES

    fun meterToMiles(meters: Double): Double = footToMiles(meterToFoot(meters))

    fun milesToFoot(miles: Double): Double = miles * FOOT_IN_MILES

    fun cmToInch(value: Double): Double = value * INCH_IN_CM

    fun cmToInch(value: Float): Float = value * INCH_IN_CM

    fun kgToLbs(value: Double): Double = value / LBS_IN_KG

    fun kgToLbs(value: Float): Float = value / LBS_IN_KG

    fun lbsToKg(value: Double): Double = value * LBS_IN_KG

    fun lbsToKg(value: Float): Float = value * LBS_IN_KG

    fun inchToCm(value: Double): Double = value / INCH_IN_CM

    fun inchToCm(value: Float): Float = value / INCH_IN_CM

    fun inchToFoot(value: Double): Double = value / INCH_IN_FOOT

    fun mlToOz(value: Double): Double = value / ML_IN_OZ

    fun mlToOz(value: Float): Float = value / ML_IN_OZ

    fun ozToMl(value: Double): Double = value * ML_IN_OZ

    fun ozToMl(value: Float): Float = value * ML_IN_OZ

    fun gramToOz(value: Double): Double = value * GRAM_TO_OZ

    fun gramToOz(value: Float): Float = value * GRAM_TO_OZ

    fun ozToGram(value: Double): Double = value / GRAM_TO_OZ

    fun ozToGram(value: Float): Float = value / GRAM_TO_OZ

    fun kmToM(km: Double): Double = km * METERS_IN_KM

    fun inchToFootInch(inch: Int): FootInch {
        // Integer division truncates toward zero: 70 gives 5 ft 10 in, and -14 gives -1 ft -2 in.
        val foot = inch / INCH_IN_FOOT
        val remainInches = inch % INCH_IN_FOOT
        return FootInch(foot, remainInches)
    }

    fun milesToKm(miles: Double): Double = miles * KM_IN_MILE

    fun mkToMiles(km: Double): Double = km / KM_IN_MILE

    fun kmPerHourToMilesPerHour(speed: Double): Double = speed / 1.609344

    /**
     * Step length is 0.37 m plus a quarter of the height in metres: a height of 180 gives 0.82 m,
     * so 1000 steps cover 820 m.
     */
    fun stepsToMeters(steps: Int, height: Double): Double {
        val defaultWalkingStep = 0.37 //m
        val step = defaultWalkingStep + height / CM_IN_METER / 4
        return step * steps
    }

    fun calculateTargetSpeed(height: Double, stepsPerMinute: Int): Double {
        // Same step length as stepsToMeters times cadence gives metres per minute, then km/h: 180
        // at 100 steps gives 82 m/min, 4.92 km/h.
        val meters = (height / 400 + 0.37) * stepsPerMinute
        return meters * MINUTE_IN_HOUR / METERS_IN_KM
    }

    fun calculateSpeed(distance: Double, time: Long): Double {
        // Multiplying by 3.6 turns metres per second into km/h, so 1000 over 300 gives 12.0; zero
        // or negative time returns 0 instead of dividing.
        return if (time > 0) {
            distance / time * 3.6
        } else {
            0.0
        }
    }

    /**
     * floor rounds negatives down, unlike Long division: -30 minutes gives -1 hour.
     */
    fun minutesToHours(minutes: Long): Long = floor((minutes / MINUTE_IN_HOUR.toFloat())).toLong()

    fun hoursToMinutes(hours: Long): Long = hours * MINUTE_IN_HOUR

    fun secondsToMinutes(seconds: Long): Long =
        floor((seconds / SECONDS_IN_MINUTE.toFloat())).toLong()

    /**
     * MINUTE_IN_HOUR stands in for seconds per minute, so the divisor is 3600: 7199 s floors to 1
     * h.
     */
    fun secondsToHours(seconds: Long): Long =
        floor((seconds / MINUTE_IN_HOUR.toFloat() / MINUTE_IN_HOUR)).toLong()

    fun hoursToSeconds(hours: Long): Long = hours * MINUTE_IN_HOUR * SECONDS_IN_MINUTE

    fun minutesToSeconds(minutes: Long): Long = minutes * SECONDS_IN_MINUTE

    fun minutesToMillis(minutes: Long): Long = minutes * SECONDS_IN_MINUTE * MILLIS_IN_SECOND

    fun millisToSeconds(millis: Long): Long =
        floor((millis / MILLIS_IN_SECOND.toDouble())).toLong()

    fun millisToMinutes(millis: Long): Long =
        floor((millis / MILLIS_IN_SECOND.toDouble() / MINUTE_IN_HOUR)).toLong()

    fun millisToHours(millis: Long): Long = floor(
        (millis / MILLIS_IN_SECOND.toDouble() / MINUTE_IN_HOUR / MINUTE_IN_HOUR))
        .toLong()

    /**
     * Plain Long multiplication, 3,600,000 per hour; results past Long.MAX_VALUE wrap without
     * error.
     */
    fun hoursToMillis(hours: Long): Long = hours * MINUTE_IN_HOUR * MINUTE_IN_HOUR * MILLIS_IN_SECOND

    fun secondsToMillis(seconds: Long): Long = seconds * MILLIS_IN_SECOND
}
