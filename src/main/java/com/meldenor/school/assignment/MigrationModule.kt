package com.meldenor.school.assignment

import androidx.room.Room
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the Room database that took over the data shared by all accounts (commits, downloads,
 * users and credentials) from the old greenDAO database. Its callers run on any thread, so main
 * thread queries are allowed.
 *
 * @param envConstPreference EnvConstPreference for current run mode
 */
@Module
class MigrationModule(private val envConstPreference: EnvConstPreference) {
    private var database: AcrossAccountSwitchDatabase? = null

    /**
     * One database for the whole process: both provide methods hand out this instance.
     */
    @Provides
    @Singleton
    @Synchronized
    fun provideAnyThreadAcrossAccountSwitchDatabase(app: QLearnApp): AcrossAccountSwitchDatabase =
        database ?: Room.databaseBuilder(
            app,
            AcrossAccountSwitchDatabase::class.java,
            envConstPreference.acrossAccountDatabaseName
        )
            .allowMainThreadQueries()
            .build()
            .also { database = it }

    @Provides
    @Singleton
    fun provideAnyThreadAuthenticationDaoRequirements(app: QLearnApp): AnyThreadAuthenticationDao.Requirements =
        provideAnyThreadAcrossAccountSwitchDatabase(app)
}
