/*
 * Dependency-injection provider for a MessageDetailConverter. get() passes the held module to the
 * static helper, which asks the module for a converter and rejects a null result. Nothing is
 * cached, so each get() goes back to the module.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailConverter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideMessageDetailConverterFactory
    implements Provider<MessageDetailConverter> {

    public final QLearnAppModule module;

    public QLearnAppModule_ProvideMessageDetailConverterFactory(
        QLearnAppModule module) {
        this.module = module;
    }

    public static QLearnAppModule_ProvideMessageDetailConverterFactory create(
        QLearnAppModule module) {
        return new QLearnAppModule_ProvideMessageDetailConverterFactory(module);
    }

    public static MessageDetailConverter provideMessageDetailConverter(
        QLearnAppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageDetailConverter());
    }

    @Override
    public MessageDetailConverter get() {
        return provideMessageDetailConverter(module);
    }
}
