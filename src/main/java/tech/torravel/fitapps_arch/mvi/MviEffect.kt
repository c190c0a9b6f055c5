package tech.torravel.fitapps_arch.mvi

/**
 * Marker for the effect type of an [MviViewModel]. It extends the deprecated [UiEffect] so that
 * [MviViewModel]'s type bounds accept both.
 */
@Suppress("DEPRECATION")
interface MviEffect : UiEffect
