/*
 * Defines the fixed set of plan setup screens as a serializable sealed hierarchy of singleton
 * routes. Its companion Saver turns a snapshot-state back stack of these routes into a JSON string
 * and back, so the stack can be kept through state saving and restored as an observable list.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Serializable
sealed class PlanSetupRoutes {
    @Serializable
    object Goal : PlanSetupRoutes()
    @Serializable
    object BodyParts : PlanSetupRoutes()

    @Serializable
    object RecommendedActivities : PlanSetupRoutes()

    @Serializable
    object ExtraActivities : PlanSetupRoutes()

    @Serializable
    object Days : PlanSetupRoutes()

    @Serializable
    object Equipment : PlanSetupRoutes()

    @Serializable
    object FitnessLevel : PlanSetupRoutes()

    companion object {
        // Persists the route back stack as a JSON list; an empty string restores to null.
        val Saver: Saver<SnapshotStateList<PlanSetupRoutes>, String> = run {
            // The list is copied with toList because the serializer encodes a plain List, not the
            // snapshot list.
            Saver(
                save = { pathState -> Json.encodeToString(ListSerializer(serializer()), pathState.toList()) },
                restore = { pathState ->
                    if (pathState.isNotEmpty()) {
                        mutableStateListOf<PlanSetupRoutes>().apply {
                            // Each route is an object, so decoding yields the same singleton
                            // instances.
                            addAll(Json.decodeFromString(ListSerializer(serializer()), pathState))
                        }
                    } else {
                        null
                    }
                },
            )
        }
    }
}
