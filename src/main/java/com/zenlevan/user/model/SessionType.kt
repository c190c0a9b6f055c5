/*
 * Session origins, persisted by ordinal, so entry order must stay fixed.
 */
package com.zenlevan.user.model

enum class SessionType {
    NOTIFICATION,
    DEEP_LINK,
    DEFAULT
}
