/*
 * Turns schema sections into UI quiz sections in three passes. First, each section expands into
 * pieces: audio, HTML fragments or images. Next, adjacent HTML pieces merge into one. Last, each
 * merged HTML piece goes through the markdown parser, and non-HTML sections keep their place in
 * the list.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.Section
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.quiz.QuizSection.Html

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class SectionTranslatorImpl(
    private val quizSectionMarkdownParser: QuizSectionMarkdownParser,
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
) : SectionTranslator {

    override fun translate(vararg sections: Section): List<QuizSection> = sections
        .map { section ->
            section.convertSection()
        }.flatten()
        .mergeHtmlSections()
        .map { section ->
            if (section is Html) {
                // Parsing happens after merging, so markdown that spans several adjacent HTML
                // nodes is parsed as one text.
                section.copy(html = quizSectionMarkdownParser.parse(section.html))
            } else {
                section
            }
        }

    private fun Section.convertSection(): List<QuizSection> = when (type) {
        // Null text becomes an empty string, which yields no body children and so no sections.
        // Text nodes between elements become Html sections too.
        Section.Type.TEXT, Section.Type.MATH -> Jsoup.parse(this.text.orEmpty()).body().childNodes().map { node ->
            if (node is Element) {
                // select matches the node itself and its descendants. Only the first audio src is
                // kept, and the rest of that element's content is not carried into the result.
                val audioTag = node.select("audio").firstOrNull()
                if (audioTag != null) {
                    // The playback rate is read from preferences each time an audio section is
                    // translated.
                    val rate = PlaybackRate.findByRate(applicationSharedValuePreference.audioPlayerPlaybackRate)
                    QuizSection.Audio(audioTag.attr("src"), rate)
                } else {
                    Html(node.outerHtml())
                }
            } else {
                Html(node.outerHtml())
            }
        }

        Section.Type.IMAGE -> {
            // A null mediaUrl yields no section.
            mediaUrl?.let { imageUrl -> listOf(Html(imageUrl.wrapImage())) }
                ?: emptyList()
        }

        else -> {
            // Other section types are not rendered.
            emptyList()
        }
    }

    /**
     * Wraps the image URL in an img element.
     */
    private fun String.wrapImage() = "<img src='$this' />"

    /**
     * Example: [Html a, Html b, Audio, Html c] becomes [Html "a\nb", Audio, Html c], because an
     * Audio section breaks the run.
     */
    private fun List<QuizSection>.mergeHtmlSections(): List<QuizSection> {
        return fold(mutableListOf<QuizSection>()) { results, value ->
            if (value is Html) {
                results.lastOrNull()?.let { last ->
                    if (last is Html) {
                        val indexOfLast = results.lastIndex
                        results[indexOfLast] = last.copy(html = last.html.plus("\n${value.html}"))
                    } else {
                        results.add(value)
                    }
                } ?: results.add(value)
            } else {
                results.add(value)
            }
            results
        }
    }
}
