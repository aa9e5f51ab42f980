/*
 * Builds analytics events through a fluent builder and flattens them into a string-keyed map.
 * Callers get an EventBuilder from newBuilder() and chain set* calls, each of which returns the
 * same builder. They then call build(), which passes the builder to Event's constructor, and the
 * constructor copies every builder property into its own fields at that moment. toMap walks those
 * fields in a fixed order and uses the optional/to infix pair and putIfPresent to write only the
 * non-null ones under snake_case keys, turning some enums into their strings or numbers. Equality,
 * hashing and toString all go through the retained builder reference rather than the copied
 * fields.
 */
package com.meldenor.school.assignment.firebase.analytics

import java.util.Locale

/**
 * An Event is read-only: every property is a val set once in the constructor. None of them changes
 * after build(), even if the same builder is later given new values, although equals still
 * compares that builder.
 */
class Event(val builder: EventBuilder) {

    /**
     * time is one of the few public copies, along with screenName, comment and type, so other code
     * can read them without going through toMap.
     */
    val time = builder.time
    private val userId = builder.userId
    private val username = builder.username
    private val classId = builder.classId
    private val scheduleId = builder.scheduleId
    private val courseId = builder.courseId
    private val courseSetId = builder.courseSetId
    private val topicId = builder.topicId
    private val chapterId = builder.chapterId
    private val sectionId = builder.sectionId
    private val questionId = builder.questionId
    private val newsId = builder.newsId
    private val countryCode = builder.countryCode
    private val correct = builder.correct
    private val failedCount = builder.failedCount
    private val succeededCount = builder.succeededCount
    private val consumedTime = builder.consumedTime
    private val description = builder.description
    private val isFirstLaunch = builder.isFirstLaunch
    private val trigger = builder.trigger

    private val triggerReason = builder.triggerReason
    private val notificationUuid = builder.notificationUuid
    private val deviceToken = builder.deviceToken

    /**
     * className, fileName, methodName, lineNumber and message are written under snake_case keys of
     * the same names; like every field here, each is left out of the map while null.
     */
    private val className = builder.className
    private val fileName = builder.fileName
    private val methodName = builder.methodName
    private val lineNumber = builder.lineNumber
    private val message = builder.message
    private val count = builder.count
    private val query = builder.query
    private val action = builder.action
    private val batteryPercentage = builder.batteryPercentage
    private val totalStorage = builder.totalStorage
    private val availableStorage = builder.availableStorage
    private val networkType = builder.networkType
    val screenName = builder.screenName
    private val referrerScreenName = builder.referrerScreenName
    private val url = builder.url
    private val misc = builder.misc
    private val result = builder.result
    /**
     * The parentheses have no effect; the value is the builder's comment as it stood when build()
     * ran.
     */
    val comment = (builder.comment)
    private val rating = builder.rating
    private val videoSize = builder.videoSize
    private val percentage = builder.percentage
    private val campaignId = builder.campaignId
    private val bannerId = builder.bannerId
    private val notificationType = builder.notificationType
    private val isNewsChecked = builder.isNewsChecked
    private val selectedSupportSubject = builder.selectedSupportSubject
    private val answerType = builder.answerType
    private val videoAction = builder.videoAction
    private val videoCurrentPosition = builder.videoCurrentPosition
    private val videoPrevPosition = builder.videoPrevPosition
    private val videoStartPosition = builder.videoStartPosition
    private val playbackSpeed = builder.playbackSpeed
    private val videoTotalDuration = builder.videoTotalDuration
    private val videoQuality = builder.videoQuality
    private val videoId = builder.videoId
    private val componentId = builder.componentId
    private val attributes = builder.attributes

    private val codecInfo = builder.codecInfo

    // device_configuration
    private val screenWidth = builder.screenWidth
    private val screenHeight = builder.screenHeight
    private val screenDensity = builder.screenDensity
    private val abi = builder.abi
    private val devicePushNotificationStatus = builder.devicePushNotificationStatus
    /**
     * type is copied and public, but toMap never writes it; the map's "type" key comes from
     * myCourseType instead.
     */
    val type: Type? = builder.type

