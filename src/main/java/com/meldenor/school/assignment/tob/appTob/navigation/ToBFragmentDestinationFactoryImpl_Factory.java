/*
 * Supplies ToBFragmentDestinationFactoryImpl objects through the Provider interface. create hands
 * back one shared factory, while get and newInstance build a fresh implementation on every call.
 */
package com.meldenor.school.assignment.tob.appTob.navigation;

import dagger.internal.Provider;

public final class ToBFragmentDestinationFactoryImpl_Factory implements Provider {


    public static ToBFragmentDestinationFactoryImpl_Factory create() {
        return InstanceHolder.instance;
    }

    public static ToBFragmentDestinationFactoryImpl newInstance() {
        return new ToBFragmentDestinationFactoryImpl();
    }

    @Override
    public ToBFragmentDestinationFactoryImpl get() {
        return newInstance();
    }


    /**
     * The JVM initialises this holder on first access from create, which yields a single instance
     * with no explicit locking.
     */
    private static abstract class InstanceHolder {
        static final ToBFragmentDestinationFactoryImpl_Factory instance = new ToBFragmentDestinationFactoryImpl_Factory();
    }
}
