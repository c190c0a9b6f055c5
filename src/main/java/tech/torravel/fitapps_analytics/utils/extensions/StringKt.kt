/*
 * Hashes a string's UTF-8 bytes with MD5 or SHA-256 and returns the digest as lowercase hex.
 */
package tech.torravel.fitapps_analytics.utils.extensions

import java.security.MessageDigest

@OptIn(ExperimentalStdlibApi::class)
fun String.md5(): String = MessageDigest
    .getInstance("MD5")
    .digest(toByteArray())
    .toHexString()

@OptIn(ExperimentalStdlibApi::class)
fun String.sha256(): String = MessageDigest
    .getInstance("SHA-256")
    .digest(toByteArray())
    .toHexString()
