package tech.torravel.fitapps_compose_foundation.tutorial

/**
 * A plain mutable box (not snapshot state), so writing it while a derived state is computed
 * triggers no recomposition.
 */
internal class ValueHolder<T>(var value: T?)
