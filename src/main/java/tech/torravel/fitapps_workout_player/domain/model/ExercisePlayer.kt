/*
 * Describes a playable exercise and derives its timing from activity data. For TIME, duration
 * reads activityDataValue as seconds. For REPETITION, it multiplies the count by pace, which acts
 * as seconds per repetition. durationWithIntro adds introDuration on top.
 */
package tech.torravel.fitapps_workout_player.domain.model

import java.time.Duration

import tech.torravel.fitapps_core.enums.EnumWithKey

interface ExercisePlayer {
    val id: Int
    val name: String
    val preview: String
    val activityType: ActivityType
    val activityDataType: ActivityDataType
    val activityDataValue: Float
    val pace: Double?
    val mets: Double?
    val introDuration: Duration

    /** Основная длительность, в зависимости от тренираовки по времени или количество повторений [pace] */
    val duration: Duration
        get() = when (activityDataType) {
            ActivityDataType.TIME -> {
                // A value of 45.5 becomes 45500 ms, and toLong drops any fractional millisecond.
                val durationMillis = activityDataValue * 1000L
                Duration.ofMillis(durationMillis.toLong())
            }

            ActivityDataType.REPETITION -> {
                // For example, 12 repetitions at pace 2.5 give 30000 ms; a null pace makes this
                // getter throw.
                val durationMillis = activityDataValue * pace!! * 1000L
                Duration.ofMillis(durationMillis.toLong())
            }
        }

    /** Общая длительность с вступительной */
    val durationWithIntro: Duration
        get() = duration.plus(introDuration)

    /** Тип активности упражнения */
    enum class ActivityType(override val key: String) : EnumWithKey {
        FITNESS("fitness"),
        REST("rest")
    }

    /** Тип данных активности упражнения */
    enum class ActivityDataType(override val key: String) : EnumWithKey {
        TIME("time"),
        REPETITION("repetition")
    }
}
