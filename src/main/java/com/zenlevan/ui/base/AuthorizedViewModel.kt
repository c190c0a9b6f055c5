/*
 * Loads the auth token once, when the view model is created, and publishes it through a read-only
 * shared flow.
 */
package com.zenlevan.ui.base

import com.zenlevan.user.interactors.token.GetAuthTokenInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import tech.torravel.fitapps_arch.BaseViewModel

class AuthorizedViewModel @Inject constructor(
    private val authTokenInteractor: GetAuthTokenInteractor,
) : BaseViewModel() {

    /**
     * With replay = 1, collectors that subscribe after the emit still receive the last token,
     * which may be null.
     */
    private val _authToken = MutableSharedFlow<String?>(replay = 1)
    val authToken: SharedFlow<String?> = _authToken.asSharedFlow()

    init {
        loadAuthToken()
    }

    private fun loadAuthToken() {
        runCoroutine {
            _authToken.emit(authTokenInteractor.invoke())
        }
    }
}
