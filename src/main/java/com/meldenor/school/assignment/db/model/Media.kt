package com.meldenor.school.assignment.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Media(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val url: String,
    val filename: String?,
    val mimeTypes: String,
    val referrers: MutableList<String>
) {
    // Id 0 lets Room generate the key on insert.
    constructor(url: String, filename: String?, mimeTypes: String, referrers: MutableList<String>) :
        this(0L, url, filename, mimeTypes, referrers)
}