    // suggested_username_used
    private val suggestedUsername = builder.suggestedUsername
    private val actualUsername = builder.actualUsername
    private val abTests = builder.abTests
    private val supported = builder.supported
    // automatic_clear_videos
    private val automaticClearVideos = builder.automaticClearVideos
    private val recommendCode = builder.recommendCode

    private val topicReferrerType = builder.topicReferrerType

    // grade_code
    private val gradeCode = builder.gradeCode
    private val choicedGradeCode = builder.choicedGradeCode

    private val position = builder.position
    /**
     * The field is named from but reads the builder's topicFrom, and toMap writes it under the
     * "from" key.
     */
    private val from = builder.topicFrom

    private val serviceType = builder.serviceType
    private val trackingReferrer = builder.trackingReferrer
    private val referrerScreenOption = builder.referrerScreenOption

    private val myCourseType = builder.myCourseType

    /**
     * Reads clickedButtonInTaraRecommend, which holds whatever String the caller passed rather
     * than a ClickedButtonInTaraRecommend constant; toMap writes it as "clicked_button".
     */
    private val clickedButton = builder.clickedButtonInTaraRecommend
    private val isTaraAppInstalled = builder.isTaraAppInstalled

    private val isTablet = builder.isTablet

    /**
     * Compares builders, not the copied fields. EventBuilder defines no equals, so this is
     * reference identity: calling build() twice on one builder gives two equal Events, while two
     * separate builders given identical setter calls give unequal ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        return builder == other.builder
    }

    /**
     * Returns a new HashMap on each call, so callers may change it without affecting the Event.
     * Null fields are left out entirely rather than stored with a null value, so an event with
     * only time set yields a one-entry map. Because HashMap keeps no order, the order of these
     * lines matters only when a key is written twice, and then the later non-null value wins.
     */
    fun toMap(): Map<String, Any?> {
        val temp = HashMap<String, Any?>()
        // With time = 1000L the map gets "time" -> 1000L; with time null the key is absent, not
        // mapped to null.
        temp optional "time" to time
        temp optional "user_id" to userId
        temp optional "username" to username
        temp optional "class_id" to classId
        temp optional "schedule_id" to scheduleId
        temp optional "course_id" to courseId
        temp optional "course_set_id" to courseSetId
        temp optional "topic_id" to topicId
        temp optional "chapter_id" to chapterId
        temp optional "section_id" to sectionId
        temp optional "question_id" to questionId
        temp optional "news_id" to newsId
        temp optional "country_code" to countryCode
        temp optional "correct" to correct
        temp optional "failed_count" to failedCount
        temp optional "succeeded_count" to succeededCount
        temp optional "consumed_time" to consumedTime
        // codec_info is written out of step with its field's declaration, but HashMap ignores
        // insertion order, so the resulting map is the same either way.
        temp optional "codec_info" to codecInfo
        temp optional "description" to description
        temp optional "is_first_launch" to isFirstLaunch
        temp optional "trigger" to trigger
        temp optional "trigger_reason" to triggerReason
        temp optional "notification_uuid" to notificationUuid
        temp optional "device_token" to deviceToken
        temp optional "ab_tests" to abTests
        temp optional "class_name" to className
        temp optional "file_name" to fileName
        temp optional "method_name" to methodName
        temp optional "line_number" to lineNumber
        temp optional "message" to message
        temp optional "count" to count
        temp optional "query" to query
        // Writes the enum's actualName, so Action.PLAY becomes "play"; the ?. keeps a null action
        // null so putIfPresent skips it.
        temp optional "action_name" to action?.actualName
        temp optional "battery_percentage" to batteryPercentage
        temp optional "available_storage" to availableStorage
        temp optional "total_storage" to totalStorage
        temp optional "network_type" to networkType
        temp optional "screen_name" to screenName
        temp optional "referrer_screen_name" to referrerScreenName
        temp optional "misc" to misc
        temp optional "url" to url
        temp optional "result" to result
        temp optional "comment" to comment
        temp optional "rating" to rating
        temp optional "video_size" to videoSize
        temp optional "percentage" to percentage
        temp optional "campaign_id" to campaignId
        temp optional "banner_id" to bannerId
        temp optional "notification_type" to notificationType
        temp optional "video_action" to videoAction
        temp optional "video_current_position" to videoCurrentPosition
        temp optional "video_prev_position" to videoPrevPosition
        temp optional "video_start_position" to videoStartPosition
        temp optional "playback_speed" to playbackSpeed
        temp optional "video_total_duration" to videoTotalDuration
        temp optional "video_quality" to videoQuality
        temp optional "video_id" to videoId
        temp optional "component_id" to componentId
        temp optional "attributes" to attributes
        // device_configuration
        temp optional "screen_width" to screenWidth
        temp optional "screen_height" to screenHeight
        temp optional "screen_density" to screenDensity
        temp optional "abi" to abi
        // suggested_username_used
        temp optional "suggested_username" to suggestedUsername
        temp optional "actual_username" to actualUsername
        temp optional "supported" to supported
        // automatic_clear_videos
        temp optional "automatic_clear_videos" to automaticClearVideos
        // recommend_code
        temp optional "recommend_code" to recommendCode
        temp optional "topic_referrer_type" to topicReferrerType
        // grade_code
        temp optional "grade_code" to gradeCode
        temp optional "choiced_grade_code" to choicedGradeCode
        temp optional "position" to position
        temp optional "from" to from
        temp optional "service_type" to serviceType
        temp optional "referrer_screen_option" to referrerScreenOption
        temp optional "tracking_referrer" to trackingReferrer
        temp optional "referrer_screen_option" to referrerScreenOption
        // The "type" key carries myCourseType, lowercased with a fixed locale so the text does not
        // depend on the device's default locale: MyCourseType.ADD becomes "add" and DELETE becomes
        // "delete".
        temp optional "type" to myCourseType?.name?.lowercase(Locale.ENGLISH)
        temp optional "clicked_button" to clickedButton
        temp optional "is_tara_app_installed" to isTaraAppInstalled
        temp optional "is_tablet" to isTablet
        // Writes the enum's Int value rather than its name, so ENABLED becomes 1 and DISABLED
        // becomes 0.
        temp optional "device_push_notification_status" to devicePushNotificationStatus?.value
        // isNewsChecked is already the String "1" or "0" from setNewsChecked, so it goes in as
        // text, not as a Boolean.
        temp optional "click_new_important_news_button" to isNewsChecked
        temp optional "clicked_kamoku_supporter_subject" to selectedSupportSubject
        temp optional "answer_type" to answerType
        return temp
    }

