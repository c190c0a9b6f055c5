package tech.torravel.fitapps_workout_player.domain.model

import java.io.Serializable

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Блок упражнений тренировки
 *
 * @param id идентификатор
 * @param blockType тип блока
 * @param exercises список упражнений тренировки
 */
data class BlockExercisePlayer(
    val id: Int,
    val blockType: Type,
    val exercises: List<ExercisePlayer>,
) : Serializable {
    /**
     * Keys are the lowercase string form of each block type; changing one changes which string
     * matches it.
     */
    enum class Type(override val key: String) : EnumWithKey {
        WARM_UP("warm_up"),
        TRAINING("training"),
        COOL_DOWN("cool_down"),
        RELAX("relax")
    }
}
