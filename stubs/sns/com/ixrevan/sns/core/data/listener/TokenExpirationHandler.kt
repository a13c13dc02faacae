// Stand-in for the identity-verification SDK's TokenExpirationHandler, which no registry serves.
package com.ixrevan.sns.core.data.listener

/**
 * Asked for a new access token when the one in use has expired.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
