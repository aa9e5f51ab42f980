package org.commonmark.parser.beta;

import java.util.Set;

public interface InlineContentParserFactory {

    /**
     * Raw Set, so callers must cast its elements themselves.
     */
    Set b();

    /**
     * @return a new parser for inline content
     */
    InlineContentParser a();
}
