/*
 * Builds a debug-menu section that edits a draft sign-up user, stored as JSON in the debug prefs
 * manager, and passes it to Actions.registerUser when asked. Each selector and edit text is seeded
 * from getUser() during setup. Each change runs updateUser, which reads the stored user, copies it
 * with one field replaced and writes it back. If nothing is stored yet, the first read saves
 * DEFAULT_USER_STATE. Because every handler rereads storage, editing one field keeps the others'
 * saved values.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class SignUpFormSection(
    private val actions: Actions,
    private val zenleVanDebugPrefsManager: ZenleVanDebugPrefsManager,
) : Section(sectionKey = "sign_up_form",
    title = "Sign Up Form",
) {

    interface Actions {
        fun registerUser(user: OnBoardingUser)
    }

    /**
     * Used both to show the preset and to parse input, so typed text must match it. MMM is a short
     * month name in the default locale, e.g. 1999-Dec-31 with English month names.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MMM-dd")

    override suspend fun SectionBuilder.setUp(context: Context) {
        // Gender
        val genderKey = getUser().gender?.key ?: Gender.FEMALE.key
        // A stored null gender shows the FEMALE key. A selected key that matches no entry stores
        // null.
        addSelector(
            title = "gender",
            value = genderKey,
            values = Gender.entries.map { it.key },
            onItemSelected = {
                updateUser { user ->
                    user.copy(
                        gender = Gender.entries.firstOrNull { entry -> entry.key == it },
                    )
                }
            },
        )
        // Units
        val unitsKey = getUser().units.key
        // Units are never stored as null here: a key that matches no entry falls back to METRIC.
        addSelector(
            title = "units",
            value = unitsKey,
            values = Units.entries.map { it.key },
            onItemSelected = {
                updateUser { user ->
                    user.copy(
                        units = Units.entries.firstOrNull { entry -> entry.key == it } ?: Units.METRIC,
                    )
                }
            },
        )
        // Weight
        addEditText(
            title = "weight",
            preset = getUser().weight.toString(),
            onNewValue = {
                updateUser { user ->
                    user.copy(
                        weight = it.toDoubleOrNull() ?: user.weight,
                    )
                }
            },
        )
        // Target weight
        addEditText(
            title = "target weight",
            preset = getUser().targetWeight.toString(),
            onNewValue = {
                updateUser { user ->
                    user.copy(
                        targetWeight = it.toDoubleOrNull() ?: user.targetWeight,
                    )
                }
            },
        )
        // Height
        addEditText(
            title = "height",
            preset = getUser().height.toString(),
            onNewValue = {
                updateUser { user ->
                    user.copy(
                        height = it.toDoubleOrNull() ?: user.height,
                    )
                }
            },
        )
        // Date of birth; unparsable input is ignored
        addEditText(
            title = "date of birth",
            preset = getUser().birthday?.format(dateTimeFormatter),
            onNewValue = { value ->
                runCatching {
                    // Input that does not fit the pattern makes parse throw, and runCatching
                    // swallows the exception. The stored birthday then stays as it was.
                    val localDate = LocalDate.parse(
                        value,
                        dateTimeFormatter,
                    )
                    // Runs only after a successful parse.
                    updateUser { user ->
                        user.copy(
                            birthday = localDate,
                        )
                    }
                }
            },
        )
        // Fitness level
        val fitnessLevelKey = getUser().fitnessLevel?.key ?: FitnessLevel.INTERMEDIATE.key
        // A stored null level shows the INTERMEDIATE key. An unmatched selection stores null.
        addSelector(
            title = "fitness level",
            value = fitnessLevelKey,
            values = FitnessLevel.entries.map { it.key },
            onItemSelected = {
                updateUser { user ->
                    user.copy(
                        fitnessLevel = FitnessLevel.entries.firstOrNull { entry -> entry.key == it },
                    )
                }
            },
        )
        // Step goal
        addEditText(
            title = "step goal",
            preset = getUser().stepGoal.toString(),
            onNewValue = {
                updateUser { user ->
                    user.copy(
                        stepGoal = it.toIntOrNull() ?: user.stepGoal,
                    )
                }
            },
        )
        // Finish customization
        addButton("Register user") {
            // Reads storage at click time, so the registered user includes every edit saved so
            // far.
            actions.registerUser(getUser())
        }
    }

    /**
     * A read-modify-write on the prefs value. Each call applies a single change on top of whatever
     * is currently stored.
     */
    private fun updateUser(update: (OnBoardingUser) -> OnBoardingUser) {
        saveUser(
            update(getUser())
        )
    }

    private fun saveUser(user: OnBoardingUser) {
        // Encodes with the default Json configuration and the generated serializer, replacing the
        // whole stored draft.
        zenleVanDebugPrefsManager.userForSignUp = Json.encodeToString(OnBoardingUser.serializer(), user)
    }

    private fun getUser(): OnBoardingUser {
        // Decodes the stored JSON on every call. When the prefs value is null, the default is
        // built, saved and returned.
        return zenleVanDebugPrefsManager.userForSignUp?.let { Json.decodeFromString(OnBoardingUser.serializer(), it) }
            ?: DEFAULT_USER_STATE.also {
                saveUser(it)
            }
    }

    companion object {

        /**
         * A getter, so every access builds a fresh copy of OnBoardingUser.DEFAULT_USER with these
         * fixed debug values.
         */
        private val DEFAULT_USER_STATE: OnBoardingUser
            get() {
                return OnBoardingUser.DEFAULT_USER.copy(
                    birthday = LocalDate.of(1999, 12, 31),
                    weight = 60.0,
                    height = 180.0,
                    units = Units.METRIC,
                    fitnessLevel = FitnessLevel.INTERMEDIATE,
                    gender = Gender.FEMALE,
                    targetWeight = 65.0,
                    stepGoal = 10_000,
                )
            }
    }
}
