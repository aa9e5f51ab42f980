/*
 * Static setters that each assign one of LevelCheckBannerView's four package-private dependency
 * fields. The banner's refresh and click handling read these fields, so the setters must run
 * before either can be called.
 */
package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.repository.LevelCheckRepository;

public abstract class LevelCheckBannerView_MembersInjector {

    public static void injectPreference(LevelCheckBannerView o, EnvConstPreference preference) {
        o.envPreference = preference;
    }

    public static void injectRemoteConfigRepository(LevelCheckBannerView o, RemoteConfigRepository remoteConfigRepository) {
        o.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectLevelCheckRepository(LevelCheckBannerView o, LevelCheckRepository levelCheckRepository) {
        o.levelCheckRepository = levelCheckRepository;
    }

    public static void injectNavigator(LevelCheckBannerView o, UriNavigator navigator) {
        o.navigator = navigator;
    }

}
