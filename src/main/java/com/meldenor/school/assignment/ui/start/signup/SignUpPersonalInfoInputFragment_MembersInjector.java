/*
 * Static setters that write a URI navigator, a view-model provider factory and a remote config
 * repository into a SignUpPersonalInfoInputFragment's fields, one field per setter.
 */
package com.meldenor.school.assignment.ui.start.signup;

import androidx.lifecycle.ViewModelProvider;

import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class SignUpPersonalInfoInputFragment_MembersInjector  {
  public static void injectUriNavigator(SignUpPersonalInfoInputFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelProviderFactory(SignUpPersonalInfoInputFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // The parameter is typed as ViewModelProvider.Factory and stored in a field named
    // viewModelFactory.
    instance.viewModelFactory = viewModelProviderFactory;
  }

  public static void injectRemoteConfigRepository(SignUpPersonalInfoInputFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
