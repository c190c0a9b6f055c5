package tech.torravel.fitapps_billing.billing_manager.listeners

/**
 * Listener for the connection status with Google Play.
 */
interface BillingConnectionListener {
    /**
     * Processes changes in the connection state.
     */
    fun onBillingConnectionChanged(isConnected: Boolean)

    /**
     * Called when connecting billing fails.
     */
    fun onConnectBillingFailed(responseCode: Int?, debugMessage: String?)
}
