/*
 * Extension that treats a null Boolean as false.
 */
package com.zenlevan.core.extensions

fun Boolean?.notNull() = this ?: false
