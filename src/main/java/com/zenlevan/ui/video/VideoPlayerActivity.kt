/*
 * Hosts screens inside a navigation host, inflating its view binding by reflection and turning on
 * edge-to-edge mode once the base activity has been created. Callers start it with the Intent
 * built by createIntent, which stores the workout id, type id, date, source and welcome flag under
 * the ARG_ constant keys.
 */
package com.zenlevan.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zenlevan.R
import com.zenlevan.databinding.ActivityVideoPlayerBinding
import com.zenlevan.util.extention.setUpEdgeToEdgeMode
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    /**
     * Resource id of the navigation host fragment in the inflated layout.
     */
    override val navHostId: Int = R.id.nav_host_fragment

    // Inflates the binding through its generated static inflate(LayoutInflater) method
    override fun createBinding(): ActivityVideoPlayerBinding =
        ActivityVideoPlayerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityVideoPlayerBinding

    companion object {
        const val ARG_WORKOUT_ID = "ARG_WORKOUT_ID"
        const val ARG_WORKOUT_TYPE_ID = "ARG_WORKOUT_TYPE_ID"
        const val ARG_WORKOUT_DATE = "ARG_WORKOUT_DATE"
        const val ARG_SOURCE = "ARG_SOURCE"
        const val ARG_WELCOME_WORKOUT = "ARG_WELCOME_WORKOUT"

        /**
         * When omitted, source is stored as an empty string and the welcome flag as false.
         */
        fun createIntent(
            context: Context,
            workoutId: Int,
            workoutTypeId: Int,
            workoutDate: LocalDate,
            source: String = "",
            isWelcomeWorkout: Boolean = false
        ) =
            Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(ARG_WORKOUT_ID, workoutId)
                putExtra(ARG_WORKOUT_TYPE_ID, workoutTypeId)
                // LocalDate is Serializable, so this resolves to the putExtra overload taking a
                // Serializable value.
                putExtra(ARG_WORKOUT_DATE, workoutDate)
                putExtra(ARG_SOURCE, source)
                putExtra(ARG_WELCOME_WORKOUT, isWelcomeWorkout)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpEdgeToEdgeMode()
    }
}
