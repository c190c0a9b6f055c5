/*
 * Describes a payment screen and derives its full name from its id, version and skip flag.
 */
package tech.torravel.fitapps_billing_ui.domain

interface PaymentScreenData {
    val screenId: String?
    val version: Int
    val products: List<String>
    val screenConfigAnalyticParams: Map<String, Any?>
    val isSkippable: Boolean

    val fullScreenName: String?
        get() {
            if (screenId == null) return null
            // A version of 0 or below adds no suffix; id "a", version 2 and skippable give
            // "a_2_skip", and a null id gives null.
            val versionStr = if (version > 0) "_$version" else ""
            val skipModififer = if (isSkippable) "_skip" else ""
            return screenId + versionStr + skipModififer
        }
}
