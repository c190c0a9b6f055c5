/*
 * Names three modes for clearing data; no entry carries extra values.
 */
package com.zenlevan.user.model

enum class ClearDataMode {
    ALL,
    NOT_SAFE,
    SAFE
}
