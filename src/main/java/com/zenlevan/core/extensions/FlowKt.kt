/*
 * Pairs the latest values of two flows, emitting again whenever either updates.
 */
package com.zenlevan.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

infix fun <A, B> Flow<A>.combinePair(otherFlow: Flow<B>): Flow<Pair<A, B>> =
    combine(otherFlow) { a, b -> a to b }
