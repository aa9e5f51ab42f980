package com.meldenor.school.assignment.lib

import com.meldenor.school.assignment.model.MediaManager
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Entities
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag
import java.util.regex.Pattern

/**
 * Extracts resource Uris that are embedded in the html content provided by the Api
 */
class HtmlTranslator {

  /**
   * Collects media uris refernced in html markup content
   */
  fun extractUris(html: String): MutableSet<String> {
    // A set, so a uri referenced several times is returned once.
    val uris = HashSet<String>()
    val document = Jsoup.parseBodyFragment(html)
    uris.addAll(collectMediaUris(document))
    // The parser does not interpret markdown embedded image paths
    val matcher = markdownImagePattern.matcher(html)
    // Runs on the raw html rather than the parsed document, so HTML entities in the path are
    // unescaped by hand, e.g. "&amp;" becomes "&".
    while (matcher.find()) {
      val group = matcher.group(1) ?: continue
      // An empty path, as in "![a]()", is skipped.
      if (group.isEmpty()) continue
      uris.add(Entities.unescape(group))
    }
    return uris
  }

  /**
   * Turns the markdown image references that the Api embeds in html, such as "![a](path)", into
   * img tags, so that Html.fromHtml shows them through its image getter.
   */
  fun translate(html: String): String =
    markdownImagePattern.matcher(html).replaceAll("<img src=\"$1\">")

  /**
   * Scans through an element looking for explicit references to media uris
   */
  private fun collectMediaUris(element: Element): HashSet<String> {
    val uris = HashSet<String>()
    // Check for img and audio references (<img src=... />
    if (element.tag() == imgTag || element.tag() == audioTag) {
      val src = element.attr("src")
      if (src.isNotEmpty()) uris.add(src)
    }
    // Check for other embedded media references (e.g. [%videopath{}%])
    val childTextNodes = element.textNodes()
    // Only text nodes directly under this element; deeper text is reached through the recursion
    // below.
    for (textNode in childTextNodes) {
      uris.addAll(findMediaUris(textNode))
    }
    // Scan children of the element
    for (child in element.children()) {
      uris.addAll(collectMediaUris(child))
    }
    return uris
  }

  /**
   * Scans a text node for media placeholder references
   */
  private fun findMediaUris(textNode: TextNode): Set<String> {
    val mediaUris = HashSet<String>()
    val text = textNode.wholeText
    val matcher = mediaPlaceholderPattern.matcher(text)
    while (matcher.find()) {
      val path = matcher.group()
      if (path.isEmpty()) continue
      mediaUris.add(MediaManager.toMathUrl(path))
    }
    return mediaUris
  }

  companion object {
    /**
     * Pattern used to identify resource path references from the media placeholder markup
     */
    private val mediaPlaceholderPattern = Pattern.compile("""\[%(.*?)%\]""")

    @JvmStatic
    fun getMediaPlaceholderPattern() = mediaPlaceholderPattern

    private val markdownImagePattern = Pattern.compile("""!\[[0-9a-z]+\]\((.*?)\)""")

    fun stripMediaMarkers(text: String): String {
      // Replaces each marker with its inner text, e.g. "x [%b.png%] y" becomes "x b.png y".
      return getMediaPlaceholderPattern().matcher(text).replaceAll("$1")
    }

    /**
     * The LaTeX that a math media url carries (see MediaManager.toMathUrl): the placeholder's inner
     * text with its HTML entities unescaped, e.g. "[%x &lt; 1%]" gives "x < 1".
     */
    @JvmStatic
    fun translateMath(text: String): String = Entities.unescape(stripMediaMarkers(text))

    private val audioTag = Tag.valueOf("audio")

    private val imgTag = Tag.valueOf("img")
  }
}
