/*
 * Binds the domain-layer shortcut helper and shortcut manager interfaces to their implementations
 * in the util package, so that domain code depends only on the interfaces.
 */
package com.zenlevan.di.modules

import com.zenlevan.domain.shortcuts.ShortcutHelper
import com.zenlevan.domain.shortcuts.ShortcutsManager
import com.zenlevan.util.shortcuts.ShortcutHelperImpl
import com.zenlevan.util.shortcuts.ShortcutsManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ShortcutManagerModule {

    @Binds
    abstract fun bindShortcutHelper(
        shortcutsHelper: ShortcutHelperImpl
    ): ShortcutHelper

    @Binds
    abstract fun bindShortcutManager(
        shortcutsManager: ShortcutsManagerImpl
    ): ShortcutsManager
}
