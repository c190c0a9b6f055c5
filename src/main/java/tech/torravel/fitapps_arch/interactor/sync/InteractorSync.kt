package tech.torravel.fitapps_arch.interactor.sync

/**
 * Sync interactor abstraction. This is simple wrapper if you don't want to create
 * [suspend] functions or convert data in any threads.
 */
@Deprecated("Create interactors without extra interface. Just add " +
        "'operator fun invoke(args....): T' to your interactor.")
interface InteractorSync<in P, out T> {
    /**
     * invoke runs on the caller's thread, and nothing here switches dispatcher or thread.
     */
    operator fun invoke(params: P): T
}
