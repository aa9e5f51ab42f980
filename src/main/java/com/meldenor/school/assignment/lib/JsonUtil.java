/*
 * Holds three shared Gson instances, all built from GsonUtil.createGsonBuilder, that differ only
 * in field naming and null handling.
 */
package com.meldenor.school.assignment.lib;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;

public abstract class JsonUtil {

    /**
     * Maps Java field names to lower-case snake keys, so a field userId is written and read as
     * user_id.
     */
    public static final Gson snakeCaseGson = GsonUtil.createGsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    /**
     * With Gson's default settings, fields that are null are left out of the output.
     */
    public static final Gson defaultGson = GsonUtil.createGsonBuilder()
            .create();

    public static final Gson serializeNullsGson = GsonUtil.createGsonBuilder()
            .serializeNulls()
            .create();

    public static String toJson(Object src) {
        return defaultGson.toJson(src);
    }

    /**
     * Like toJson, but null fields are written as null instead of being left out.
     */
    public static String toNullsJson(Object src) {
        return serializeNullsGson.toJson(src);
    }
}
