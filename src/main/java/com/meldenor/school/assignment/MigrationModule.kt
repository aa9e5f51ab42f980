package com.meldenor.school.assignment

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldenor.learn.model.dao.CredentialDao
import com.meldenor.learn.model.dao.CredentialDao_Impl
import com.meldenor.learn.model.dao.UserDao
import com.meldenor.learn.model.dao.UserDao_Impl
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
            .addCallback(AccountTablesCallback)
            .build()
            .also { database = it }

    /**
     * The signed-in users and their credentials, read by the generated DAOs over the same database.
     */
    @Provides
    @Singleton
    fun provideAnyThreadAuthenticationDaoRequirements(app: QLearnApp): AnyThreadAuthenticationDao.Requirements {
        val database = provideAnyThreadAcrossAccountSwitchDatabase(app)
        return object : AnyThreadAuthenticationDao.Requirements {
            private val userDao = UserDao_Impl(database)
            private val credentialDao = CredentialDao_Impl(database)

            override fun getUserDao(): UserDao = userDao

            override fun getCredentialDao(): CredentialDao = credentialDao
        }
    }

    /**
     * The USER and CREDENTIAL tables of the greenDAO schema: one row a user and one credential a
     * user, so that saving a user again replaces the row.
     */
    private object AccountTablesCallback : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SERVER_ID` TEXT, `JSON` TEXT, `CREDENTIAL_ID` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_USER_SERVER_ID` ON `USER` (`SERVER_ID`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `CREDENTIAL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_ID` TEXT, `JSON` TEXT)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_CREDENTIAL_USER_ID` ON `CREDENTIAL` (`USER_ID`)")
        }
    }
}
