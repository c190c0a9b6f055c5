/*
 * Checks how UpdateRetenoContractInteractor builds Reteno contact fields from an OnBoardingUser.
 * Any call on the proxy RetenoClient fails, so the test also shows that building fields never
 * reaches the client.
 */
package com.zenlevan.domain.interactors.reteno

import com.zenlevan.domain.model.RetenoFieldType
import com.zenlevan.onboarding.models.OnBoardingUser
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.torravel.fitapps_reteno.client.RetenoClient
import com.zenlevan.core.models.Units

class RetenoContactFieldsTest {

    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetenoClient::class.java)) { _, m, _ ->
        error("${m.name} is not called when fields are built")
    } as RetenoClient

    @Test
    fun `contact fields leave unknown values out, follow the user's units and carry the production field ids`() {
        val fields = UpdateRetenoContractInteractor(client)
            .createRetenoUserFields(OnBoardingUser(units = Units.IMPERIAL, weight = 80.456))
            .associate { it.fieldType to it.value }

        // An imperial user with only a weight set gets lbs and inch units and a weight rounded to
        // two decimals (80.456 becomes 80.46); no other field appears.
        assertEquals(
            mapOf(RetenoFieldType.WEIGHT_UNITS to "lbs", RetenoFieldType.HEIGHT_UNITS to "inch", RetenoFieldType.WEIGHT to "80.46"),
            fields,
        )
        // GOAL's field id is pinned to 225377.
        assertEquals(225377, RetenoFieldType.GOAL.id)
        // A null user gives an empty list.
        assertEquals(emptyList<Any>(), UpdateRetenoContractInteractor(client).createRetenoUserFields(null))
    }
}
