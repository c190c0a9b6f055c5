/*
 * Uses the isSubscribedFromWeb argument, unchanged, as the push decision.
 */
package com.zenlevan.domain.shortcuts.interactor

internal object PushManageSubShortcutHelper {

    fun shouldPush(isSubscribedFromWeb: Boolean): Boolean {
        return isSubscribedFromWeb
    }

}
