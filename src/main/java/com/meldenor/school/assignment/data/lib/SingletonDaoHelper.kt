/*
 * Stores typed lists as JSON strings in SingletonDao rows keyed by name, and exposes course sets
 * and department categories through read, observe and write extensions. Writers serialize with the
 * shared Gson, and readers decode with reusable TypeTokens, so a getter and a setter see the same
 * data only when they use the same key string. Missing values become empty lists, both for one-off
 * reads and for LiveData observation.
 */
package com.meldenor.school.assignment.data.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.google.gson.reflect.TypeToken
import com.meldenor.schema.CourseSet
import com.meldenor.schema.DepartmentCategory
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.db.model.Singleton
import com.meldenor.school.assignment.lib.JsonUtil
import java.lang.reflect.Type

/**
 * Helper methods for storing and retrieving blobs in the database as Json.
 */
private val courseSetsType = object : TypeToken<ArrayList<CourseSet>>() {}
private val departmentCategoriesType = object : TypeToken<ArrayList<DepartmentCategory>>() {}

fun SingletonDao.getCourseSets(): List<CourseSet> {
    return readList(this, "courseSet", courseSetsType)
}

fun SingletonDao.observeCourseSets(): LiveData<List<CourseSet>> {
    return observeList<CourseSet>(this, "courseSet", courseSetsType)
}

fun SingletonDao.getAyaDepartmentCategories(): List<DepartmentCategory> {
    return readList<DepartmentCategory>(this, "ayaDepartmentCategoriesOfInterest", departmentCategoriesType)
}

private fun readValue(
    singletonDao: SingletonDao,
    key: String,
    type: Type,
): Any? {
    return JsonUtil.defaultGson.fromJson<Any?>(singletonDao.getValue(key), type)
}

private fun <T : Any?> readList(
    singletonDao: SingletonDao,
    key: String,
    typeToken: TypeToken<*>
): List<T> {
    val type = typeToken.type
    // A missing row decodes to null and becomes an empty list; the cast is unchecked, so the
    // TypeToken must match T.
    return readValue(singletonDao, key, type) as List<T>? ?: emptyList()
}

private fun <T : Any?> observeValue(
    singletonDao: SingletonDao,
    key: String,
    type: Type,
): LiveData<T?> {
    // Null strings stay null instead of being parsed, and every change to the row is decoded
    // again.
    return singletonDao.observeValue(key).map { str ->
        str?.let { JsonUtil.defaultGson.fromJson<T?>(it, type) }
    }
}

private fun <T : Any?> observeList(
    singletonDao: SingletonDao,
    key: String,
    typeToken: TypeToken<*>
): LiveData<List<T>> {
    // Wraps the nullable source so observers receive a non-null list, e.g. a key that was never
    // written emits an empty list.
    return MediatorLiveData<List<T>>().apply {
        val data = observeValue<List<T>>(singletonDao, key, typeToken.type)
        addSource(data) {
            value = it ?: emptyList()
        }
    }
}

private fun writeValue(
    singletonDao: SingletonDao,
    key: String,
    value: Any?,
) {
    val str = JsonUtil.defaultGson.toJson(value)
    singletonDao.insertSingleton(Singleton(key, str))
}

fun SingletonDao.setCourseSets(courseSets: List<CourseSet>) {
    writeValue(this, "courseSet", courseSets)
}

fun SingletonDao.setAyaDepartmentCategories(departmentCategories: List<DepartmentCategory>) {
    writeValue(this, "ayaDepartmentCategoriesOfInterest", departmentCategories)
}
