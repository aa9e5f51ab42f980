/*
 * Two static hooks that both return the given OkHttpClient.Builder exactly as they received it, so
 * callers can chain them while building a client.
 */
package com.meldenor.school.assignment.network;

import android.content.Context;

import okhttp3.OkHttpClient;

public abstract class OkHttpIntegration {

    public static OkHttpClient.Builder applyDefaults(OkHttpClient.Builder builder) {
        return builder;
    }

    public static OkHttpClient.Builder applyDefaultsWithContext(Context context, OkHttpClient.Builder builder) {
        return builder;
    }
}
