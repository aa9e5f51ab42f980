/*
 * Stores each news item as an id plus raw JSON. replaceAll clears the store and then inserts, so
 * the store ends up holding only the entries given.
 */
package com.meldenor.school.assignment.data.news

/**
 * Data access object for persisting news entries.
 */
interface NewsDao {

    fun insertAll(vararg news: Entity)

    fun insert(news: Entity)

    fun replaceAll(vararg news: Entity) {
        clear()
        insertAll(*news)
    }

    fun getById(id: String): Entity?

    fun clear()

    fun getAll(): List<Entity>


    /**
     * JvmName renames the getters to getEntityId and getEntityJson for JVM callers.
     */
    data class Entity(@get:JvmName("getEntityId") val id: String, @get:JvmName("getEntityJson") val json: String)
}
