/*
 * Supplies the UnansweredSurveyRemoteDataSource from the login-scope network module. Construction
 * only stores the module and a RetrofitApi provider. get resolves the API and goes through the
 * static provideUnansweredSurveyDataSource, which calls the module's
 * provideUnansweredSurveyRemoteDataSource and throws a NullPointerException on a null result.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.survey.UnansweredSurveyRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesUnansweredSurveyDataSource$network_releaseFactory implements Provider<UnansweredSurveyRemoteDataSource> {
  public final LoginScopeNetworkDataStoreModule module;

  /**
   * Looked up on each get rather than once at construction.
   */
  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesUnansweredSurveyDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UnansweredSurveyRemoteDataSource get() {
    return provideUnansweredSurveyDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesUnansweredSurveyDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesUnansweredSurveyDataSource$network_releaseFactory(module, apiProvider);
  }

  /**
   * Static and public, so the data source can be built from a module and a RetrofitApi without
   * creating this factory.
   */
  public static UnansweredSurveyRemoteDataSource provideUnansweredSurveyDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    return (UnansweredSurveyRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideUnansweredSurveyRemoteDataSource(api));
  }
}