    /**
     * Infix form so each line above reads as `map optional "key" to value`. Infix calls bind left
     * to right, so `map optional "key"` comes first and its member `to` then puts the value. The
     * returned value is not used by toMap.
     */
    private infix fun HashMap<String, Any?>.optional(key: String) = OptionalEntry(this, key)

    /**
     * Holds the target map and key between the two infix calls. Its member to is chosen over the
     * standard library's to extension because Kotlin prefers members to extensions; without it
     * each line would only build a discarded Pair and store nothing.
     */
    private class OptionalEntry(val map: HashMap<String, Any?>, val key: String) {
        // Delegates to putIfPresent, so a null value leaves the map unchanged.
        infix fun to(value: Any?) = map.putIfPresent(key, value)
    }

    /**
     * Delegates to the builder, matching equals, so equal Events always hash alike. Since
     * EventBuilder overrides neither method, this is the builder's identity hash.
     */
    override fun hashCode(): Int = builder.hashCode()

    /**
     * EventBuilder has no toString of its own, so this prints the builder's class name and
     * identity hash, not the event's field values.
     */
    override fun toString(): String = "Event(builder=$builder)"

    /**
     * Only actualName reaches the map; the constant names themselves are never written.
     */
    enum class Action(val actualName: String) {
        VIEWS_CHAPTER("views_chapter"),
        PLAY("play"),
    }

