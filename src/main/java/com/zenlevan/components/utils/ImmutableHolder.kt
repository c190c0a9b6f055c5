package com.zenlevan.components.utils

/**
 * Equality and hashCode come only from the wrapped value.
 */
data class ImmutableHolder<T>(val nonImmutableValue: T)

/**
 * Wraps this value in an ImmutableHolder.
 */
fun <T> T.asImmutableHolder(): ImmutableHolder<T> = ImmutableHolder(this)
