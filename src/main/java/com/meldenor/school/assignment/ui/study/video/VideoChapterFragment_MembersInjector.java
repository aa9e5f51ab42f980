package com.meldenor.school.assignment.ui.study.video;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.lib.AppReviewHandler;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Each method sets one field of VideoChapterFragment directly, with no null check. onAttach asks
 * for all three before the player is set up.
 */
public abstract class VideoChapterFragment_MembersInjector {
  public static void injectActiveUserHolder(VideoChapterFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectAppReviewHandler(VideoChapterFragment instance,
      AppReviewHandler appReviewHandler) {
    instance.appReviewHandler = appReviewHandler;
  }

  public static void injectViewModelFactory(VideoChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
