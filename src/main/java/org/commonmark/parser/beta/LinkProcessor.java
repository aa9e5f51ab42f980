/*
 * Single-method interface that turns link info, a scanner and a context into a LinkResult.
 */
package org.commonmark.parser.beta;

import org.commonmark.parser.InlineParserContext;

public interface LinkProcessor {
    LinkResult a(LinkInfo linkInfo, Scanner scanner, InlineParserContext context);
}
