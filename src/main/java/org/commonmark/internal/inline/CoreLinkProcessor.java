/*
 * Resolves a link or image into a LinkResult. When e() is present it is used directly as the
 * destination; otherwise a label is looked up as a LinkReferenceDefinition through the parser
 * context. The private method b builds the node and continues from scanner.o().
 */
package org.commonmark.internal.inline;

import org.commonmark.node.Image;
import org.commonmark.node.Link;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.beta.LinkInfo;
import org.commonmark.parser.beta.LinkProcessor;
import org.commonmark.parser.beta.LinkResult;
import org.commonmark.parser.beta.Scanner;

public class CoreLinkProcessor implements LinkProcessor {

    @Override
    public LinkResult a(LinkInfo linkInfo, Scanner scanner, InlineParserContext context) {
        if (linkInfo.e() != null) {
            // Inline link
            return b(linkInfo, scanner, linkInfo.e(), linkInfo.b());
        } else {
            // Maybe a reference link
            String labelRaw = linkInfo.c();
            // Uses c() unless it is null or empty, and falls back to d() in either case.
            String label = (labelRaw != null && !labelRaw.isEmpty()) ? labelRaw : linkInfo.d();
            // A null result means no definition matched the label, and the method then returns
            // LinkResult.a(), which returns null.
            LinkReferenceDefinition ref = context.c(LinkReferenceDefinition.class, label);
            if (ref != null) {
                return b(linkInfo, scanner, ref.q(), ref.s());
            } else {
                // Neither a link nor available reference
                return LinkResult.a();
            }
        }
    }

    private static LinkResult b(LinkInfo linkInfo, Scanner scanner, String destination, String title) {
        // a() is checked for null first, so a link with no such Text node becomes a Link instead
        // of throwing. A Text whose p() equals "!" selects Image.
        if (linkInfo.a() != null && linkInfo.a().p().equals("!")) {
            // Image results are marked via c(), which sets the flag in LinkResultImpl. Link
            // results are left unmarked.
            return LinkResult.b(new Image(destination, title), scanner.o()).c();
        } else {
            return LinkResult.b(new Link(destination, title), scanner.o());
        }
    }
}
