/*
 * Builds WebViewUrlHandlerImpl objects from an EnvConstPreference provider. Each call to get()
 * asks the provider for a preference and returns a new handler. create wraps a provider in this
 * factory, and newInstance builds a handler from a preference already at hand.
 */
package com.meldenor.school.assignment.ui.web;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Provider;

public final class WebViewUrlHandlerImpl_Factory implements Provider {
    private final Provider<EnvConstPreference> preferenceProvider;

    public WebViewUrlHandlerImpl_Factory(Provider<EnvConstPreference> preference) {
        this.preferenceProvider = preference;
    }

    @Override
    public WebViewUrlHandlerImpl get() {
        return newInstance(preferenceProvider.get());
    }

    public static WebViewUrlHandlerImpl_Factory create(Provider<EnvConstPreference> preference) {
        return new WebViewUrlHandlerImpl_Factory(preference);
    }

    public static WebViewUrlHandlerImpl newInstance(EnvConstPreference preference) {
        return new WebViewUrlHandlerImpl(preference);
    }
}
