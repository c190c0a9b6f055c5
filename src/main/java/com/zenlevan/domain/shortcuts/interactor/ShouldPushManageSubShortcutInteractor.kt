/*
 * Always answers true, because it passes isSubscribedFromWeb = true to shouldPush, which returns
 * its argument.
 */
package com.zenlevan.domain.shortcuts.interactor

import javax.inject.Inject

internal class ShouldPushManageSubShortcutInteractor @Inject constructor() {

    suspend operator fun invoke(): Boolean {
        return PushManageSubShortcutHelper.shouldPush(isSubscribedFromWeb = true)
    }
}
