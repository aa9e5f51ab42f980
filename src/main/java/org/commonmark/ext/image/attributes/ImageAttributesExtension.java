package org.commonmark.ext.image.attributes;

import org.commonmark.Extension;
import org.commonmark.ext.image.attributes.internal.ImageAttributesDelimiterProcessor;
import org.commonmark.parser.Parser;

/**
 * Extension for image attributes using {...} after an image.
 * <p>
 * It supports the following attributes: width, height
 * <p>
 * Create it with {@link #b} and then configure it on the parser builder.
 * <p>
 * The parsed image attributes are turned into nodes of type {@link ImageAttributes}.
 */
public class ImageAttributesExtension implements Parser.ParserExtension, Extension {

    /**
     * The constructor is private, so b() is the only way to get an instance.
     */
    private ImageAttributesExtension() {
    }

    public static Extension b() {
        return new ImageAttributesExtension();
    }

    /**
     * Each call hands a new ImageAttributesDelimiterProcessor to the builder through l.
     */
    @Override
    public void a(Parser.Builder build) {
        build.l(new ImageAttributesDelimiterProcessor());
    }
}
