package tech.torravel.fitapps_arch.mvi

/**
 * Deprecated marker; MviViewModel still bounds its effect type by it, and ReplaceWith points
 * usages to MviEffect.
 */
@Deprecated("use MviEffect", ReplaceWith("MviEffect", "tech.torravel.fitapps_arch.mvi.MviEffect"))
interface UiEffect
