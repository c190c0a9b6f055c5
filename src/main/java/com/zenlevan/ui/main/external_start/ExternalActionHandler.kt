package com.zenlevan.ui.main.external_start

/**
 * Implementations keep a pending action parsed from start data of type T.
 */
interface ExternalActionHandler<T> {
    val action: ExternalAction?

    /**
     * Parses the data the app was started with.
     */
    fun parseInitData(data: T)
}
