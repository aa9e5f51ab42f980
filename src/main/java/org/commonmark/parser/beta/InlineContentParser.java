package org.commonmark.parser.beta;

/**
 * Instances come from InlineContentParserFactory.a(), which is documented to create a new parser
 * each time.
 */
public interface InlineContentParser {

    /**
     * Try to parse inline content starting at the current position.
     *
     * @param state the current state of the parser
     * @return the parsed inline content
     */
    ParsedInline a(InlineParserState state);
}
