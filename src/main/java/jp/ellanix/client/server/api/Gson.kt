/*
 * Shared Gson instance that maps camelCase properties to snake_case JSON keys, so expiryTime
 * becomes expiry_time.
 */
package jp.ellanix.client.server.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal val gson = GsonBuilder()
    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    .create()
