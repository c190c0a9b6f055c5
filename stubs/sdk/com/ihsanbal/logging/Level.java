// Stand-in for com.github.ihsanbal:LoggingInterceptor (JitPack only, no registry serves it): how much
// of each HTTP exchange LoggingInterceptor writes to the log.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Request line, response code and timing. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** HEADERS plus the bodies. */
    BODY
}
