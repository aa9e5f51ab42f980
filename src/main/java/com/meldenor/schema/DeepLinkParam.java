/*
 * Sorts a URL path into a deep-link type and pulls out its ids. The constructor tries the news
 * pattern, then the topic pattern, then an exact match on the profile-edit path, and falls back to
 * INVALID. Because of this order, the first match decides the type, and only the ids of that match
 * are set.
 */
package com.meldenor.schema;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkParam implements Serializable {

    public enum Type {
        TOPIC,
        NEWS,
        EDIT_PROFILE,
        TOPIC_WEB_VIEW,
        INVALID
    }

    public static final Pattern NEWS_PATTERN =
            Pattern.compile("^/news/([^/]+).*$");
    public static final Pattern TOPIC_PATTERN =
            Pattern.compile("^/course/([^/]+)/topic[s]*/([^/]+).*$");
    public static final String EDIT_PROFILE = "/settings/profile/edit";

    public final Type type;
    public String courseId = null;
    public String topicId = null;
    public String newsId = null;

    public DeepLinkParam(String path) {
        Matcher newsMatcher = NEWS_PATTERN.matcher(path);
        if (newsMatcher.find()) {
            newsId = newsMatcher.group(1);
            type = Type.NEWS;
            return;
        }

        Matcher topicMatcher = TOPIC_PATTERN.matcher(path);
        if (topicMatcher.find()) {
            courseId = topicMatcher.group(1);
            topicId = topicMatcher.group(2);
            type = Type.TOPIC;
            return;
        }

        // Requires an exact match, so a trailing slash or query string makes the path INVALID.
        if (path.equals(EDIT_PROFILE)) {
            type = Type.EDIT_PROFILE;
            return;
        }

        type = Type.INVALID;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTopicId() {
        return topicId;
    }

    public Type getType() {
        return type;
    }
}
