package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a MediaManager by fetching the application object, a per-user database, an environment
 * preference and an OkHttpClient from their providers and passing all four to the module's
 * provideMediaManager. The static helper does the same construction with values already in hand. A
 * null from the module becomes an exception here.
 */
public final class LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory implements Provider<MediaManager> {
  private final LoginUserScopeModelModule module;

  private final Provider<QLearnApp> appProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<QLearnApp> appProvider,
      Provider<OldUserSpecificDatabase> databaseProvider,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.databaseProvider = databaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MediaManager get() {
    // The four providers are asked in parameter order on each call; nothing is cached in this
    // class.
    return provideMediaManager(module, appProvider.get(), databaseProvider.get(), preferenceProvider.get(), clientProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<QLearnApp> appProvider,
      Provider<OldUserSpecificDatabase> databaseProvider,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient> clientProvider) {
    // Static equivalent of the constructor, taking the module and the four providers.
    return new LoginUserScopeModelModule_ProvideMediaManager$app_releaseFactory(module, appProvider, databaseProvider, preferenceProvider, clientProvider);
  }

  public static MediaManager provideMediaManager(LoginUserScopeModelModule module, QLearnApp app,
      OldUserSpecificDatabase database, EnvConstPreference preference, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null, so a missing MediaManager fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideMediaManager(app, database, preference, client));
  }
}
