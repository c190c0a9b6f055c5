/*
 * Backs a property interactor with a bound mutable property reference, reading and writing that
 * property directly on each call.
 */
package tech.torravel.fitapps_arch.interactor.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0

abstract class PropertyDelegateInteractor<T>(
    private val property: KMutableProperty0<T>
): PropertyInteractor<T> {

    /**
     * Returns the supertype's default delegate as is.
     */
    override operator fun invoke(): ReadWriteProperty<Any, T> = super.invoke()

    override fun get(): T {
        return property.get()
    }

    override fun set(value: T) {
        property.set(value)
    }

}
