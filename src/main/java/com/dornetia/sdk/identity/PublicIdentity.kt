package com.dornetia.sdk.identity

import com.dornetia.sdk.Dornetia

/** Makes [userId] the current user; with restorePaywallAssignments the user's assignments are fetched. */
fun identify(dornetia: Dornetia, userId: String, options: IdentityOptions? = null) {
    require(userId.isNotBlank()) { "The user id must not be blank" }
    dornetia.userId = userId
    if (options?.restorePaywallAssignments == true) dornetia.refreshConfiguration()
}