    /**
     * The constructor is internal, so code outside the module starts from newBuilder(). Every
     * property has a private setter, so outside code changes one only through a set* method. Each
     * such method returns this builder through apply, so calls chain in any order, and a repeated
     * call to the same setter overwrites the earlier value.
     */
    class EventBuilder internal constructor() {

        var methodName: String? = null
            private set
        var trackingReferrer: String? = null
            private set
        var lineNumber: Int? = null
            private set
        var referrerScreenOption: String? = null
            private set
        var message: String? = null
            private set
        var myCourseType: MyCourseType? = null
            private set
        var count: Int? = null
            private set
        fun setCount(count: Int) = apply { this.count = count }
        var query: String? = null
            private set
        fun setQuery(query: String) = apply { this.query = query }
        var clickedButtonInTaraRecommend: String? = null
            private set
        fun setClickedButtonInTaraRecommend(clickedButtonInTaraRecommend: String) = apply { this.clickedButtonInTaraRecommend = clickedButtonInTaraRecommend }
        /**
         * action is kept as the enum and turned into its actualName string only when toMap runs.
         */
        var action: Action? = null
            private set
        var isTaraAppInstalled: String? = null
            private set
        fun setIsTaraAppInstalled(isTaraAppInstalled: String) =
            apply { this.isTaraAppInstalled = isTaraAppInstalled }

        fun setTrackingReferrer(trackingReferrer: String) = apply {
            this.trackingReferrer =
                trackingReferrer
        }

        var batteryPercentage: Int? = null
            private set
        /**
         * isTablet is an Int rather than a Boolean. setIsTablet accepts null, which clears the
         * value so "is_tablet" is left out of the map.
         */
        var isTablet: Int? = null
            private set
        fun setIsTablet(isTablet: Int?) = apply { this.isTablet = isTablet }
        var totalStorage: Int? = null
            private set
        var availableStorage: Int? = null
            private set
        var networkType: String? = null
            private set
        var screenName: String? = null
            private set
        var referrerScreenName: String? = null
            private set
        var url: String? = null
            private set
        var misc: String? = null
            private set
        var result: Int? = null
            private set
        var comment: String? = null
            private set
        fun setComment(comment: String) = apply { this.comment = comment }
        var rating: Float? = null
            private set
        /**
         * Accepts any Number and stores it as a Float, so setRating(4) stores 4.0f and
         * setRating(3.75) stores 3.75f; a Double needing more precision than Float holds is
         * rounded by toFloat.
         */
        fun setRating(rating: Number) = apply { this.rating = rating.toFloat() }
        var videoSize: Long? = null
            private set
        var percentage: Int? = null
            private set
        var campaignId: String? = null
            private set
        var bannerId: String? = null
            private set
        var notificationType: String? = null
            private set
        /**
         * Stored as a String rather than a Boolean, because setNewsChecked turns the flag into "1"
         * or "0".
         */
        var isNewsChecked: String? = null
            private set
        var answerType: String? = null
            private set
        var selectedSupportSubject: String? = null
            private set
        var videoAction: String? = null
            private set
        var videoCurrentPosition: Int? = null
            private set
        /**
         * type is never read by toMap; it only reaches Event's public type property.
         */
        var type: Type? = null
            private set
        var videoPrevPosition: Int? = null
            private set
        var time: Long? = null
            private set
        var videoStartPosition: Int? = null
            private set
        var userId: String? = null
            private set
        var playbackSpeed: Int? = null
            private set
        var username: String? = null
            private set
        var videoTotalDuration: Int? = null
            private set
        var classId: String? = null
            private set
        var videoQuality: Int? = null
            private set
        var videoId: String? = null
            private set
        var scheduleId: String? = null
            private set
        var componentId: String? = null
            private set
        var courseId: String? = null
            private set
        var attributes: String? = null
            private set
        var courseSetId: String? = null
            private set
        var codecInfo: String? = null
            private set
        var topicId: String? = null
            private set
        var screenWidth: Int? = null
            private set
        var chapterId: String? = null
            private set
        var screenHeight: Int? = null
            private set
        var sectionId: String? = null
            private set
        var screenDensity: Int? = null
            private set
        var questionId: String? = null
            private set
        var abi: String? = null
            private set
        var newsId: String? = null
            private set
        var devicePushNotificationStatus: PushNotificationStatus? = null
            private set
        var countryCode: String? = null
            private set
        var correct: Boolean? = null
            private set
        var failedCount: Int? = null
            private set
        var succeededCount: Int? = null
            private set
        var consumedTime: Long? = null
            private set
        var abTests: String? = null
            private set
        var supported: Int? = null
            private set
        /**
         * The setter name differs from the property: setDeviceSupported fills supported, which
         * toMap writes under "supported".
         */
        fun setDeviceSupported(supported: Int) = apply { this.supported = supported }
        var isFirstLaunch: Boolean? = null
            private set
        var recommendCode: String? = null
            private set
        var trigger: String? = null
            private set
        var topicReferrerType: String? = null
            private set
        var triggerReason: String? = null
            private set
        var notificationUuid: String? = null
            private set
        var deviceToken: String? = null
            private set
        var className: String? = null
            private set
        var fileName: String? = null
            private set
        var description: String? = null
            private set
        var automaticClearVideos: Boolean? = null
            private set
        var suggestedUsername: String? = null
            private set
        var actualUsername: String? = null
            private set
        var gradeCode: Int? = null
            private set
        var choicedGradeCode: String? = null
            private set
        var position: Int? = null
            private set
        var topicFrom: String? = null
            private set
        var serviceType: String? = null
            private set

