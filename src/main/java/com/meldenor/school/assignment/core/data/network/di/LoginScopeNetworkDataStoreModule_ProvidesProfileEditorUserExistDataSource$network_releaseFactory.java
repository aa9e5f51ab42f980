/*
 * Supplies the UserExistRemoteDataSource, the type consumed by the UserRepositoryImpl factory.
 * Each get takes a RetrofitApi from its provider and has the stored module build the data source
 * from it. It does this through the static method, which rejects a null result.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.profilevalidator.UserExistRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesProfileEditorUserExistDataSource$network_releaseFactory implements Provider<UserExistRemoteDataSource> {
  public final LoginScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesProfileEditorUserExistDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserExistRemoteDataSource get() {
    // The module is used as stored; only the RetrofitApi is looked up on each call.
    return provideProfileEditorUserExistDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesProfileEditorUserExistDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesProfileEditorUserExistDataSource$network_releaseFactory(module, apiProvider);
  }

  public static UserExistRemoteDataSource provideProfileEditorUserExistDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    // The class and this static method are named ProfileEditorUserExist, but the module method
    // they call is provideUserExistRemoteDataSource.
    return (UserExistRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideUserExistRemoteDataSource(api));
  }
}
