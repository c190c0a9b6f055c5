/*
 * Creates a Reteno contact keyed on the Firebase push token and records the random AB control
 * value it sent. The invoke call returns early when a contact ID already exists or no token is
 * available. Otherwise it creates the contact with custom fields built by retenoCustomFieldsList,
 * and only afterwards stores the AB control value in onboarding. Any failure is logged and
 * swallowed, so callers never see an exception.
 */
package com.zenlevan.domain.interactors.reteno

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.model.RetenoFieldType
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_userfields.model.Units

class CreateRetenoContactInteractor @Inject constructor(
    private val retenoClient: RetenoClient,
    private val fcAnalytics: FCAnalytics,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    private val getFirebaseTokenInteractor: GetFirebaseTokenInteractor,
) {

    suspend operator fun invoke(units: Units = Units.byCurrentLocale) {
        try {
            val contactId = retenoClient.getContactId()
            if (contactId != null) {
                return
            }

            val firebaseToken = getFirebaseTokenInteractor.invoke()
            // The value is drawn before the token check and ranges from 0 to 9 inclusive. For
            // example, 7 is sent to Reteno as the string "7".
            val abControl = Random.nextInt(RANDOM_UNTIL_VALUE)
            // Without a push token neither the contact nor the AB control value is stored
            if (firebaseToken == null) {
                return
            }
            val channel = Channel.Push(firebaseToken)
            retenoClient.createContact(channel, customFieldsList = retenoCustomFieldsList(abControl, units))

            // Runs only after createContact returns without throwing, so a failed creation leaves
            // onboarding's AB control unset.
            onBoardingModuleConnector.setAbControl(abControl)
        } catch (e: Throwable) {
            GlobalExceptionLogger.logException(e)
        }
    }

    /**
     * The units choose the suffixes: METRIC gives kg and cm, and IMPERIAL gives lbs and inch. A
     * null AppsFlyer ID is sent as an empty string.
     */
    suspend fun retenoCustomFieldsList(abControl: Int, units: Units, locale: Locale = Locale.getDefault()): List<Field> =
        listOf(
            Field(RetenoFieldType.APPSFLYER_ID, fcAnalytics.getAppsFlyerIdSync().orEmpty()),
            Field(RetenoFieldType.AB_CONTROL, abControl.toString()),
            Field(RetenoFieldType.LANG, locale.language.lowercase()),
            Field(fieldType = RetenoFieldType.CREATED_ON, value = SYSTEM),
            Field(
                fieldType = RetenoFieldType.WEIGHT_UNITS,
                value = when (units) {
                    Units.METRIC -> "kg"
                    Units.IMPERIAL -> "lbs"
                }
            ),
            Field(
                fieldType = RetenoFieldType.HEIGHT_UNITS,
                value = when (units) {
                    Units.METRIC -> "cm"
                    Units.IMPERIAL -> "inch"
                }
            ),
        )

    companion object {
        private const val SYSTEM = "android"
        private const val RANDOM_UNTIL_VALUE = 10
    }
}
