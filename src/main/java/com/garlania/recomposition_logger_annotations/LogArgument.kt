package com.garlania.recomposition_logger_annotations

/**
 * Adds this argument to logs
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LogArgument
