package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Encapsulates the result of a Login attempt.
 */
data class LoginResult @JvmOverloads constructor(
    /**
     * Returns the [AccessToken] of the authentication.
     * @return the new access token
     */
    @get:Suppress(
        "unused"
    ) val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    /**
     * Returns the permissions granted during the authentication.
     * @return the granted permissions
     */
    val recentlyGrantedPermissions: Set<String>,
    /**
     * Returns the permissions declined during the authentication.
     * @return the declined permissions
     */
    val recentlyDeniedPermissions: Set<String>
)
