package tech.torravel.fitapps_workout_player.utils

import java.util.concurrent.LinkedBlockingDeque

/**
 * Blocking deque whose insertions all go to the head, so elements are taken last-in-first-out.
 */
class LinkedBlockingLifoQueue<E> : LinkedBlockingDeque<E>() {

    override val size: Int
        get() = super.size

    override fun put(runnable: E) = super.putFirst(runnable)
    override fun add(element: E): Boolean {
        super.addFirst(element)
        return true
    }

    /**
     * Default capacity is Integer.MAX_VALUE; addFirst throws rather than returning false when
     * full.
     */
    override fun offer(runnable: E): Boolean {
        super.addFirst(runnable)
        return true
    }
}
