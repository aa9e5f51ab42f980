/*
 * Builds a quiz section markdown parser that pairs a CommonMark parser, with image attributes
 * support, and a default HTML renderer.
 */
package com.meldenor.school.assignment.ui.study.quiz

import org.commonmark.ext.image.attributes.ImageAttributesExtension
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * Provides the [com.meldenor.school.assignment.ui.study.quiz.QuizSectionMarkdownParser] for the quiz sections.
 */
class QuizMarkdownParserModule {

  /**
   * Creates an instance of [QuizSectionMarkdownParserImpl].
   */
  fun createParser(): QuizSectionMarkdownParser {
    return QuizSectionMarkdownParserImpl(
      parser = Parser.builder().run {
        // Lets markdown images carry size attributes, which then show up in the rendered HTML.
        extensions(listOf(ImageAttributesExtension.create()))
        build()
      },
      renderer = HtmlRenderer.builder().build(),
    )
  }
}
