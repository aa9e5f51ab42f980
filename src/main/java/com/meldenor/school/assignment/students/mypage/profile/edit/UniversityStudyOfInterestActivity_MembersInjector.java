package com.meldenor.school.assignment.students.mypage.profile.edit;

import com.meldenor.school.assignment.di.LoginUserViewModelFactory;

public abstract class UniversityStudyOfInterestActivity_MembersInjector {
  /**
   * Writes the activity's viewModelFactory field directly, so it must stay non-private.
   */
  public static void injectLoginUserViewModelFactory(
      UniversityStudyOfInterestActivity instance, LoginUserViewModelFactory loginUserViewModelFactory) {
    instance.viewModelFactory = loginUserViewModelFactory;
  }
}
