/*
 * Holds one logged event as an immutable record of many optional values, together with a mutable
 * builder that creates it and a step that flattens it into a string-keyed map. Callers fill an
 * EventBuilder through chained setters and call build() to freeze the values into an Event. The
 * builder comes either from Event.builder() or from an existing event's copyBuilder(). toMap()
 * then writes each non-null value under a snake_case key, so an attribute that was never set has
 * no entry at all. The builder and the record share no state: each build() takes a snapshot, and
 * later setter calls change only the builder.
 */
package com.meldenor.school.assignment.log

import java.util.HashMap
import java.util.Locale

/**
 * The suppression only silences the IDE spelling check and has no effect at runtime. As a data
 * class, equals, hashCode, toString and copy cover every constructor property, so two events built
 * from the same values compare equal. Every property is nullable, so any subset may be set, and
 * null means the attribute is absent.
 */
@Suppress("SpellCheckingInspection")
data class Event(
    val type: Type?,
    val timestamp: Long?,
    val userId: String?,
    val username: String?,
    val classId: String?,
    val scheduleId: String?,
    val courseId: String?,
    val courseSetId: String?,
    val topicId: String?,
    val chapterId: String?,
    val sectionId: String?,
    val questionId: String?,
    val newsId: String?,
    val countryCode: String?,
    val correct: Boolean?,
    val failedCount: Int?,
    val succeededCount: Int?,
    val consumedTime: Long?,
    val description: String?,
    val isFirstLaunch: Boolean?,
    val trigger: String?,
    val triggerReason: String?,
    val notificationUuid: String?,
    val deviceToken: String?,
    val className: String?,
    val fileName: String?,
    val methodName: String?,
    val lineNumber: Int?,
    val message: String?,
    val count: Int?,
    val action: Action?,
    val batteryPercentage: Int?,
    val totalStorageInKilo: Int?,
    val availableStorageInKilo: Int?,
    val networkType: String?,
    val screenName: String?,
    val referrerScreenName: String?,
    val url: String?,
    val misc: String?,
    val result: Int?,
    val comment: String?,
    val rating: Float?,
    val videoSize: Long?,
    val percentage: Int?,
    val campaignId: String?,
    val bannerId: String?,
    val notificationType: String?,
    val videoAction: String?,
    val videoCurrentPosition: Int?,
    val videoPrevPosition: Int?,
    val videoStartPosition: Int?,
    val playbackSpeed: Int?,
    val videoTotalDuration: Int?,
    val videoQuality: Int?,
    val videoId: String?,
    val componentId: String?,
    val attributes: String?,
    val codecInfo: String?,
    val screenWidth: Int?,
    val screenHeight: Int?,
    val screenDensity: Int?,
    val abi: String?,
    val suggestedUsername: String?,
    val actualUsername: String?,
    val abTests: String?,
    val supported: Boolean?,
    val automaticClearVideo: Boolean?,
    val recommendCode: String?,
    val topicReferrerType: String?,
    val gradeCode: Int?,
    val topicPosition: Int?,
    val topicFrom: String?,
    val serviceType: String?,
    val trackingReferrer: String?,
    val referrerScreenOption: String?,
    val myCourseType: MyCourseType?
) {
    // Each constant carries the string used for it in apiName. Most are the constant name in
    // lowercase, but some are not, so code needing the string must read apiName rather than derive
    // it from name. The type property is not among the entries toMap() writes.
    enum class Type(val apiName: String) {
        APP_ACTIVATED("app_activated"),
        APP_BANNER_IMPRESSION("app_banner_impression"),
        APP_BANNER_CLICK("app_banner_click"),
        APP_VIEW_TOUCHED("app_view_touched"),
        ASO_CLICKED("aso_clicked"),
        ASO_VIEWED("aso_viewed"),
        AUTOMATIC_CLEAR_VIDEOS("automatic_clear_videos"),
        DEVICE_CONFIGURATION("device_configuration"),
        LOGIN("login"),
        NOTIFICATION_DISMISSED("notification_dismissed"),
        NOTIFICATION_SHOWN("notification_shown"),
        REMOTE_CONFIG_CHANGED("remote_config_changed"),
        SAMPLE_VIDEO_WATCHED("sample_video_watched"),
        SCREEN_VIEWS("screen_views"),
        STUDY_GUIDE_OPENED("study_guide_opened"),
        SUGGESTED_USERNAME_USED("suggested_username_used"),
        TEXT_DOWNLOADED("text_downloaded"),
        TOPIC_DELETED("topic_deleted"),
        TOPIC_DOWNLOADED("topic_downloaded"),
        VIDEO_DOWNLOAD_PROGRESS("video_download_progress"),
        VIDEO_DOWNLOADED("video_downloaded"),
        /**
         * The string here shares nothing with the constant name, so renaming the constant does not
         * change the string, and the reverse also holds.
         */
        TOPIC_CLICKED("app_clicks_topic_page_link_for_data"),
        VIEWS_CHAPTER("views_chapter"),
        ACTIVITY_READ_ALOUD_TRAINING("activity_read_aloud_training"),
        CHAPTER_SEARCH_CLICKED("chapter_search_clicked"),
        APP_STUDYPLAN_CLICK("app_studyplan_click"),
        /**
         * The FEEDBACK_ constants all map to strings beginning with "opinion_", not "feedback_".
         */
        FEEDBACK_FAQ_CLICKED("opinion_faq_clicked"),
        FEEDBACK_CONTINUE_INPUT_CLICKED("opinion_continue_input_clicked"),
        FEEDBACK_DISCARD_DRAFT_CLICKED("opinion_discard_draft_clicked"),
        ADD_MY_COURSE("add_my_course"),
        BASIC_INTRODUCTION_CLOSE_CLICKED("basic_introduction_close_clicked");
    }

    // toMap() writes actualName under the key "action_name"; for example PLAY gives "play".
    // VIEWS_CHAPTER has the same string as Type.VIEWS_CHAPTER.apiName, but the two enums are
    // separate types and are not interchangeable.
    enum class Action(val actualName: String) {
        VIEWS_CHAPTER("views_chapter"),
        PLAY("play");
    }

    // Has no string field: toMap() derives its text from the constant name, lowercased, under the
    // key "type". ADD gives "add" and DELETE gives "delete", so renaming a constant changes what
    // is written.
    enum class MyCourseType {
        ADD, DELETE
    }

    // Returns a new builder preloaded with this event's values, so a caller can change a few and
    // build a variant. For example, copyBuilder().timestamp(t).build() yields an event equal to
    // this one except for its timestamp. Because the builder is fresh, changing it never touches
    // this event. A property left out of this chain would come out null in the copy, so a newly
    // added property needs a call here too.
    fun copyBuilder(): EventBuilder {
        // Setter order in this chain does not matter, because each call assigns only its own
        // builder field. automaticClearVideo passes through the plural setter
        // automaticClearVideos.
        return builder()
            .type(this.type)
            .timestamp(this.timestamp)
            .userId(this.userId)
            .username(this.username)
            .classId(this.classId)
            .scheduleId(this.scheduleId)
            .courseId(this.courseId)
            .courseSetId(this.courseSetId)
            .topicId(this.topicId)
            .chapterId(this.chapterId)
            .sectionId(this.sectionId)
            .questionId(this.questionId)
            .newsId(this.newsId)
            .countryCode(this.countryCode)
            .correct(this.correct)
            .failedCount(this.failedCount)
            .succeededCount(this.succeededCount)
            .consumedTime(this.consumedTime)
            .codecInfo(this.codecInfo)
            .description(this.description)
            .className(this.className)
            .fileName(this.fileName)
            .methodName(this.methodName)
            .lineNumber(this.lineNumber)
            .message(this.message)
            .count(this.count)
            .action(this.action)
            .batteryPercentage(this.batteryPercentage)
            .totalStorageInKilo(this.totalStorageInKilo)
            .availableStorageInKilo(this.availableStorageInKilo)
            .networkType(this.networkType)
            .screenName(this.screenName)
            .referrerScreenName(this.referrerScreenName)
            .misc(this.misc)
            .url(this.url)
            .result(this.result)
            .comment(this.comment)
            .rating(this.rating)
            .videoSize(this.videoSize)
            .percentage(this.percentage)
            .campaignId(this.campaignId)
            .bannerId(this.bannerId)
            .isFirstLaunch(this.isFirstLaunch)
            .trigger(this.trigger)
            .deviceToken(this.deviceToken)
            .abTests(this.abTests)
            .triggerReason(this.triggerReason)
            .notificationUuid(this.notificationUuid)
            .notificationType(this.notificationType)
            .videoAction(this.videoAction)
            .videoCurrentPosition(this.videoCurrentPosition)
            .videoPrevPosition(this.videoPrevPosition)
            .videoStartPosition(this.videoStartPosition)
            .playbackSpeed(this.playbackSpeed)
            .videoTotalDuration(this.videoTotalDuration)
            .videoQuality(videoQuality)
            .videoId(videoId)
            .screenWidth(this.screenWidth)
            .screenHeight(this.screenHeight)
            .screenDensity(this.screenDensity)
            .abi(this.abi)
            .componentId(this.componentId)
            .attributes(this.attributes)
            .suggestedUsername(this.suggestedUsername)
            .actualUsername(this.actualUsername)
            .supported(this.supported)
            .automaticClearVideos(this.automaticClearVideo)
            .recommendCode(this.recommendCode)
            .topicReferrerType(this.topicReferrerType)
            .gradeCode(this.gradeCode)
            .topicPosition(this.topicPosition)
            .topicFrom(this.topicFrom)
            .serviceType(this.serviceType)
            .referrerScreenOption(this.referrerScreenOption)
            .trackingReferrer(this.trackingReferrer)
            .referrerScreenOption(this.referrerScreenOption)
            .myCourseType(this.myCourseType)
    }

    // Builds a new HashMap on every call and skips nulls through putIfNotNull, so the Map<String,
    // Any> never holds a null value. HashMap gives no iteration order. Only null is skipped:
    // false, 0 and an empty string are still written. For example, an event with only timestamp =
    // 1000 and userId = "u1" yields {"time"=1000, "user_id"="u1"}, and an event with every
    // property null yields an empty map. Most keys are the property name in snake_case, with the
    // exceptions noted below.
    fun toMap(): Map<String, Any> {
        val result = HashMap<String, Any>()
        // The timestamp is written under "time", not "timestamp".
        putIfNotNull(result, "time", this.timestamp)
        putIfNotNull(result, "user_id", this.userId)
        putIfNotNull(result, "username", this.username)
        putIfNotNull(result, "class_id", this.classId)
        putIfNotNull(result, "schedule_id", this.scheduleId)
        putIfNotNull(result, "course_id", this.courseId)
        putIfNotNull(result, "course_set_id", this.courseSetId)
        putIfNotNull(result, "topic_id", this.topicId)
        putIfNotNull(result, "chapter_id", this.chapterId)
        putIfNotNull(result, "section_id", this.sectionId)
        putIfNotNull(result, "question_id", this.questionId)
        putIfNotNull(result, "news_id", this.newsId)
        putIfNotNull(result, "country_code", this.countryCode)
        // Booleans and numbers keep their boxed type in the map; they are not converted to
        // strings.
        putIfNotNull(result, "correct", this.correct)
        putIfNotNull(result, "failed_count", this.failedCount)
        putIfNotNull(result, "succeeded_count", this.succeededCount)
        putIfNotNull(result, "consumed_time", this.consumedTime)
        putIfNotNull(result, "codec_info", this.codecInfo)
        putIfNotNull(result, "description", this.description)
        putIfNotNull(result, "is_first_launch", this.isFirstLaunch)
        putIfNotNull(result, "trigger", this.trigger)
        putIfNotNull(result, "trigger_reason", this.triggerReason)
        putIfNotNull(result, "notification_uuid", this.notificationUuid)
        putIfNotNull(result, "device_token", this.deviceToken)
        putIfNotNull(result, "ab_tests", this.abTests)
        putIfNotNull(result, "class_name", this.className)
        putIfNotNull(result, "file_name", this.fileName)
        putIfNotNull(result, "method_name", this.methodName)
        putIfNotNull(result, "line_number", this.lineNumber)
        putIfNotNull(result, "message", this.message)
        putIfNotNull(result, "count", this.count)
        // Only the action's actualName string is stored. A null action makes the safe call yield
        // null, so the key is left out.
        putIfNotNull(result, "action_name", this.action?.actualName)
        putIfNotNull(result, "battery_percentage", this.batteryPercentage)
        // Both storage keys drop the "InKilo" suffix, but the values are written unchanged, with
        // no unit conversion.
        putIfNotNull(result, "available_storage", this.availableStorageInKilo)
        putIfNotNull(result, "total_storage", this.totalStorageInKilo)
        putIfNotNull(result, "network_type", this.networkType)
        putIfNotNull(result, "screen_name", this.screenName)
        putIfNotNull(result, "referrer_screen_name", this.referrerScreenName)
        putIfNotNull(result, "misc", this.misc)
        putIfNotNull(result, "url", this.url)
        putIfNotNull(result, "result", this.result)
        putIfNotNull(result, "comment", this.comment)
        // rating stays a Float, and videoSize below stays a Long, so consumers see the same
        // numeric types the builder received.
        putIfNotNull(result, "rating", this.rating)
        putIfNotNull(result, "video_size", this.videoSize)
        putIfNotNull(result, "percentage", this.percentage)
        putIfNotNull(result, "campaign_id", this.campaignId)
        putIfNotNull(result, "banner_id", this.bannerId)
        putIfNotNull(result, "notification_type", this.notificationType)
        putIfNotNull(result, "video_action", this.videoAction)
        putIfNotNull(result, "video_current_position", this.videoCurrentPosition)
        putIfNotNull(result, "video_prev_position", this.videoPrevPosition)
        putIfNotNull(result, "video_start_position", this.videoStartPosition)
        putIfNotNull(result, "playback_speed", this.playbackSpeed)
        putIfNotNull(result, "video_total_duration", this.videoTotalDuration)
        putIfNotNull(result, "video_quality", this.videoQuality)
        putIfNotNull(result, "video_id", this.videoId)
        putIfNotNull(result, "component_id", this.componentId)
        putIfNotNull(result, "attributes", this.attributes)
        putIfNotNull(result, "screen_width", this.screenWidth)
        putIfNotNull(result, "screen_height", this.screenHeight)
        putIfNotNull(result, "screen_density", this.screenDensity)
        putIfNotNull(result, "abi", this.abi)
        putIfNotNull(result, "suggested_username", this.suggestedUsername)
        putIfNotNull(result, "actual_username", this.actualUsername)
        putIfNotNull(result, "supported", this.supported)
        // The singular property automaticClearVideo is written under the plural key
        // "automatic_clear_videos".
        putIfNotNull(result, "automatic_clear_videos", this.automaticClearVideo)
        putIfNotNull(result, "recommend_code", this.recommendCode)
        putIfNotNull(result, "topic_referrer_type", this.topicReferrerType)
        putIfNotNull(result, "grade_code", this.gradeCode)
        // topicPosition and topicFrom lose their "topic" prefix and become the keys "position" and
        // "from".
        putIfNotNull(result, "position", this.topicPosition)
        putIfNotNull(result, "from", this.topicFrom)
        putIfNotNull(result, "service_type", this.serviceType)
        putIfNotNull(result, "referrer_screen_option", this.referrerScreenOption)
        putIfNotNull(result, "tracking_referrer", this.trackingReferrer)
        putIfNotNull(result, "referrer_screen_option", this.referrerScreenOption)
        // The "type" key holds the lowercased myCourseType, not the event's Type. Locale.ENGLISH
        // keeps the lowercasing the same whatever the device's default locale is. DELETE gives
        // "delete", and a null myCourseType leaves the key out.
        putIfNotNull(result, "type", myCourseType?.name?.lowercase(Locale.ENGLISH))
        return result;
    }

    // Holds helpers that need no instance: the null-skipping map writer and the builder factory.
    companion object {

        /**
         * Stores value under key only when it is non-null, and returns value unchanged whether or
         * not it was stored. When a key is already present, a non-null value replaces the earlier
         * entry, while a null value leaves it in place.
         */
        private fun <K, V> putIfNotNull(map: HashMap<K, V>, key: K, value: V?): V? {
            // let runs only for a non-null value, which narrows V? to V so the put type-checks and
            // no null ever reaches the map.
            value?.let { map.put(key, it) }
            return value
        }

        @JvmStatic
        fun builder(): EventBuilder = EventBuilder()
    }

    // A mutable holder whose fields are plain vars with no synchronization, and every field starts
    // as null. Values may be set through the chained setters or by assigning the public vars
    // directly. Both routes do no validation, and build() passes the values through unchanged.
    class EventBuilder {
        var type: Type? = null
        var timestamp: Long? = null
        var userId: String? = null
        var username: String? = null
        var classId: String? = null
        var scheduleId: String? = null
        var courseId: String? = null
        var courseSetId: String? = null
        var topicId: String? = null
        var chapterId: String? = null
        var sectionId: String? = null
        var questionId: String? = null
        var newsId: String? = null
        var countryCode: String? = null
        var correct: Boolean? = null
        var failedCount: Int? = null
        var succeededCount: Int? = null
        var consumedTime: Long? = null
        /**
         * codecInfo is declared here after consumedTime, but build() passes it at its constructor
         * position after attributes. Declaration order in this class does not matter.
         */
        var codecInfo: String? = null
        var description: String? = null
        var isFirstLaunch: Boolean? = null
        var trigger: String? = null
        var triggerReason: String? = null
        var notificationUuid: String? = null
        var deviceToken: String? = null
        var className: String? = null
        var fileName: String? = null
        var methodName: String? = null
        var lineNumber: Int? = null
        var message: String? = null
        var count: Int? = null
        var action: Action? = null
        var batteryPercentage: Int? = null
        var totalStorageInKilo: Int? = null
        var availableStorageInKilo: Int? = null
        var networkType: String? = null
        var screenName: String? = null
        var referrerScreenName: String? = null
        var url: String? = null
        var misc: String? = null
        var result: Int? = null
        var comment: String? = null
        var rating: Float? = null
        var videoSize: Long? = null
        var percentage: Int? = null
        var campaignId: String? = null
        var bannerId: String? = null
        var notificationType: String? = null
        var videoAction: String? = null
        var videoCurrentPosition: Int? = null
        var videoPrevPosition: Int? = null
        var videoStartPosition: Int? = null
        var playbackSpeed: Int? = null
        var videoTotalDuration: Int? = null
        var videoQuality: Int? = null
        var videoId: String? = null
        var componentId: String? = null
        var attributes: String? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var screenDensity: Int? = null
        var abi: String? = null
        var suggestedUsername: String? = null
        var actualUsername: String? = null
        var abTests: String? = null
        var supported: Boolean? = null
        /**
         * Named in the plural here, while the Event property is the singular automaticClearVideo.
         * The two are linked only by build() passing this value at that constructor position.
         */
        var automaticClearVideos: Boolean? = null
        var recommendCode: String? = null
        var topicReferrerType: String? = null
        var gradeCode: Int? = null
        var topicPosition: Int? = null
        var topicFrom: String? = null
        var serviceType: String? = null
        var trackingReferrer: String? = null
        var referrerScreenOption: String? = null
        var myCourseType: MyCourseType? = null

        /**
         * Each setter assigns its field and returns the same builder through apply, which allows
         * chaining. Calling a setter again overwrites the earlier value, so the last call wins.
         * Passing null clears a value set earlier.
         */
        fun type(type: Type?) = apply { this.type = type }

        fun timestamp(timestamp: Long?) = apply { this.timestamp = timestamp }

        fun userId(userId: String?) = apply { this.userId = userId }

        fun username(username: String?) = apply { this.username = username }

        fun classId(classId: String?) = apply { this.classId = classId }

        fun scheduleId(scheduleId: String?) = apply { this.scheduleId = scheduleId }

        /**
         * courseSetId is declared before courseId here, the reverse of the constructor. This is
         * harmless, because setters only assign by name.
         */
        fun courseSetId(courseSetId: String?) = apply { this.courseSetId = courseSetId }

        fun courseId(courseId: String?) = apply { this.courseId = courseId }

        fun topicId(topicId: String?) = apply { this.topicId = topicId }

        fun chapterId(chapterId: String?) = apply { this.chapterId = chapterId }

        fun sectionId(sectionId: String?) = apply { this.sectionId = sectionId }

        fun questionId(questionId: String?) = apply { this.questionId = questionId }

        fun newsId(newsId: String?) = apply { this.newsId = newsId }

        fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }

        fun correct(correct: Boolean?) = apply { this.correct = correct }

        fun failedCount(failedCount: Int?) = apply { this.failedCount = failedCount }

        fun succeededCount(succeededCount: Int?) = apply { this.succeededCount = succeededCount }

        fun consumedTime(consumedTime: Long?) = apply { this.consumedTime = consumedTime }

        fun codecInfo(codecInfo: String?) = apply { this.codecInfo = codecInfo }

        fun description(description: String?) = apply { this.description = description }

        fun isFirstLaunch(isFirstLaunch: Boolean?) = apply { this.isFirstLaunch = isFirstLaunch }

        fun trigger(trigger: String?) = apply { this.trigger = trigger }

        fun triggerReason(triggerReason: String?) = apply { this.triggerReason = triggerReason }

        fun notificationUuid(notificationUuid: String?) =
            apply { this.notificationUuid = notificationUuid }

        fun deviceToken(deviceToken: String?) = apply { this.deviceToken = deviceToken }

        fun className(className: String?) = apply { this.className = className }

        fun fileName(fileName: String?) = apply { this.fileName = fileName }

        fun methodName(methodName: String?) = apply { this.methodName = methodName }

        fun lineNumber(lineNumber: Int?) = apply { this.lineNumber = lineNumber }

        fun message(message: String?) = apply { this.message = message }

        fun count(count: Int?) = apply { this.count = count }

        fun action(action: Action?) = apply { this.action = action }

        /**
         * No check limits the value to 0..100; whatever Int is stored is written by toMap() as is.
         */
        fun batteryPercentage(batteryPercentage: Int?) =
            apply { this.batteryPercentage = batteryPercentage }

        fun totalStorageInKilo(totalStorageInKilo: Int?) =
            apply { this.totalStorageInKilo = totalStorageInKilo }

        fun availableStorageInKilo(availableStorageInKilo: Int?) =
            apply { this.availableStorageInKilo = availableStorageInKilo }

        fun networkType(networkType: String?) = apply { this.networkType = networkType }

        fun screenName(screenName: String?) = apply { this.screenName = screenName }

        fun referrerScreenName(referrerScreenName: String?) = apply { this.referrerScreenName = referrerScreenName }

        fun misc(misc: String?) = apply { this.misc = misc }

        fun url(url: String?) = apply { this.url = url }

        fun result(result: Int?) = apply { this.result = result }

        fun comment(comment: String?) = apply { this.comment = comment }

        /**
         * Any Float is accepted, including negatives or NaN; nothing here bounds the rating.
         */
        fun rating(rating: Float?) = apply { this.rating = rating }

        fun videoSize(videoSize: Long?) = apply { this.videoSize = videoSize }

        fun percentage(percentage: Int?) = apply { this.percentage = percentage }

        fun campaignId(campaignId: String?) = apply { this.campaignId = campaignId }

        fun bannerId(bannerId: String?) = apply { this.bannerId = bannerId }

        fun notificationType(notificationType: String?) = apply { this.notificationType = notificationType }

        fun videoAction(videoAction: String?) = apply { this.videoAction = videoAction }

        fun videoCurrentPosition(videoCurrentPosition: Int?) =
            apply { this.videoCurrentPosition = videoCurrentPosition }

        fun videoPrevPosition(videoPrevPosition: Int?) =
            apply { this.videoPrevPosition = videoPrevPosition }

        fun videoStartPosition(videoStartPosition: Int?) =
            apply { this.videoStartPosition = videoStartPosition }

        fun playbackSpeed(playbackSpeed: Int?) = apply { this.playbackSpeed = playbackSpeed }

        fun videoTotalDuration(videoTotalDuration: Int?) =
            apply { this.videoTotalDuration = videoTotalDuration }

        /**
         * videoQuality is kept as a plain Int with no mapping to named levels in this code.
         */
        fun videoQuality(videoQuality: Int?) = apply { this.videoQuality = videoQuality }

        fun videoId(videoId: String?) = apply { this.videoId = videoId }

        fun componentId(componentId: String?) = apply { this.componentId = componentId }

        fun attributes(attributes: String?) = apply { this.attributes = attributes }

        fun screenWidth(screenWidth: Int?) = apply { this.screenWidth = screenWidth }

        fun screenHeight(screenHeight: Int?) = apply { this.screenHeight = screenHeight }

        fun screenDensity(screenDensity: Int?) = apply { this.screenDensity = screenDensity }

        fun abi(abi: String?) = apply { this.abi = abi }

        /**
         * suggestedUsername and actualUsername are independent fields, and nothing here compares
         * them.
         */
        fun suggestedUsername(suggestedUsername: String?) = apply {
            this.suggestedUsername = suggestedUsername
        }

        fun actualUsername(actualUsername: String?) = apply { this.actualUsername = actualUsername }

        fun abTests(abTests: String?) = apply { this.abTests = abTests }

        fun supported(supported: Boolean?) = apply { this.supported = supported }

        /**
         * copyBuilder() feeds the event's singular automaticClearVideo into this setter.
         */
        fun automaticClearVideos(automaticClearVideos: Boolean?) = apply {
            this.automaticClearVideos = automaticClearVideos
        }

        fun recommendCode(recommendCode: String?) = apply {
            this.recommendCode = recommendCode
        }

        fun topicReferrerType(topicReferrerType: String?) = apply {
            this.topicReferrerType = topicReferrerType
        }

        fun gradeCode(gradeCode: Int?) = apply {
            this.gradeCode = gradeCode
        }

        fun topicPosition(topicPosition: Int?) = apply {
            this.topicPosition = topicPosition
        }

        fun topicFrom(topicFrom: String?) = apply {
            this.topicFrom = topicFrom
        }

        fun serviceType(serviceType: String?) = apply {
            this.serviceType = serviceType

        }

        fun trackingReferrer(trackingReferrer: String?) = apply {
            this.trackingReferrer = trackingReferrer
        }

        /**
         * Only a String is stored; toMap() writes it under "referrer_screen_option".
         */
        fun referrerScreenOption(referrerScreenOption: String?) = apply {
            this.referrerScreenOption = referrerScreenOption
        }

        /**
         * toMap() outputs this value only as the lowercased constant name under the "type" key.
         */
        fun myCourseType(myCourseType: MyCourseType?) = apply {
            this.myCourseType = myCourseType
        }

        /**
         * Passes every field positionally, in the Event constructor's order, so this list must
         * stay aligned with the constructor. Many neighbouring properties share a type such as
         * String? or Int?, so a misplaced argument still compiles but stores the value in the
         * wrong property. No field is required: an untouched builder gives an event whose
         * properties are all null. Each call creates a new Event, and the builder stays usable
         * afterward, so repeated calls yield equal but separate objects.
         */
        fun build(): Event = Event(
            type,
            timestamp,
            userId,
            username,
            classId,
            scheduleId,
            courseId,
            courseSetId,
            topicId,
            chapterId,
            sectionId,
            questionId,
            newsId,
            countryCode,
            correct,
            failedCount,
            succeededCount,
            consumedTime,
            description,
            isFirstLaunch,
            trigger,
            triggerReason,
            notificationUuid,
            deviceToken,
            className,
            fileName,
            methodName,
            lineNumber,
            message,
            count,
            action,
            batteryPercentage,
            totalStorageInKilo,
            availableStorageInKilo,
            networkType,
            screenName,
            referrerScreenName,
            url,
            misc,
            result,
            comment,
            rating,
            videoSize,
            percentage,
            campaignId,
            bannerId,
            notificationType,
            videoAction,
            videoCurrentPosition,
            videoPrevPosition,
            videoStartPosition,
            playbackSpeed,
            videoTotalDuration,
            videoQuality,
            videoId,
            componentId,
            attributes,
            codecInfo,
            screenWidth,
            screenHeight,
            screenDensity,
            abi,
            suggestedUsername,
            actualUsername,
            abTests,
            supported,
            automaticClearVideos,
            recommendCode,
            topicReferrerType,
            gradeCode,
            topicPosition,
            topicFrom,
            serviceType,
            trackingReferrer,
            referrerScreenOption,
            myCourseType
        )
    }
}
