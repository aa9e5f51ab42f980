/*
 * Extends Html.fromHtml parsing with handlers for strike-through, nested ul/ol lists, audio
 * elements and the qh1–qh3 headings. For most of these elements, the opening tag drops a
 * zero-width marker span (Strike, Ul, Ol or Heading) at the current end of the output. The
 * matching closing tag finds the last marker of that kind, removes it, and covers the text from
 * the marker to the end with the real styling spans. listStack records which lists are open, and
 * orderedCounters holds one item counter per open ol, so both must be pushed and popped in tag
 * order. An audio element becomes one object-replacement character carrying a DummySpan, whose src
 * is read from the parser by reflection.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.log.Crashlytics;
import com.meldenor.school.assignment.model.DummySpan;

import java.lang.reflect.Field;
import java.util.EmptyStackException;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import timber.log.Timber;

/**
 * Custom TagHandler to handle tags not yet supported by the system (Android).
 */
public class CustomTagHandler implements Html.TagHandler {

    /**
     * Indentation of spans on stack, in pixels.
     */
    public int indentStep;

    /**
     * Gap given to the default BulletSpan and the starting value from which nested bullet gaps are
     * reduced; indentStep is derived from it as twice this value.
     */
    public int bulletGap;

    public BulletSpan bulletSpan;

    /**
     * Names of the currently open list tags, innermost on top; its size is the nesting depth used
     * to compute indentation when an li closes.
     */
    public final Stack listStack = new Stack();

    /**
     * One running item number per open ol, innermost on top; it is pushed as 1 when an ol opens
     * and popped when it closes, which keeps it in step with the ol entries of listStack.
     */
    public final Stack orderedCounters = new Stack();

    public final Context context;

    /**
     * Text scale for headings, indexed by level minus one: qh1 gives 2.5, qh2 gives 2.0 and qh3
     * gives 1.75.
     */
    public static final float[] HEADING_SCALES = new float[]
    { 2.5f,
      2.0f,
      1.75f
    };

    /**
     * Handed to every DummySpan created for an audio element.
     */
    public final Point displaySize;

    /**
     * Attached to the crash report logged when an empty list stack is peeked.
     */
    public final String logTag;

    public CustomTagHandler(final Context context, final int bulletGap, final Point displaySize, final String logTag) {

        this.context = context;
        this.bulletGap = bulletGap;
        // Each nesting level indents by twice the bullet gap, so a gap of 10 gives 20 px per
        // level.
        this.indentStep = bulletGap * 2;
        this.bulletSpan = new BulletSpan(bulletGap);
        this.displaySize = displaySize;
        this.logTag = logTag;
    }

