/*
 * Builds the confetti burst settings for the konfetti library. The colors, shapes, emitter and
 * position are built once and then shared by every Party that animationParty returns.
 */
package com.zenlevan.components.utils

import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape

/**
 * These ARGB literals exceed the Int range, so Kotlin types them as Long, and toInt() below keeps
 * the low 32 bits as the signed Int color that Party expects.
 */
private const val body_positive = 0xFFFD8B7D
private const val boxing = 0xFF0C3885
private const val cardio = 0xFFFF8501
private const val dancing = 0xFFFF73A5
private const val facelift = 0xFFF01896
private const val fitness_mix = 0xFF159878
private const val hit = 0xFFFF6174
private const val morning = 0xFF6280E4
private const val pilates = 0xFF29BEB3
private const val recovery = 0xFF53E19D
private const val seven_minute = 0xFF0093FA
private const val sex_drive = 0xFF0D41FF
private const val six_pack_abs = 0xFF7ED30F
private const val strength = 0xFFFE3838
private const val stretching = 0xFF963EFA
private const val walking = 0xFF00CAFF
private const val wall_workouts = 0xFF389687
private const val yoga = 0xFFFCC419

object ConfettiConfig {
    /**
     * Each particle starts at a random speed between speed and maxSpeed. Damping then slows it
     * down each frame.
     */
    private const val speed = 0f
    private const val maxSpeed = 15f
    private const val damping = 0.9f
    /**
     * With a spread of 360 degrees, particles leave in every direction around the 90 degree angle.
     */
    private const val angle = 90
    private const val spread = 360

    private val colors = listOf(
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
        hit.toInt(),
        walking.toInt(),
        pilates.toInt(),
        fitness_mix.toInt(),
        sex_drive.toInt(),
        recovery.toInt(),
        dancing.toInt(),
        six_pack_abs.toInt(),
    )

    /**
     * The three rectangles differ only in height ratio, which gives thinner and thicker strips.
     */
    private val shapes = listOf(
        Shape.Rectangle(heightRatio = 0.5f),
        Shape.Rectangle(heightRatio = 0.25f),
        Shape.Rectangle(heightRatio = 0.125f),
    )

    /**
     * Emits 300 particles per second for 3 seconds, which is about 900 particles in each burst.
     */
    private val emitter = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(300)

    /**
     * Particles spawn anywhere along the top edge, from the left corner to the right corner.
     */
    private val position = Position.Relative(0.0, 0.0)
        .between(Position.Relative(1.0, 0.0))

    // A new Party is built on every access
    val animationParty: Party
        get() = Party(
            speed = speed,
            maxSpeed = maxSpeed,
            damping = damping,
            angle = angle,
            spread = spread,
            colors = colors,
            shapes = shapes,
            emitter = emitter,
            position = position,
        )

}
