package com.meldenor.learn.model.converter

import com.google.gson.Gson

/**
 * Writes and reads the JSON column of every table in this package.
 */
internal val learnGson: Gson = Gson()
