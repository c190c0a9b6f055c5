/*
 * A process-wide holder of the step tracker's dependencies, filled by initModule before other
 * members are read. Reading a lateinit field earlier throws UninitializedPropertyAccessException.
 * isUserAuthorized checks the initialized flag instead. The user flow becomes a StateFlow in
 * GlobalScope that is collected only while it has subscribers.
 */
package tech.torravel.fitapps_step_tracker

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_userfields.model.Units

@SuppressLint("StaticFieldLeak")
object PedometerModule {
    var initialized = false

    lateinit var database: PedometerDatabase

    lateinit var userFlow: Flow<UserData?>
    lateinit var user: StateFlow<UserData?>

    lateinit var userAuthorizedDelegate: () -> Boolean

    lateinit var notificationHelper: IPedometerNotificationHelper

    var stepsObserver: IStepObserver? = null
        private set

    /**
     * The initModule default reads this current value, so calling it again without a goal keeps
     * the previous goal.
     */
    var defaultStepGoal = 2000

    lateinit var appContext: Context

    fun initModule(
        appContext: Context,
        database: PedometerDatabase,
        userFlow: Flow<UserData?>,
        userAuthorizedDelegate: () -> Boolean,
        notificationHelper: IPedometerNotificationHelper,
        stepsObserver: IStepObserver?,
        defaultStepGoal: Int = PedometerModule.defaultStepGoal,
    ) = apply {
        this.appContext = appContext
        this.database = database
        this.userFlow = userFlow
        this.userAuthorizedDelegate = userAuthorizedDelegate
        this.notificationHelper = notificationHelper
        this.stepsObserver = stepsObserver

        this.defaultStepGoal = defaultStepGoal
        // WhileSubscribed starts the upstream at the first collector. Until then user.value stays
        // null, the initial value.
        this.user = userFlow.stateIn(
            scope = GlobalScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

        // Set last, so isUserAuthorized passes only after every field is assigned.
        initialized = true
    }

    fun isUserAuthorized(): Boolean {
        if (!initialized) {
            throw IllegalStateException("Pedometer module must be initialized before")
        }
        return userAuthorizedDelegate()
    }

    data class UserData(
        val height: Double,
        val weight: Double,
        val age: Int,
        val units: Units,
    )
}
