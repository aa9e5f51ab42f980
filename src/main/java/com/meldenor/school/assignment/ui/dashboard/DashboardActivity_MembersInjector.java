/*
 * Sets each of sixteen dependencies on a DashboardActivity, with one static method per field. Each
 * method assigns its argument straight to the field of the same name on the given instance. The
 * class is abstract and holds no state, so it is used only through these static methods. Each
 * method touches just one field, so they can be called in any order and none depends on another;
 * calling one twice keeps the later value. No argument is checked, so passing null leaves that
 * field null, and the activity meets that null only when it uses the field.
 */
package com.meldenor.school.assignment.ui.dashboard;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.AppReviewHandler;
import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.model.repository.NativePopUpRepository;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Abstract with no instance members. Its static methods need the target fields to be non-private,
 * since they are assigned from this separate class in the same package.
 */
public abstract class DashboardActivity_MembersInjector {
  /**
   * Writes bootstrapRepository on the given activity. A null instance throws NullPointerException
   * here, as in every method of this class.
   */
  public static void injectBootstrapRepository(DashboardActivity instance,
      BootstrapRepository bootstrapRepository) {
    instance.bootstrapRepository = bootstrapRepository;
  }

  public static void injectMediaManager(DashboardActivity instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectNativePopUpRepository(DashboardActivity instance,
      NativePopUpRepository nativePopUpRepository) {
    instance.nativePopUpRepository = nativePopUpRepository;
  }

  public static void injectStudentsDestinationFactory(DashboardActivity instance,
      StudentsDestinationFactory studentsDestinationFactory) {
    instance.studentsDestinationFactory = studentsDestinationFactory;
  }

  /**
   * The shared preference and the user-specific preference go to two separate fields, so each
   * needs its own call; setting one leaves the other as it was.
   */
  public static void injectApplicationSharedValuePreference(DashboardActivity instance,
      ApplicationSharedValuePreference applicationSharedValuePreference) {
    instance.applicationSharedValuePreference = applicationSharedValuePreference;
  }

  public static void injectUserSpecificValuePreference(DashboardActivity instance,
      UserSpecificValuePreference userSpecificValuePreference) {
    instance.userSpecificValuePreference = userSpecificValuePreference;
  }

  public static void injectCommitPusher(DashboardActivity instance, CommitPusher commitPusher) {
    instance.commitPusher = commitPusher;
  }

  public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(DashboardActivity instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * Like the students factory above, this only stores the object; no destination is built at this
   * point.
   */
  public static void injectToBDestinationFactory(DashboardActivity instance,
      ToBDestinationFactory toBDestinationFactory) {
    instance.toBDestinationFactory = toBDestinationFactory;
  }

  /**
   * Stores the converter as given. It is kept apart from uriNavigator, which has its own setter.
   */
  public static void injectDeepLinkToDestinationConverter(DashboardActivity instance,
      DeepLinkToDestinationConverter deepLinkToDestinationConverter) {
    instance.deepLinkToDestinationConverter = deepLinkToDestinationConverter;
  }

  public static void injectSchoolBookRepository(DashboardActivity instance,
      SchoolBookRepository schoolBookRepository) {
    instance.schoolBookRepository = schoolBookRepository;
  }

  public static void injectActiveUserHolder(DashboardActivity instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectRemoteConfigRepository(DashboardActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectCredentialManagerWrapper(DashboardActivity instance,
      CredentialManagerWrapper credentialManagerWrapper) {
    instance.credentialManagerWrapper = credentialManagerWrapper;
  }

  public static void injectAppReviewHandler(DashboardActivity instance,
      AppReviewHandler appReviewHandler) {
    instance.appReviewHandler = appReviewHandler;
  }
}