    @Override
	public void handleTag( boolean opening,
                           String tag,
                           Editable output,
                           XMLReader xmlReader ) {

		// The Strike marker is turned into a StrikethroughSpan over the text written since the
		// opening tag; replaceSpanWithBullets is reused here because it only swaps a marker for
		// spans.
		if (tag.equalsIgnoreCase("del")) {
			if (opening) {
                appendMarkerSpan(output, new Strike());
			} else {
                replaceSpanWithBullets(output, Strike.class, new StrikethroughSpan());
			}
		} else if (tag.equalsIgnoreCase("ul")) {
			if (opening) {
				listStack.push(tag);
			} else {
				listStack.pop();
			}
		} else if (tag.equalsIgnoreCase("ol")) {
			if (opening) {
				listStack.push(tag);
				// Each new ordered list numbers its items from 1.
				orderedCounters.push(1);
			} else {
				listStack.pop();
				orderedCounters.pop();
			}
		} else if (tag.equalsIgnoreCase("li")) {
			if (opening) {
                // Items start on a fresh line, unless the output is empty or already ends with a
                // newline.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append("\n");
                }
				// This is an empty string when the li is outside any list; then no marker is set,
				// and the item gets no list styling.
				String parentList = peekTag( listStack );
				
				if (parentList.equalsIgnoreCase("ol")) {
					appendMarkerSpan(output, new Ol());
					// Writes the current number, for example "1. ", then replaces the top counter
					// with its increment so the next item reads 2.
					output.append( orderedCounters.peek().toString() ).append(". ");
					orderedCounters.push(1 + (Integer)orderedCounters.pop());

				} else {
					if (parentList.equalsIgnoreCase("ul")) {
					    appendMarkerSpan(output, new Ul());
                    }
				}
			} else {
				if( "ul".equalsIgnoreCase(peekTag(listStack)) ) {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }
                    // The bullet gap shrinks with depth. At depth 1 it is bulletGap; at depth 2 it
                    // is bulletGap minus the default bullet's leading margin. At depth 3 one
                    // indentStep is also subtracted, and each further level subtracts one more.
                    int currentGap = bulletGap;
                    if (listStack.size() > 1) {
                        currentGap -= bulletSpan.getLeadingMargin(true);
                        if (listStack.size() > 2) {
                            currentGap -= (listStack.size() - 2) * indentStep;
                        }
                    }
                    // Indents the item by indentStep per enclosing list and adds the bullet. For
                    // example, at depth 3 with indentStep 20 the indent is 40 px.
                    replaceSpanWithBullets(
                            output, Ul.class,
                            new LeadingMarginSpan.Standard( indentStep * (listStack.size() - 1) ),
                            new BulletSpan(currentGap) );
				} else if( "ol".equalsIgnoreCase(peekTag(listStack)) ) {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }
                    // Depth 1 gives 0 and depth 2 gives indentStep. Past depth 2 the subtraction
                    // cancels all but one step: at depth 3 it is 2×20 − 1×20 = 20. Ordered items
                    // are therefore indented at most one step.
                    int indentation = indentStep * (listStack.size() - 1);
                    if (listStack.size() > 2) {
                        indentation -= (listStack.size() - 2) * indentStep;
                    }
                    replaceSpanWithBullets(
                            output, Ol.class,
                            new LeadingMarginSpan.Standard(
                                    indentation
                                )
                            );
				}
			}
		} else if (tag.equalsIgnoreCase("audio")) {
			if (opening) {
                // Only the opening tag is handled, because the attributes have to be read while
                // the reader is still on this element.
                appendAudio(output, extractAttributes(xmlReader));
			}
		} else if (tag.equalsIgnoreCase("qh1")) {
			if (opening) {
                appendHeading(output, 1);
			} else {
                // qh1 ends without a colour, while qh2 and qh3 also get the heading text colour.
                finishHeading(output);
			}
		} else if (tag.equalsIgnoreCase("qh2")) {
			if (opening) {
                appendHeading(output, 2);
			} else {
                finishColoredHeading(output, context);
			}
		} else if (tag.equalsIgnoreCase("qh3")) {
			if (opening) {
                appendHeading(output, 3);
			} else {
                finishColoredHeading(output, context);
			}
		} else if (opening) {
			Timber.d("Found an unsupported tag %s", tag);
		}
	 }

    /**
     * Reads the attributes of the element currently being processed by xmlReader,
     * through reflection on its "theNewElement" field.
     *
     * WARNING: this relies on fragile reflection on the reader's private fields.
     *
     * @param xmlReader the xmlReader that is parsing the document
     * @return the current element's attributes. If not found, or something goes wrong, it returns null.
     */
    public final Attributes extractAttributes(XMLReader xmlReader) {

        // First hop is the element the parser is currently building; a null pair means the field
        // is missing or unreadable, and null is returned at once.
        Pair<Field,Object> pAtts = getReflectedField(xmlReader, "theNewElement");

        if (pAtts == null) {
            return null;
        }

        pAtts = getReflectedField(pAtts.second, "theAtts");

        // The attribute holder must itself implement Attributes, because it is cast to that type
        // and returned.
        if (pAtts == null || !(pAtts.second instanceof Attributes)) {
            return null;
        }

        Pair<Field,Object> pData = getReflectedField(pAtts.second, "data");

        if (pData == null || !(pData.second instanceof String[])) {
            return null;
        }

        // Writes the current value back through the reflected field
        try {
            pData.first.set(pAtts.second, pData.second);
        } catch (IllegalAccessException ilae) {
            Timber.w("Illegal access : data");
        }

        Pair<Field,Object> pLen = getReflectedField(pAtts.second, "length");

        if (pLen == null || !(pLen.second instanceof Integer)) {
            return null;
        }

        // Writes the current value back through the reflected field
        try {
            pLen.first.set(pAtts.second, pLen.second);
        } catch (IllegalAccessException ilae) {
            Timber.w("Illegal access : length");
        }

        return (Attributes) pAtts.second;
    }

    /**
     * Looks only at fields declared directly on obj's runtime class, not inherited ones. It
     * returns both the Field and its current value so callers can read and write it, and null when
     * the field is missing or unreadable; obj must not be null.
     */
    public final Pair<Field,Object> getReflectedField(Object obj, String fieldName) {

        Field fieldObj;

        try {
            fieldObj = obj.getClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException nsfe) {
            Timber.w("No such field : %s", fieldName);
            return null;
        }

        // Needed to read the parser's private fields.
        fieldObj.setAccessible(true);

        try {
            return new Pair<>(fieldObj, fieldObj.get(obj));
        } catch (IllegalAccessException ilae) {
            Timber.w("Illegal access : %s", fieldName);
            return null;
        }
    }

    /**
     * Callers compare the result with equalsIgnoreCase, so the empty fallback matches neither ul
     * nor ol.
     */
    public final String peekTag(Stack stack) {
        try {
            return (String) stack.peek();
        } catch (EmptyStackException ese) {
            // Report and fall back to an empty tag instead of crashing.
            Crashlytics.log("EmptyStackException", logTag);
            Crashlytics.logException(ese);
            return "";
        }
    }

    /**
     * Zero-width marker types that carry no styling; Strike, Ol and Ul only record where an
     * element started until its closing tag replaces them.
     */
    public static class Strike {

    }

    public static class Ol {

    }

    public static class Ul {

    }

    /**
     * Marker recording how many line breaks a block needs; finishBlock enforces that count again
     * before removing it.
     */
    public static class Newline {
        public int count;
        public Newline(final int count) {
            this.count = count;
        }

        public static int getCount(final Newline newline) {
            return newline.count;
        }
    }

    /**
     * Marker holding the heading level, used as an index into HEADING_SCALES after subtracting
     * one.
     */
    public static class Heading {
        public int level;
        public Heading(final int level) {
            this.level = level;
        }

        public static int getLevel(final Heading heading) {
            return heading.level;
        }
    }

    public abstract static class Alignment {

    }

    /**
     * Number of line breaks placed before a heading.
     */
    public final int getMarginLines() {
        return 1;
    }

    /**
     * A SPAN_MARK_MARK span over an empty range stays at this offset as text is appended after it,
     * so its start later gives the element's start.
     */
    public static void appendMarkerSpan(final Editable text, final Object span) {
        final int len = text.length();
        text.setSpan(span, len, len, Spannable.SPAN_MARK_MARK);
    }

    /**
     * Returns null when no span of the kind exists; the closing handlers take the last match as
     * the marker to close.
     */
    public static Object findLastSpan(final Spanned text, final Class kind) {
        // Always return the last span.
        final Object[] spans = text.getSpans(0, text.length(), kind);
        return spans.length == 0 ? null : spans[spans.length - 1];
    }

    /**
     * Counts the trailing newlines and appends only the shortfall. Text ending in one newline with
     * minimum 2 gets one more; empty text is left alone, so a block at the very start adds no
     * leading breaks.
     */
    public static void ensureNewlines(final Editable text, final int minimum) {
        int originalLength = text.length();
        if (originalLength == 0) {
            return;
        }
        int i = originalLength - 1;
        int n = 0;
        while (i >= 0 && text.charAt(i) == '\n') {
            n++;
            i--;
        }
        while (n < minimum) {
            text.append("\n");
            n++;
        }
    }

    /**
     * A minimum of zero or less does nothing, and no marker is set either.
     */
    public static void appendNewlines(final Editable text, final int minimum) {
        if (minimum > 0) {
            ensureNewlines(text, minimum);
            appendMarkerSpan(text, new Newline(minimum));
        }
    }

    public static void replaceSpanWithBullets(final Editable output,
                                               final Class kind,
                                               final Object ... spans) {

        // Removes the last marker span of the given kind and applies the given spans
        // from the marker's position to the end of the text.

        int len = output.length();
        // Takes the most recent marker of the given kind.
        final Object kMarker = findLastSpan(output, kind);
        final int where = output.getSpanStart(kMarker);
        output.removeSpan(kMarker);
        // If nothing was written since the marker, the marker is simply dropped, so an empty
        // element gets no styling.
        if (where != len) {
            for( final Object span : spans ) {
                output.setSpan( span, where, len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            }
        }
    }

    /**
     * Same replacement as replaceSpanWithBullets, but for a marker the caller has already found.
     */
    public static void replaceSpan( final Spannable text,
                                     final Object kReplaceMe,
                                     final Object ... spans ) {

        int len = text.length();
        int where = text.getSpanStart(kReplaceMe);
        text.removeSpan(kReplaceMe);
        if (where != len) {
            for( final Object span : spans ) {
                text.setSpan( span, where, len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            }
        }
    }

    /**
     * Applies the line-break count of the last Newline marker, then removes that marker so later
     * blocks do not reuse it.
     */
    public static void finishBlock( final Editable text ) {

        final Newline bNewline = (Newline) findLastSpan(text, Newline.class);
        if (bNewline != null) {
            ensureNewlines(text, Newline.getCount(bNewline));
            text.removeSpan(bNewline);
        }
        final Alignment bAlignment = (Alignment) findLastSpan(text, Alignment.class);
    }

    /**
     * The Heading marker is replaced before finishBlock adds newlines, so the trailing breaks stay
     * outside the heading spans.
     */
    public static void finishHeading(final Editable output) {
        final Heading bHeading = (Heading) findLastSpan(output, Heading.class);
        if (bHeading != null) {
            replaceSpan( output, bHeading,
                    new RelativeSizeSpan(HEADING_SCALES[Heading.getLevel(bHeading) - 1]),
                    new StyleSpan(Typeface.BOLD) );
        }

        finishBlock(output);
    }

    public static void finishColoredHeading( final Editable output,
                                              final Context context ) {

        final Heading bHeading = (Heading) findLastSpan(output, Heading.class);
        if (bHeading != null) {
            replaceSpan( output, bHeading,
                    new RelativeSizeSpan(HEADING_SCALES[Heading.getLevel(bHeading) - 1]),
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.heading_text)),
                    new StyleSpan(Typeface.BOLD) );
        }

        finishBlock(output);
    }

    /**
     * Inserts one object-replacement character and covers exactly that character with the
     * DummySpan. The span carries the src attribute, or null when the attributes could not be
     * read.
     */
    public final void appendAudio(final Editable editable, final Attributes attributes) {
        final DummySpan dummySpan = new DummySpan(context, displaySize);
        dummySpan.setText("audio");
        final String audioSrc = attributes == null ? null : attributes.getValue("", "src");
        dummySpan.setData(audioSrc);
        int start = editable.length();
        editable.append("\uFFFC");
        editable.setSpan(dummySpan, start, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void appendHeading(Editable output, int level) {
        // Guarantees a line break before the heading and records it in a Newline marker, then
        // marks where the heading text starts.
        appendNewlines(output, getMarginLines());
        appendMarkerSpan(output, new Heading(level));
    }
}
