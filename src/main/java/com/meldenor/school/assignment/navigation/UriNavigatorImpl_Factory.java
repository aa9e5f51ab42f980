/*
 * Dagger provider that assembles a UriNavigatorImpl from six inputs: the environment preference,
 * the web view URL handler, the deep link converter, the ToC and ToB destination factories, and
 * the authenticated user provider. The factory stores one Provider for each input. Each get()
 * resolves all six and hands them to newInstance, which calls the constructor, so a new navigator
 * is returned on every call and the scope of each wrapped provider decides whether its input is
 * shared.
 */
package com.meldenor.school.assignment.navigation;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.ui.view.web.WebViewUrlHandler;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;

import dagger.internal.Provider;

public final class UriNavigatorImpl_Factory implements Provider<UriNavigatorImpl> {
  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<WebViewUrlHandler> webViewUrlHandlerProvider;

  private final Provider<DeepLinkToDestinationConverter> deepLinkConverterProvider;

  private final Provider<ToCDestinationFactory> tocFactoryProvider;

  private final Provider<ToBDestinationFactory> tobFactoryProvider;

  /**
   * Wraps the AuthenticatedUserProvider; the doubled name is the user provider's name with
   * Provider appended.
   */
  private final Provider<AuthenticatedUserProvider> userProviderProvider;

  public UriNavigatorImpl_Factory(Provider<EnvConstPreference> preferenceProvider,
      Provider<WebViewUrlHandler> webViewUrlHandlerProvider,
      Provider<DeepLinkToDestinationConverter> deepLinkConverterProvider,
      Provider<ToCDestinationFactory> tocFactoryProvider,
      Provider<ToBDestinationFactory> tobFactoryProvider,
      Provider<AuthenticatedUserProvider> userProviderProvider) {
    this.preferenceProvider = preferenceProvider;
    this.webViewUrlHandlerProvider = webViewUrlHandlerProvider;
    this.deepLinkConverterProvider = deepLinkConverterProvider;
    this.tocFactoryProvider = tocFactoryProvider;
    this.tobFactoryProvider = tobFactoryProvider;
    this.userProviderProvider = userProviderProvider;
  }

  /**
   * The six providers are read in constructor order, and each is read on every call, not cached.
   */
  @Override
  public UriNavigatorImpl get() {
    return newInstance(preferenceProvider.get(), webViewUrlHandlerProvider.get(), deepLinkConverterProvider.get(), tocFactoryProvider.get(), tobFactoryProvider.get(), userProviderProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static UriNavigatorImpl_Factory create(Provider<EnvConstPreference> preferenceProvider,
      Provider<WebViewUrlHandler> webViewUrlHandlerProvider,
      Provider<DeepLinkToDestinationConverter> deepLinkConverterProvider,
      Provider<ToCDestinationFactory> tocFactoryProvider,
      Provider<ToBDestinationFactory> tobFactoryProvider,
      Provider<AuthenticatedUserProvider> userProviderProvider) {
    return new UriNavigatorImpl_Factory(preferenceProvider, webViewUrlHandlerProvider, deepLinkConverterProvider, tocFactoryProvider, tobFactoryProvider, userProviderProvider);
  }

  /**
   * Builds a navigator directly from ready-made inputs without going through any Provider, for
   * callers that already have them.
   */
  public static UriNavigatorImpl newInstance(EnvConstPreference preference,
      WebViewUrlHandler webViewUrlHandler, DeepLinkToDestinationConverter deepLinkConverter,
      ToCDestinationFactory tocFactory, ToBDestinationFactory tobFactory,
      AuthenticatedUserProvider userProvider) {
    return new UriNavigatorImpl(preference, webViewUrlHandler, deepLinkConverter, tocFactory, tobFactory, userProvider);
  }
}
