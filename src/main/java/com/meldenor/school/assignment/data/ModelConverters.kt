/*
 * Maps schema objects to database rows and back. Going to the database, most converters copy key
 * fields into columns and store the whole object as Gson JSON. Coming back, they rebuild the
 * object from that JSON alone and ignore the key columns. CampaignImpression is the exception: it
 * keeps only id and is rebuilt by setting id.
 */
package com.meldenor.school.assignment.data

import com.meldenor.schema.CampaignImpression
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.Course
import com.meldenor.schema.CourseUsage
import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.lib.JsonUtil

/**
 * No json column is written here, so no state of the impression other than id is stored.
 */
fun CampaignImpression.toCampaignImpressionEntity(): com.meldenor.school.assignment.db.model.CampaignImpression {
    return com.meldenor.school.assignment.db.model.CampaignImpression(
        id = id,
    )
}

/**
 * viewedAtInSec is copied into viewAt unchanged, with no unit conversion.
 */
fun ChapterUsageHistory.toChapterUsageHistoryEntity(): com.meldenor.school.assignment.db.model.ChapterUsageHistory {
    return com.meldenor.school.assignment.db.model.ChapterUsageHistory(
        id = id,
        topicId = topicId,
        viewAt = viewedAtInSec,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

fun Course.toCourseEntity(): com.meldenor.school.assignment.db.model.Course {
    return com.meldenor.school.assignment.db.model.Course(
        id = id,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

fun CourseUsage.toCourseUsageEntity(): com.meldenor.school.assignment.db.model.CourseUsage {
    return com.meldenor.school.assignment.db.model.CourseUsage(
        id = id,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

fun CourseWithUsage.toCourseWithUsageEntity(): com.meldenor.school.assignment.db.model.CourseWithUsage {
    return com.meldenor.school.assignment.db.model.CourseWithUsage(
        id = id,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

fun Usage.toUsageEntity(): com.meldenor.school.assignment.db.model.Usage {
    // Called before toJson, so the topicId, scheduleId and json written below are all read after
    // any change this call makes to the object.
    modifyIllegalState()
    return com.meldenor.school.assignment.db.model.Usage(
        topicId = topicId,
        scheduleId = scheduleId,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

/**
 * Builds the same fields as toChapterUsageHistoryEntity, but into the RecentlyWatchedVideo row
 * type; toRecentlyWatchedVideoSchema turns it back into a ChapterUsageHistory.
 */
fun ChapterUsageHistory.toRecentlyWatchedVideoEntity(): com.meldenor.school.assignment.db.model.RecentlyWatchedVideo {
    return com.meldenor.school.assignment.db.model.RecentlyWatchedVideo(
        id = id,
        topicId = topicId,
        viewAt = viewedAtInSec,
        json = JsonUtil.defaultGson.toJson(this),
    )
}

fun com.meldenor.school.assignment.db.model.CampaignImpression.toCampaignImpressionSchema(): CampaignImpression {
    // Sets id through apply on a fresh instance; every other field keeps its constructor default.
    return CampaignImpression().apply {
        id = this@toCampaignImpressionSchema.id
    }
}

fun com.meldenor.school.assignment.db.model.ChapterUsageHistory.toChapterUsageHistorySchema(): ChapterUsageHistory {
    // Parses only the json column, so if the id or topicId columns disagree with the JSON, the
    // JSON wins; malformed JSON makes Gson throw.
    return JsonUtil.defaultGson.fromJson(json, ChapterUsageHistory::class.java)
}

fun com.meldenor.school.assignment.db.model.RecentlyWatchedVideo.toRecentlyWatchedVideoSchema(): ChapterUsageHistory {
    return JsonUtil.defaultGson.fromJson(json, ChapterUsageHistory::class.java)
}

fun com.meldenor.school.assignment.db.model.Course.toCourseSchema(): Course {
    return JsonUtil.defaultGson.fromJson(json, Course::class.java)
}

fun com.meldenor.school.assignment.db.model.CourseUsage.toCourseUsageSchema(): CourseUsage {
    return JsonUtil.defaultGson.fromJson(json, CourseUsage::class.java)
}

fun com.meldenor.school.assignment.db.model.CourseWithUsage.toCourseWithUsageSchema(): CourseWithUsage {
    return JsonUtil.defaultGson.fromJson(json, CourseWithUsage::class.java)
}

fun com.meldenor.school.assignment.db.model.Usage.toUsageSchema(): Usage {
    return JsonUtil.defaultGson.fromJson(json, Usage::class.java)
}
