/*
 * Holds a link result's type, node and continuation position in final fields, plus one mutable
 * flag that c() sets and g() reports. LinkResult.b creates it with type WRAP.
 */
package org.commonmark.internal.inline;

import org.commonmark.node.Node;
import org.commonmark.parser.beta.LinkResult;
import org.commonmark.parser.beta.Position;

public class LinkResultImpl implements LinkResult {

    private final Type a;
    private final Node b;
    private final Position c;
    private boolean d = false;

    public LinkResultImpl(Type type, Node node, Position position) {
        this.a = type;
        this.b = node;
        this.c = position;
    }

    /**
     * Sets the flag and returns this same instance, so calls chain as in LinkResult.b(...).c().
     * Nothing here clears the flag again.
     */
    @Override
    public LinkResult c() {
        d = true;
        return this;
    }

    public Node d() {
        return b;
    }

    public Position e() {
        return c;
    }

    public Type f() {
        return a;
    }

    public boolean g() {
        return d;
    }

    public enum Type {
        WRAP,
        REPLACE
    }
}
