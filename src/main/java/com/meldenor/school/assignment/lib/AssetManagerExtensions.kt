package com.meldenor.school.assignment.lib

import android.content.res.AssetManager
import java.io.IOException

/**
 * Reads the whole asset [fileName] as UTF-8 text.
 */
@Throws(IOException::class)
fun AssetManager.readAssetText(fileName: String): String =
    open(fileName).bufferedReader().use { it.readText() }
