package org.commonmark.parser.beta;

/**
 * Internal state of an inline parser.
 */
public interface InlineParserState {

    /**
     * @return the internal scanner for the inline content
     */
    Scanner a();
}
