/*
 * Interface exposing one Text node and four strings, which CoreLinkProcessor reads.
 */
package org.commonmark.parser.beta;

import org.commonmark.node.Text;

public interface LinkInfo {
    Text a();

    String b();

    String c();

    String d();

    String e();
}
