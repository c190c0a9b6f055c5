/*
 * Holds the colours and shapes for the streak screen's confetti, with each colour taken from a
 * category constant in this file. The constants are written as Long because values of this size
 * don't fit in a positive Int. ConfettiConfig narrows them with toInt(), which keeps the low 32
 * bits.
 */
package com.zenlevan.ui.workout.streaks.progress

import nl.dionsegijn.konfetti.core.models.Shape

// ARGB colours of the workout categories
private const val fitness_mix = 4279605368L

private const val seven_minute = 4278227962L

private const val stretching = 4288036602L

private const val recovery = 4283687325L

private const val hiit = 4294926708L

private const val cardio = 4294935809L

private const val morning = 4284645604L

private const val yoga = 4294755353L

private const val walking = 4278242047L

private const val wall_workouts = 4281898631L

private const val body_positive = 4294806397L

private const val pilates = 4280925875L

private const val dancing = 4294931365L

private const val boxing = 4278990981L

private const val facelift = 4293925014L

private const val six_pack_abs = 4286501647L

private const val strength = 4294850616L

private const val sex_drive = 4279058943L

object ConfettiConfig {
    /**
     * toInt() keeps the same 32-bit ARGB pattern, so any value above Int.MAX_VALUE becomes a
     * negative Int, which is how Android colour ints are stored. The list holds all 18 category
     * colours in an order that differs from the order they are declared in.
     */
    val listColors: List<Int> = listOf(
        strength.toInt(),
        stretching.toInt(),
        facelift.toInt(),
        boxing.toInt(),
        cardio.toInt(),
        seven_minute.toInt(),
        morning.toInt(),
        wall_workouts.toInt(),
        body_positive.toInt(),
        yoga.toInt(),
        hiit.toInt(),
        walking.toInt(),
        pilates.toInt(),
        fitness_mix.toInt(),
        sex_drive.toInt(),
        recovery.toInt(),
        dancing.toInt(),
        six_pack_abs.toInt()
    )

    /**
     * The ratio passed to each rectangle halves from one entry to the next, 0.5, 0.25 and 0.125,
     * so the pieces range from wider to thinner strips.
     */
    val shapes: List<Shape.Rectangle> = listOf(
        Shape.Rectangle(0.5f),
        Shape.Rectangle(0.25f),
        Shape.Rectangle(0.125f)
    )
}
