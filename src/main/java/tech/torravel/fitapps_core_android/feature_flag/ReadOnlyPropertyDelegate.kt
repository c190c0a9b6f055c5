package tech.torravel.fitapps_core_android.feature_flag

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate whose every read asks [interactor] for the current flag state.
 */
internal class ReadOnlyPropertyDelegate(
    private val interactor: BaseFeatureFlagPropertyInteractor,
) : ReadOnlyProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = interactor.get()
}
