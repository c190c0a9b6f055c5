/*
 * Abstracts user token storage and user syncing; an implementation is passed to
 * SubscriptionManagerClient.create.
 */
package tech.torravel.fitapps_billing.subs_manager

interface UserController {
    suspend fun saveUserTokens(accessToken: String, refreshToken: String)
    suspend fun isUserTokenExist(): Boolean
    suspend fun syncUser()
}
