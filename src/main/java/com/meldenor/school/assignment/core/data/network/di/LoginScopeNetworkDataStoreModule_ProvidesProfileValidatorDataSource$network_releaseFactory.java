/*
 * Supplies the ValidateUserRemoteDataSource, the type the UserRepositoryImpl factory takes as its
 * validation input. get resolves a RetrofitApi and passes it, along with the stored login-scope
 * module, to the static method. That method calls provideValidateUserRemoteDataSource and throws
 * if it returns null.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.profilevalidator.ValidateUserRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesProfileValidatorDataSource$network_releaseFactory implements Provider<ValidateUserRemoteDataSource> {
  public final LoginScopeNetworkDataStoreModule module;

  /**
   * Resolved on every get, so the data source is built from the RetrofitApi the provider returns
   * at that call.
   */
  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesProfileValidatorDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ValidateUserRemoteDataSource get() {
    return provideProfileValidatorDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesProfileValidatorDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesProfileValidatorDataSource$network_releaseFactory(module, apiProvider);
  }

  public static ValidateUserRemoteDataSource provideProfileValidatorDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    // The names differ across this call: ProfileValidator here, but ValidateUser in the module
    // method and in the returned type.
    return (ValidateUserRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideValidateUserRemoteDataSource(api));
  }
}
