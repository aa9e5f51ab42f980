/*
 * Maps a deep-link URI to a launch result by pattern-matching its path. Each resolver returns null
 * when the URI is not its kind, so callers can try resolvers in turn.
 */
package com.meldenor.school.assignment.model.deeplink

import android.content.Context
import android.net.Uri
import com.meldenor.schema.DeepLinkParam
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import java.util.regex.Pattern

sealed class LinkResolver {
    abstract fun resolve(context: Context, url: Uri): LinkResolveResult?

    object TopicWebViewLinkResolver : LinkResolver() {

        override fun resolve(context: Context, url: Uri) : LinkResolveResult? {
            // The pattern is found anywhere in the path, e.g. /x/topics/abc/lesson gives the topic
            // id abc. A URI without a path returns null at once.
            val matcher = Pattern.compile("/topics/([^/]+).*$").matcher(url.path ?: return null)
            return if (matcher.find()) {
                LinkResolveResult(
                    DeepLinkParam.Type.TOPIC_WEB_VIEW,
                    LessonActivityLauncher.createChapterIntent(context, matcher.group(1)?:"", "!DUMMY_SCHEDULE_ID", 0)
                )
            } else {
                null
            }
        }
    }
}
