/*
 * Walks the cause chain starting from this throwable and reports whether any link is an
 * unknown-host or socket-timeout exception.
 */
package com.zenlevan.core.extensions

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.sequences.generateSequence

fun Throwable.isNetworkUnavailable(): Boolean {
    return generateSequence(this) { it.cause }
        .any { it is UnknownHostException || it is SocketTimeoutException }
}
