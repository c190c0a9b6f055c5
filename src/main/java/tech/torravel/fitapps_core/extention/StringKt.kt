/*
 * Provides string helpers for MD5 hex hashing, regex-based email checks and stripping non-digit
 * characters.
 */
package tech.torravel.fitapps_core.extention

import java.math.BigInteger
import java.security.MessageDigest

private val EMAIL_REGEX =
    "^[a-z0-9+_-]+(?:\\.[a-z0-9+_-]+)*@(?:[a-z0-9-](?:[a-z0-9-]*[a-z0-9-])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$".toRegex()

fun String.md5(): String {
    return BigInteger(1, MessageDigest.getInstance("MD5").digest(toByteArray()))
        .toString(16)
        .padStart(32, '0')
}

fun String.isValidEmail(): Boolean {
    if (this.isEmpty()) {
        return false
    }
    return EMAIL_REGEX.matches(this)
}

/**
 * Keeps every dot, so "1.2.3a" becomes "1.2.3".
 */
fun String.removeNotNumberDecimal() = replace("[^0-9.]".toRegex(), "")

fun String.removeNotNumber() = replace("[^0-9]".toRegex(), "")
