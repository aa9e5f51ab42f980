/*
 * Sets dependencies on an already built NonAuthViewModelFactory, for example one from
 * NonAuthViewModelFactory_Factory.newInstance, by writing straight into its fields, one static
 * method per field. Each method assigns one distinct field and nothing else, so the calls can run
 * in any order. A second call for the same field replaces the earlier value. Until its method
 * runs, each field keeps whatever value construction gave it.
 */
package com.meldenor.school.assignment.viewmodel.factory;

import android.content.res.Resources;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.api.LegacyApiUtil;
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;

/**
 * Abstract and made only of static methods, so the target instance is always passed in as an
 * argument instead of being held here.
 */
public abstract class NonAuthViewModelFactory_MembersInjector {
  public static void injectAyaSignupUserRepository(NonAuthViewModelFactory instance,
      AyaSignupUserRepository ayaSignupUserRepository) {
    // There is no null check, so passing null stores null, and the direct write needs the field to
    // be visible from this package, not private.
    instance.ayaSignupUserRepository = ayaSignupUserRepository;
  }

  public static void injectSignUpPersonalInfoRepository(NonAuthViewModelFactory instance,
      SignUpPersonalInfoRepository signUpPersonalInfoRepository) {
    instance.signUpPersonalInfoRepository = signUpPersonalInfoRepository;
  }

  public static void injectHighSchoolRepository(NonAuthViewModelFactory instance,
      HighSchoolRepository highSchoolRepository) {
    instance.highSchoolRepository = highSchoolRepository;
  }

  public static void injectHighSchoolInitialLetterRepository(NonAuthViewModelFactory instance,
      HighSchoolInitialLetterRepository highSchoolInitialLetterRepository) {
    instance.highSchoolInitialLetterRepository = highSchoolInitialLetterRepository;
  }

  public static void injectWebUrlRepository(NonAuthViewModelFactory instance,
      WebUrlRepository webUrlRepository) {
    instance.webUrlRepository = webUrlRepository;
  }

  public static void injectLegacyApiUtil(NonAuthViewModelFactory instance,
      LegacyApiUtil legacyApiUtil) {
    instance.legacyApiUtil = legacyApiUtil;
  }

  public static void injectNonAuthedModelManager(NonAuthViewModelFactory instance,
      NonAuthedModelManager nonAuthedModelManager) {
    // Code on the target that reads this field before this call runs sees the value it held
    // earlier, not the manager passed here.
    instance.nonAuthedModelManager = nonAuthedModelManager;
  }

  public static void injectEnvConstPreference(NonAuthViewModelFactory instance,
      EnvConstPreference envConstPreference) {
    instance.envConstPreference = envConstPreference;
  }

  public static void injectRemoteConfigRepository(NonAuthViewModelFactory instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectGradeRepository(NonAuthViewModelFactory instance,
      GradeRepository gradeRepository) {
    instance.gradeRepository = gradeRepository;
  }

  public static void injectToCAppAvailabilityRepository(NonAuthViewModelFactory instance,
      ToCAppAvailabilityRepository toCAppAvailabilityRepository) {
    instance.toCAppAvailabilityRepository = toCAppAvailabilityRepository;
  }

  public static void injectQLearnApp(NonAuthViewModelFactory instance, QLearnApp qLearnApp) {
    instance.qLearnApp = qLearnApp;
  }

  public static void injectResources(NonAuthViewModelFactory instance, Resources resources) {
    // Resources is stored exactly as given; like the other setters, it assigns the reference and
    // does not copy or wrap the value.
    instance.resources = resources;
  }

  public static void injectCredentialManagerWrapper(NonAuthViewModelFactory instance,
      CredentialManagerWrapper credentialManagerWrapper) {
    instance.credentialManagerWrapper = credentialManagerWrapper;
  }

  public static void injectLoginAndUpdateUserUseCase(NonAuthViewModelFactory instance,
      LoginAndUpdateUserUseCase loginAndUpdateUserUseCase) {
    // Last of the fifteen setters; a new injected field on NonAuthViewModelFactory needs a
    // matching method here and a call wherever the others are invoked.
    instance.loginAndUpdateUserUseCase = loginAndUpdateUserUseCase;
  }
}
