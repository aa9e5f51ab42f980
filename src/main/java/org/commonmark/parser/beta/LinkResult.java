package org.commonmark.parser.beta;

import org.commonmark.internal.inline.LinkResultImpl;
import org.commonmark.node.Node;

public interface LinkResult {

    /**
     * @return no result for the link
     */
    static LinkResult a() {
        // No result is represented by null, so callers must check for null before use.
        return null;
    }

    /**
     * Wrap the node around the contents of the link.
     *
     * @param node         the node to wrap around the contents
     * @param afterContent the position to continue after the link
     * @return the result
     */
    static LinkResult b(Node node, Position afterContent) {
        // Always produces a WRAP result, with the completion flag still unset.
        return new LinkResultImpl(LinkResultImpl.Type.WRAP, node, afterContent);
    }

    /**
     * Marks the result as completed.
     *
     * @return the result
     */
    LinkResult c();
}
