/*
 * Exposes a bound property reference as a read-only delegate whose every read calls get, which
 * rereads the property.
 */
package tech.torravel.fitapps_arch.interactor.property

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty0

abstract class ReadOnlyPropertyDelegateInteractor<T>(
    property: KProperty0<T>
): ReadOnlyPropertyInteractor<T> {

    private val property = property

    override operator fun invoke(): ReadOnlyProperty<Any, T> = super.invoke()

    override fun get(): T {
        return property.get()
    }

}
