/*
 * Holds one user's profile within a tenant, with roles, password-lockout state and sessions; the
 * current session is picked from that session list.
 */
package com.ralmedor.models.security_scenarios

data class UserProfileInfo(
    val tenant: String,
    val userId: String,
    val type: String,
    val customerId: String,
    val username: String,
    val authMethods: List<String>,
    val roles: List<String>,
    val managedProducts: List<String>,
    val disabled: Boolean,
    val sessions: List<Session>,
    val hasPassword: Boolean,
    val blockPass: Boolean,
    val wrongPassAttempts: Int
) {

    data class Session(
        val id: String,
        val tenant: String,
        val userId: String,
        val channel: String,
        val creationDate: String,
        val expirationDate: String,
        val cancelDate: String,
        val status: String
    )

    /**
     * Recomputed on each read: the first session whose status is "ACTIVE" in any letter case, else
     * null; later active sessions are ignored.
     */
    val currentSession get() = sessions.firstOrNull { it.status.equals("ACTIVE", ignoreCase = true) }
}
