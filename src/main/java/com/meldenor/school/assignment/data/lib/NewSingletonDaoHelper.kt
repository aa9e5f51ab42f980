/*
 * Reads and writes one JSON-encoded value under a string key in SingletonDao, using the shared
 * Gson instance both ways, with the caller supplying the reflective Type needed to decode generic
 * values.
 */
package com.meldenor.school.assignment.data.lib

import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.db.model.Singleton
import com.meldenor.school.assignment.lib.JsonUtil
import java.lang.reflect.Type

@Suppress("unused")
@Deprecated(
    message = "",
)
object NewSingletonDaoHelper {

    fun <T> readSingleton(
        singletonDao: SingletonDao,
        key: String,
        type: Type,
    ): T? {
        @Suppress("DEPRECATION")
        val str = singletonDao.getValue(key)
        // A key with no stored string decodes to null rather than failing.
        return JsonUtil.defaultGson.fromJson(str, type)
    }

    fun writeSingleton(
        key: String,
        value: Any?,
        singletonDao: SingletonDao,
    ) {
        val str = JsonUtil.defaultGson.toJson(value)
        singletonDao.insertSingleton(Singleton(key, str))
    }
}
