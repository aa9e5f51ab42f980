/*
 * Turns a user response, whose mutable defaulted fields Gson can fill from JSON, into a User
 * through toUser. Most fields pass straight across, while aya is copied and the web DM reminder
 * wrapper collapses into a nullable Boolean.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

/**
 * backgroundImageUrl is JVM-transient, so Gson skips it by default and it stays null unless code
 * assigns it.
 */
class UserWithWebDMResponse(
    @JvmField var id: String = "",
    @JvmField var username: String = "",
    @JvmField var firstName: String? = null,
    @JvmField var lastName: String? = null,
    @JvmField var displayName: String? = null,
    var profileImageUrl: String? = null,
    @JvmField var email: String? = null,
    @JvmField var paid: Boolean = false,
    var language: String? = null,
    @JvmField var gender: Gender? = null,
    @JvmField var aya: Profile? = null,
    private var features: List<User.Feature>? = null,
    var flags: Map<String, Boolean> = emptyMap(),
    var unreadConversationsCount: Int = 0,
    @kotlin.jvm.Transient
    var backgroundImageUrl: String? = null,
    @SerializedName("webdm_remind_permission")
    var webdmRemindPermissionObject: WebDMPermissionResponse? = null,
    var createdTs: Long? = null
) {
    fun toUser(): User {
        return User(
            id = id,
            username = username,
            firstName = firstName,
            lastName= lastName,
            displayName = displayName,
            profileImageUrl = profileImageUrl,
            backgroundImageUrl = backgroundImageUrl,
            email = email,
            paid = paid,
            language = language,
            gender = gender,
            aya = aya?.copy(),
            features = features,
            flags = flags,
            unreadConversationsCount= unreadConversationsCount,
            webdmRemindPermission = when (webdmRemindPermissionObject?.status == "success") {
                // Only status exactly "success" yields a Boolean: value true gives true, while
                // false or null gives false.
                true -> webdmRemindPermissionObject?.value == true
                // A missing wrapper or any other status gives null, e.g. status "error" with value
                // true.
                false -> null
            },
            createdTs = createdTs,
        )
    }
}
