package com.garlania.recomposition_logger_annotations

/**
 * Disables logging for marked composable
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class DisableLogs
