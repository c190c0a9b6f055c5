package tech.torravel.fitapps_arch.mvi

/**
 * Преобразование для [MviViewModel.collectAsEvent], возвращающее событие без изменений.
 */
internal val eventPassThrough: suspend (Event) -> Event = { it }
