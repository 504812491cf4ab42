/*
 * Holds a UserInfo together with its Firebase short dynamic link.
 */
package com.pelnemex.super16

import androidx.annotation.Keep
import com.google.firebase.dynamiclinks.ShortDynamicLink

@Keep
data class ReferralUserData(
    val userInfo: UserInfo,
    val shortLink: ShortDynamicLink
)