        /**
         * Stores topicPosition into position, which toMap writes under "position".
         */
        fun setPosition(topicPosition: Int) = apply { this.position = topicPosition }

        fun setTopicReferrerType(topicReferrerType: String) = apply { this.topicReferrerType = topicReferrerType }

        /**
         * The Int is stored as given with no unit conversion, and setAvailableStorage works the
         * same way.
         */
        fun setTotalStorage(totalStorageInKilo: Int) = apply { this.totalStorage = totalStorageInKilo }

        fun setTrigger(trigger: String) = apply { this.trigger = trigger }

        /**
         * Takes a nullable String, so passing null clears an earlier reason and drops
         * "trigger_reason" from the map. setAbi, setBannerId, setCampaignId, setCodecInfo,
         * setDeviceToken, setGradeCode, setScreenName and the other setters with nullable
         * parameters behave the same way.
         */
        fun setTriggerReason(triggerReason: String?) = apply { this.triggerReason = triggerReason }

        fun setType(type: Type) = apply { this.type = type }

        fun setUrl(url: String) = apply { this.url = url }

        fun setUserId(userId: String) = apply { this.userId = userId }

        fun setVideoSize(videoSize: Long) = apply { this.videoSize = videoSize }

        fun setAbi(abi: String?) = apply { this.abi = abi }

        fun setAction(action: Action) = apply { this.action = action }

        fun setAutomaticClearVideos(automaticClearVideos: Boolean) = apply { this.automaticClearVideos = automaticClearVideos }

        fun setAvailableStorage(availableStorageInKilo: Int) = apply { this.availableStorage = availableStorageInKilo }

        fun setBannerId(bannerId: String?) = apply { this.bannerId = bannerId }

        fun setBatteryPercentage(batteryPercentage: Int) = apply { this.batteryPercentage = batteryPercentage }

        /**
         * Hands this builder to Event, whose constructor copies each property at that moment.
         * Later setter calls change the builder that equals sees but not this Event's map, and
         * calling build() again yields a new Event with the current values.
         */
        fun build(): Event = Event(this)

