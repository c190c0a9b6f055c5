/*
 * Exposes clearing of fasting data as a suspend call that delegates entirely to the injected reset
 * interactor.
 */
package com.zenlevan.fasting.domain.interactors

import javax.inject.Inject
import tech.torravel.fitapps_fasting.domain.interactor.ResetFastingInteractor

class ClearFastingDataInteractor @Inject constructor(
    private val resetFastingInteractor: ResetFastingInteractor,
) {

    suspend operator fun invoke() {
        resetFastingInteractor.invoke()
    }
}
