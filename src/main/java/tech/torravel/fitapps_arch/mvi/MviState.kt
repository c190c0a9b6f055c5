package tech.torravel.fitapps_arch.mvi

/**
 * Marker for the state type of an [MviViewModel]. It extends the deprecated [UiState] so that
 * [MviViewModel]'s type bounds accept both.
 */
@Suppress("DEPRECATION")
interface MviState : UiState
