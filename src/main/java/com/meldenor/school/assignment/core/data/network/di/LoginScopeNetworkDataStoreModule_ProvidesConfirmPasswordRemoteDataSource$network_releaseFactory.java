/*
 * Supplies the UserPasswordCheckRemoteDataSource, the type the UserRepositoryImpl factory takes as
 * its password-check input. get resolves a RetrofitApi and passes it, with the stored module, to
 * the static method. That method calls the module's provideUserPasswordCheckRemoteDataSource and
 * rejects null.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.password.UserPasswordCheckRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesConfirmPasswordRemoteDataSource$network_releaseFactory implements Provider<UserPasswordCheckRemoteDataSource> {
  public final LoginScopeNetworkDataStoreModule module;

  /**
   * The only input besides the module; the data source is built from whatever RetrofitApi this
   * returns on each get.
   */
  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesConfirmPasswordRemoteDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserPasswordCheckRemoteDataSource get() {
    return provideConfirmPasswordRemoteDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesConfirmPasswordRemoteDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesConfirmPasswordRemoteDataSource$network_releaseFactory(module, apiProvider);
  }

  /**
   * The factory and this static method are named ConfirmPassword, while the module method they
   * call is provideUserPasswordCheckRemoteDataSource; a search by either name leads to the same
   * binding.
   */
  public static UserPasswordCheckRemoteDataSource provideConfirmPasswordRemoteDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    return (UserPasswordCheckRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideUserPasswordCheckRemoteDataSource(api));
  }
}