        fun setCampaignId(campaignId: String?) = apply { this.campaignId = campaignId }

        fun setChapterId(chapterId: String) = apply { this.chapterId = chapterId }

        fun setChoicedGradeCode(choicedGradeCode: String?) =
            apply { this.choicedGradeCode = choicedGradeCode }

        /**
         * Sets three fields in one call; a later setTopicId or setQuestionId overwrites the
         * matching part, since the last call wins.
         */
        fun setAnswer(answerType: String, topicId: String, questionId: String) = apply {
            this.answerType = answerType
            this.topicId = topicId
            this.questionId = questionId
        }

        /**
         * Maps true to "1" and false to "0", so setNewsChecked(true) ends up as
         * "click_new_important_news_button" -> "1" in toMap.
         */
        fun setNewsChecked(isNewsChecked: Boolean) = apply { this.isNewsChecked = if(isNewsChecked) "1" else "0" }

        fun setCodecInfo(codecInfo: String?) = apply { this.codecInfo = codecInfo }

        fun setComponentId(componentId: String?) = apply { this.componentId = componentId }

        fun setConsumedTime(consumedTime: Long) = apply { this.consumedTime = consumedTime }

        fun setCourseId(courseId: String) = apply { this.courseId = courseId }

        fun setDescription(description: String) = apply { this.description = description }

        fun setDevicePushNotificationStatus(devicePushNotificationStatus: PushNotificationStatus) = apply { this.devicePushNotificationStatus = devicePushNotificationStatus }

        fun setDeviceToken(deviceToken: String?) = apply { this.deviceToken = deviceToken }

        fun setGradeCode(gradeCode: Int?) = apply { this.gradeCode = gradeCode }

        fun setIsFirstLaunch(isFirstLaunch: Boolean) = apply { this.isFirstLaunch = isFirstLaunch }

        /**
         * toMap lowercases this value and writes it under the "type" key.
         */
        fun setMyCourseType(myCourseType: MyCourseType) =
            apply { this.myCourseType = myCourseType }

        fun setNetworkType(networkType: String) = apply { this.networkType = networkType }

        fun setNewsId(newsId: String) = apply { this.newsId = newsId }

        fun setNotificationType(notificationType: String) = apply { this.notificationType = notificationType }

        fun setNotificationUuid(notificationUuid: String?) = apply { this.notificationUuid = notificationUuid }

        fun setPercentage(percentage: Int) = apply { this.percentage = percentage }

        fun setQuestionId(questionId: String) = apply { this.questionId = questionId }

        fun setRecommendCode(recommendCode: String) = apply { this.recommendCode = recommendCode }

        fun setReferrerScreenName(referrerScreenName: String?) = apply { this.referrerScreenName = referrerScreenName }

        fun setReferrerScreenOption(referrerScreenOption: String) = apply { this.referrerScreenOption = referrerScreenOption }

        fun setResult(result: Int) = apply { this.result = result }

        fun setScreenDensity(screenDensity: Int) = apply { this.screenDensity = screenDensity }

        fun setScreenHeight(screenHeight: Int) = apply { this.screenHeight = screenHeight }

        fun setScreenName(screenName: String?) = apply { this.screenName = screenName }

        fun setScreenWidth(screenWidth: Int) = apply { this.screenWidth = screenWidth }

        fun setSectionId(sectionId: String) = apply { this.sectionId = sectionId }

        fun setSelectedSupportSubject(selectedSupportSubject: String) = apply { this.selectedSupportSubject = selectedSupportSubject }

        fun setServiceType(serviceType: String) = apply { this.serviceType = serviceType }

        /**
         * The parameter name differs from the property; the value is stored in time unchanged.
         */
        fun setTime(timestamp: Long) = apply { this.time = timestamp }

        /**
         * Fills topicFrom, which Event copies into its from field.
         */
        fun setTopicFrom(topicFrom: String) = apply { this.topicFrom = topicFrom }

