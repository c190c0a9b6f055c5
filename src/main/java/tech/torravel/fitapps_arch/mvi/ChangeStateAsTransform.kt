package tech.torravel.fitapps_arch.mvi

/**
 * Обёртка над функцией, меняющей состояние: [block] применяется только к состояниям типа [T],
 * остальные состояния возвращаются без изменений.
 */
internal inline fun <reified T : UiState> changeStateAsTransform(
    noinline block: (T) -> T,
): (UiState) -> UiState = { state ->
    if (state is T) block(state) else state
}
