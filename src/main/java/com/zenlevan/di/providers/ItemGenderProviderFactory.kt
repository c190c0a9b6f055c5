/*
 * Narrows the gender factory to yield BaseItemProvider instances for non-null item types.
 */
package com.zenlevan.di.providers

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

abstract class ItemGenderProviderFactory<T : Any> : GenderProviderFactory<BaseItemProvider<T>>()
