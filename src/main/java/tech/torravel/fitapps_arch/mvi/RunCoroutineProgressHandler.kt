package tech.torravel.fitapps_arch.mvi

/**
 * Only the progress flag is passed to doOnProgressChanged; the receiver scope is dropped.
 */
internal fun MviViewModel.runCoroutineProgressHandler(): suspend MviViewModel.ModificationScope.(Boolean) -> Unit = {
    doOnProgressChanged(it)
}
