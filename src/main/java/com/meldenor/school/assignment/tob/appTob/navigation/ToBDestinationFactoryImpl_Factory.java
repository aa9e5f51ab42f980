/*
 * Builds ToBDestinationFactoryImpl objects from two Provider instances, one for fragment
 * destinations and one for activity destinations. create or the constructor stores both providers
 * once, and every get call asks each provider for a value, casts the two results and passes them
 * to newInstance. Unlike the parameterless factories nearby, create returns a new factory each
 * time instead of a shared one.
 */
package com.meldenor.school.assignment.tob.appTob.navigation;

import com.meldenor.school.assignment.tob.navigation.ToBActivityDestinationFactory;
import com.meldenor.school.assignment.tob.navigation.ToBFragmentDestinationFactory;

import dagger.internal.Provider;

public final class ToBDestinationFactoryImpl_Factory implements Provider {
    /**
     * Raw Provider type, so whatever it returns is only checked by the cast in get.
     */
    private final Provider fragmentDestinationFactoryProvider;
    private final Provider activityDestinationFactoryProvider;

    public ToBDestinationFactoryImpl_Factory(Provider fragmentDestinationFactoryProvider, Provider activityDestinationFactoryProvider) {
        this.fragmentDestinationFactoryProvider = fragmentDestinationFactoryProvider;
        this.activityDestinationFactoryProvider = activityDestinationFactoryProvider;
    }

    /**
     * Keeps the providers unchanged, in the same fragment-then-activity order as the constructor.
     */
    public static ToBDestinationFactoryImpl_Factory create(Provider fragmentDestinationFactoryProvider, Provider activityDestinationFactoryProvider) {
        return new ToBDestinationFactoryImpl_Factory(fragmentDestinationFactoryProvider, activityDestinationFactoryProvider);
    }

    public static ToBDestinationFactoryImpl newInstance(ToBFragmentDestinationFactory toBFragmentDestinationFactory, ToBActivityDestinationFactory toBActivityDestinationFactory) {
        return new ToBDestinationFactoryImpl(toBFragmentDestinationFactory, toBActivityDestinationFactory);
    }

    @Override
    public ToBDestinationFactoryImpl get() {
        // The fragment provider is queried before the activity provider. If either returns an
        // object of the wrong type, the cast throws ClassCastException here before anything is
        // built.
        return newInstance((ToBFragmentDestinationFactory) this.fragmentDestinationFactoryProvider.get(), (ToBActivityDestinationFactory) this.activityDestinationFactoryProvider.get());
    }
}
