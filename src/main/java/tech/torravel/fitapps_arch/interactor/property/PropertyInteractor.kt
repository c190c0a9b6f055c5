package tech.torravel.fitapps_arch.interactor.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Read-write counterpart of [ReadOnlyPropertyInteractor]: the delegate ignores its owner and
 * property, each read calls [get] and each write calls [set].
 */
interface PropertyInteractor<T> : ReadOnlyPropertyInteractor<T> {

    fun set(value: T)

    override operator fun invoke(): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = get()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = set(value)
    }
}
