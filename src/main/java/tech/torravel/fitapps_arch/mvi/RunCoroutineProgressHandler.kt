package tech.torravel.fitapps_arch.mvi

/**
 * The lambda's receiver scope and the progress flag are passed on to doOnProgressChanged.
 */
internal fun <S : UiState, E : Event, F : UiEffect> MviViewModel<S, E, F>.runCoroutineProgressHandler(): suspend MviViewModel<S, E, F>.ModificationScope.(Boolean) -> Unit = {
    doOnProgressChanged(it)
}
