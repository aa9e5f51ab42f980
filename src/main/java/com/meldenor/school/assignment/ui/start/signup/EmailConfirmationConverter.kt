package com.meldenor.school.assignment.ui.start.signup

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.meldenor.schema.EmailConfirmation
import retrofit2.HttpException

object EmailConfirmationConverter {

    /**
     * Deserializes the error body in [HttpException] to [EmailConfirmation] and returns it,
     * or null when there is no body or it cannot be parsed.
     */
    fun parseConfirmation(throwable: HttpException): EmailConfirmation? {
        // The naming policy maps snake_case JSON keys onto camelCase properties of
        // EmailConfirmation. A new adapter is built on every call.
        val adapter = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
            .getAdapter(EmailConfirmation::class.java)

        return try {
            // string() consumes the error body, so a later read of the same response will not see
            // it.
            throwable.response()
                ?.errorBody()
                ?.string()
                ?.let { adapter.fromJson(it) }
        } catch (e: Exception) {
            null
        }
    }
}
