/*
 * Supplies ToBActivityDestinationFactoryImpl objects through the Provider interface. create hands
 * back one shared factory, while get and newInstance build a fresh implementation on every call.
 */
package com.meldenor.school.assignment.tob.appTob.navigation;

import dagger.internal.Provider;

public final class ToBActivityDestinationFactoryImpl_Factory implements Provider {


    public static ToBActivityDestinationFactoryImpl_Factory create() {
        return InstanceHolder.instance;
    }

    public static ToBActivityDestinationFactoryImpl newInstance() {
        return new ToBActivityDestinationFactoryImpl();
    }

    @Override
    public ToBActivityDestinationFactoryImpl get() {
        return newInstance();
    }


    /**
     * The JVM initialises this holder on first access from create, which yields a single instance
     * with no explicit locking.
     */
    private static abstract class InstanceHolder {
        static final ToBActivityDestinationFactoryImpl_Factory instance = new ToBActivityDestinationFactoryImpl_Factory();
    }
}
