/*
 * Extension that tests whether a collection holds exactly one element.
 */
package com.zenlevan.core.extensions

fun <T> Collection<T>.isSingle(): Boolean = size == 1
