/*
 * Turns get into a read-only delegate that calls it on every read.
 */
package tech.torravel.fitapps_arch.interactor.property

import kotlin.properties.ReadOnlyProperty

interface ReadOnlyPropertyInteractor<T> {

    fun get(): T

    operator fun invoke(): ReadOnlyProperty<Any, T> = ReadOnlyProperty { _, _ -> get() }

}
