package com.meldenor.learn.model.converter

import com.meldenor.learn.model.Credential
import com.meldenor.learn.model.User

object UserConverter {
    @JvmStatic
    fun fromJson(json: String?): com.meldenor.schema.User? = learnGson.fromJson(json, com.meldenor.schema.User::class.java)

    /**
     * The user row points at the row of its credential, which must be inserted first.
     */
    @JvmStatic
    fun convert(user: com.meldenor.schema.User, credential: Credential): User =
        User(0, user.id, learnGson.toJson(user), credential.id)
}
