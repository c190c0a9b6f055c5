/*
 * A validation error whose message names the screen and its config JSON, ending in "config: null"
 * when there is none.
 */
package com.zenlevan.domain.testania

import tech.torravel.fitapps_testania.data.exceptions.TestaniaValidationException

internal class InvalidScreenConfigException(screenId: String, configJson: String?) : TestaniaValidationException("screen: $screenId config: $configJson")
