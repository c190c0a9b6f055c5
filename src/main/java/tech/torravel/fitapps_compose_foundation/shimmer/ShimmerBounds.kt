package tech.torravel.fitapps_compose_foundation.shimmer

/**
 * The area the shimmer band sweeps across.
 */
sealed class ShimmerBounds {
    /**
     * The whole window: every element sharing one shimmer shows the same band at the same place.
     */
    object Window : ShimmerBounds()

    /**
     * The shimmering element itself.
     */
    object View : ShimmerBounds()
}
