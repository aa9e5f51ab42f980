/*
 * fromJson parses a stored JSON column back to the schema credential; convert serializes one into
 * a row with id 0.
 */
package com.meldenor.learn.model.converter

import com.meldenor.learn.model.Credential

object CredentialConverter {
    @JvmStatic
    fun fromJson(json: String?): com.meldenor.schema.Credential? =
        learnGson.fromJson(json, com.meldenor.schema.Credential::class.java)

    @JvmStatic
    fun convert(credential: com.meldenor.schema.Credential): Credential =
        Credential(0, credential.userId, learnGson.toJson(credential))
}
