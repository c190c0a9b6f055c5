/*
 * Tags a failed flow load with its failing stage: config lookup, screen fetch, or payment
 * products.
 */
package com.zenlevan.domain.interactors.internal_flows

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class InternalFlowErrorReason(override val key: String): EnumWithKey {
    REMOTE_CONFIG("remote_config"),
    TESTANIA("testania"),
    STORE("store");
}
