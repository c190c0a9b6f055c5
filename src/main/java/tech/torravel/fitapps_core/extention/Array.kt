/*
 * Copies an array without the first occurrence of element; reified T lets toTypedArray build the
 * new array.
 */
package tech.torravel.fitapps_core.extention

inline fun <reified T> Array<T>.minus(element: T): Array<T> = toList().minus(element).toTypedArray()
