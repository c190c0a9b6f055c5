package tech.torravel.fitapps_billing.domain.model

/**
 * A paid feature the subscription manager grants; key is the feature name the server sends.
 */
interface Feature {
    val key: String
}
