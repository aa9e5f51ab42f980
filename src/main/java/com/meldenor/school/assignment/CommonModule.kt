package com.meldenor.school.assignment

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides the client credentials and the endpoint of the current run environment to the
 * authentication and commit services.
 *
 * @param envConstPreference EnvConstPreference for current run mode
 */
@Module
class CommonModule(private val envConstPreference: EnvConstPreference) {

    @Provides
    @Named("clientId")
    fun provideClientId(): String = envConstPreference.clientId

    @Provides
    @Named("clientSecret")
    fun provideClientSecret(): String = envConstPreference.clientSecret

    @Provides
    @Named("endpoint")
    fun provideEndpoint(): String = envConstPreference.endpoint
}