        fun setTopicId(topicId: String) = apply { this.topicId = topicId }
    }

    companion object {

        @JvmStatic
        fun newBuilder() = EventBuilder()

        // Puts the value only when it is not null and returns it
        private fun HashMap<String, Any?>.putIfPresent(
                key: String,
                value: Any?
        ) = value.also {
            // Because a null value skips the write rather than removing the key, an existing entry
            // under the same key stays as it was.
            if (value != null)
                this[key] = value
        }
    }

    /**
     * Only the lowercased names of these constants reach the map, under "type".
     */
    enum class MyCourseType {
        ADD,
        DELETE,
    }

    /**
     * value is the number written to the map under "device_push_notification_status".
     */
    enum class PushNotificationStatus(val value: Int) {
        ENABLED(1),
        DISABLED(0),
    }

    /**
     * apiName holds the event name text, which can differ from the constant name: TOPIC_CLICKED
     * carries "app_clicks_topic_page_link_for_data" and FEEDBACK_FAQ_CLICKED carries
     * "opinion_faq_clicked". toMap does not write this enum.
     */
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
        TOPIC_CLICKED("app_clicks_topic_page_link_for_data"),
        VIEWS_CHAPTER("views_chapter"),
        ACTIVITY_READ_ALOUD_TRAINING("activity_read_aloud_training"),
        CHAPTER_SEARCH_CLICKED("chapter_search_clicked"),
        APP_STUDYPLAN_CLICK("app_studyplan_click"),
        FEEDBACK_FAQ_CLICKED("opinion_faq_clicked"),
        FEEDBACK_CONTINUE_INPUT_CLICKED("opinion_continue_input_clicked"),
        FEEDBACK_DISCARD_DRAFT_CLICKED("opinion_discard_draft_clicked"),
        ADD_MY_COURSE("add_my_course"),
        BASIC_INTRODUCTION_CLOSE_CLICKED("basic_introduction_close_clicked"),
        CLICKS_BUTTON_IN_TARA_RECOMMEND("clicks_button_in_login_tara_recommend"),
        CLICKS_BUTTON_OPEN_TARA_ELEMENTARY_APP("clicks_button_open_tara_elementary_app"),
        TAP_IN_LOGIN_TARA_ELEMENTARY_RECOMMEND("tap_in_login_tara_elementary_recommend"),
        WEB_DM_MODAL_SEE_DM_LIST("webdm_modal_see_dm_list"),
        WEB_DM_MODAL_CLOSE("webdm_modal_close"),
        IMPORTANT_NEWS_NOTIFICATION_DIALOG("new_important_news_notification_dialog"),
        CLICK_KAMOKU_SUPPORTER_BUTTON("click_kamoku_supporter_button"),
        CLICK_KAMOKU_SUPPORTER_SUBJECT("click_kamoku_supporter_subject"),
        GO_PLAY_STORE_FAILED("go_play_store_failed"),
        CLICK_EXTERNAL_WEB_VIEW("click_external_web_view"),
        CLICKS_TAB_KOBETUN_RECOMMENDED_TOPIC("clicks_tab_kobetun_recommended_topic"),
        CLICKS_KOBETUN_RECOMMENDED_TOPIC("clicks_kobetun_recommended_topic"),
        CLICK_HINT_BUTTON("click_hint_button"),
    }

    /**
     * The builder's setter for this field takes a plain String rather than this enum, so the
     * stored text is whatever string the caller passes, such as one of these constants' value.
     */
    enum class ClickedButtonInTaraRecommend(val value: String) {
        OPEN_TARA_APP("open_tara_app"),
        OPEN_TARA_ELEMENTARY_APP("open_tara_elementary_app"),
        OPEN_AYA_APP("open_aya_app"),
        OPEN_FAQ("open_faq"),
        OPEN_GUIDE("open_guide"),
        CLICK_RESTORE("click_restore"),
        LOGOUT("logout")
    }
}
