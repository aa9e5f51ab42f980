/*
 * Converts section text that may mix HTML and markdown into HTML. Jsoup wraps leaf text nodes in
 * spans, CommonMark then renders the body's inner HTML, and Jsoup reparses that output so a full
 * document is returned.
 */
package com.meldenor.school.assignment.ui.study.quiz

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.jsoup.Jsoup
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

class QuizSectionMarkdownParserImpl(
    private val parser: Parser,
    private val renderer: HtmlRenderer,
) : QuizSectionMarkdownParser {
    override fun parse(value: String): String {
        val document = Jsoup.parse(value).body()

        // Wraps every leaf text node in a <span> before the markdown is rendered
        fun wrapTextNodes(node: Node) {
            // Leaf nodes that are not text, such as comments, stay unchanged.
            if(node.childNodeSize() == 0) {
                if (node is TextNode) {
                    node.wrap("<span>")
                }
            } else {
                node.childNodes().forEach(::wrapTextNodes)
            }
        }

        wrapTextNodes(document)

        return Jsoup.parse(renderer.render(parser.parse(document.html()))).outerHtml()
    }
}
