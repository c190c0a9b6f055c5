/*
 * A password counts as valid once it has six or more characters.
 */
@file:JvmName("StringKt")

package tech.torravel.fitapps_loginflow.extension

@Suppress("MagicNumber")
internal fun String.isValidPassword() = length >= 6
