/*
 * Assigns each of the fragment's four package-private injected fields directly, one static method
 * per field. The values must be in place before onAttach reads remoteConfigRepository and before
 * onCreate reads the speed preference and builds the data source factory from okHttpClient.
 */
package com.meldenor.school.assignment.ui.media;

import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

import okhttp3.OkHttpClient;

public abstract class ExoPlayerSupportFragment_MembersInjector {
    public static void injectAcrossAccountSwitchPreference(ExoPlayerSupportFragment instance,
            AcrossAccountSwitchValuePreference acrossAccountSwitchPreference) {
        instance.acrossAccountSwitchPreference = acrossAccountSwitchPreference;
    }

    public static void injectApplicationSharedPreference(ExoPlayerSupportFragment instance,
            ApplicationSharedValuePreference applicationSharedPreference) {
        instance.applicationSharedPreference = applicationSharedPreference;
    }

    /**
     * The client set here is the one every streamed request goes through.
     */
    public static void injectOkHttpClient(ExoPlayerSupportFragment instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }

    public static void injectRemoteConfigRepository(ExoPlayerSupportFragment instance,
            RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }
}
