/*
 * Sets the two login-scoped fields of LoginScopeContainer directly, one static method per field;
 * the fields are package-private, so this helper must stay in the same package.
 */
package com.meldenor.school.assignment.ui.media;

import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.VideoRepository;

public abstract class ExoPlayerSupportFragment_LoginScopeContainer_MembersInjector {
    public static void injectVideoManager(ExoPlayerSupportFragment.LoginScopeContainer instance, VideoManager videoManager) {
        instance.videoManager = videoManager;
    }

    public static void injectVideoRepository(ExoPlayerSupportFragment.LoginScopeContainer instance, VideoRepository videoRepository) {
        instance.videoRepository = videoRepository;
    }
}
