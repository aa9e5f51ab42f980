package org.commonmark.ext.image.attributes;

import java.util.Map;

import org.commonmark.node.CustomNode;

/**
 * A custom node holding the attributes of an image.
 */
public class ImageAttributes extends CustomNode {

    private final Map g;

    public ImageAttributes(Map attributes) {
        this.g = attributes;
    }

    /**
     * Debug text, for example imageAttributes={width=100} for a LinkedHashMap with one entry.
     */
    @Override
    protected String n() {
        return "imageAttributes=" + g;
    }
}
