/*
 * Delimiter processor that turns a brace group placed right after an image, such as {width=100
 * height=50}, into an ImageAttributes child of that image. The parser gets its opening and closing
 * characters from d and b, then calls a with the matched runs. a returns 1 when it accepts the
 * group and 0 when it rejects it.
 */
package org.commonmark.ext.image.attributes.internal;

import sets.ImmutableSetOfTwoFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.commonmark.ext.image.attributes.ImageAttributes;
import org.commonmark.node.Image;
import org.commonmark.node.Node;
import org.commonmark.node.Nodes;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

public class ImageAttributesDelimiterProcessor implements DelimiterProcessor {

    /**
     * Allowed attribute names, compared against the lowercased name of each token.
     */
    private static final Set<String> a = ImmutableSetOfTwoFactory.of("width", "height");

    @Override
    public char d() {
        return '{';
    }

    @Override
    public char b() {
        return '}';
    }

    @Override
    public int a(DelimiterRun opener, DelimiterRun closer) {
        // Only the opener's length is checked, so a run of more than one opening brace, such as
        // {{, is rejected.
        if (opener.length() != 1) {
            return 0;
        }

        Node openerNode = opener.g();
        Node imageNode = openerNode.h();

        if (!(imageNode instanceof Image)) {
            // Attributes only apply to an image right before the opening brace.
            return 0;
        }

        List<Node> textNodes = new ArrayList<>();
        Map<String, String> attributes = new LinkedHashMap<>();
        StringBuilder sb = new StringBuilder();
        // Joins the text of every visited node and remembers those nodes. Nothing is changed yet,
        // so any early return leaves the tree as it was.
        for (Node node : Nodes.a(openerNode, closer.e())) {
            if (node instanceof Text) {
                sb.append(((Text) node).p());
                textNodes.add(node);
            } else {
                // It is not possible to add inline formatting into the attributes of an image
                return 0;
            }
        }

        // Splits on runs of whitespace, so "width=100 height=50" yields two tokens. Leading
        // whitespace yields an empty first token, which then fails the = check below.
        String[] attributesList = sb.toString().split("\\s+");
        for (String attribute : attributesList) {
            String[] parts = attribute.split("=");
            // A token with no = or with nothing after it fails, since "width" and "width=" both
            // split into one part. Extra parts are ignored, so "width=1=2" keeps "1".
            if (parts.length <= 1) {
                return 0;
            }
            // The name check ignores case, but the key stored below keeps the original case, so
            // "WIDTH=5" is stored under "WIDTH".
            if (!a.contains(parts[0].toLowerCase())) {
                return 0;
            }
            // A repeated name overwrites the earlier value but keeps its first position in the
            // LinkedHashMap.
            attributes.put(parts[0], parts[1]);
        }

        // o() runs on the collected text nodes only after every token has been validated, so a
        // rejected group never reaches this loop.
        for (Node textNode : textNodes) {
            textNode.o();
        }

        if (attributes.size() > 0) {
            imageNode.c(new ImageAttributes(attributes));
        }

        // Returning 1 signals acceptance, unlike the 0 returned by each rejection above.
        return 1;
    }

    @Override
    public int c() {
        return 1;
    }
}
