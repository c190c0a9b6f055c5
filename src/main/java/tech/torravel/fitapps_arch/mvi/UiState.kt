package tech.torravel.fitapps_arch.mvi

/**
 * Deprecated marker; MviViewModel still bounds its state type by it, and ReplaceWith points usages
 * to MviState.
 */
@Deprecated("use MviState", ReplaceWith("MviState", "tech.torravel.fitapps_arch.mvi.MviState"))
interface UiState
