package com.zenlevan.components.utils

/**
 * Equality and hashCode come only from the wrapped value.
 */
data class ImmutableHolder<T>(val nonImmutableValue: T)
