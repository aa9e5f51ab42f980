/*
 * Gathers the URLs of media that a topic's lessons and questions refer to. Two Predicate
 * collectors are walked over the sections by SectionContainerUtil. MediaCollector takes direct
 * media URLs, URIs found in HTML text and MathML turned into math URLs. PresenterMediaCollector
 * takes the presenter pictures of video sections. When a walk reports false, the collect methods
 * return an empty set, or null for questions. collectAllMedia combines all three only when every
 * question has one of the supported answer types.
 */
package com.meldenor.school.assignment.model;

import android.text.TextUtils;

import com.meldenor.schema.Predicate;
import com.meldenor.schema.Presenter;
import com.meldenor.schema.Question;
import com.meldenor.schema.Section;
import com.meldenor.schema.SectionContainerUtil;
import com.meldenor.schema.SectionContent;
import com.meldenor.schema.Topic;
import com.meldenor.school.assignment.lib.HtmlTranslator;
import com.meldenor.school.assignment.model.answers.AnswerType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class Contents {

    private static class MediaCollector implements Predicate<Section> {

        /**
         * A HashSet, so a URL used by several sections is kept only once.
         */
        private Collection urls = new HashSet<>();

        private boolean containsMathMl(String text) {
            return text.contains("<math");
        }

        @Override
        public boolean apply(Section section) {
            // A media section contributes only its own URL; its text is not scanned.
            if (isMediaSection(section)) {
                if (!TextUtils.isEmpty(section.getMediaUrl())) {
                    this.urls.add(section.getMediaUrl());
                }
            } else {
                String mimeType = section.getMimeType();
                String text = section.getText();
                // Only HTML and MathML text is examined. Other mime types, or a null mime type,
                // add nothing and still return true.
                if (mimeType != null) {
                    if (mimeType.equals("text/html")) {
                        HtmlTranslator parser = new HtmlTranslator();
                        if (!TextUtils.isEmpty(text)) {
                            Set uris = parser.extractUris(text);
                            this.urls.addAll(uris);
                        }
                    } else if (mimeType.equals("application/mathml+xml")) {
                        if (!TextUtils.isEmpty(text)) {
                            // Text that already holds a <math tag makes apply return false instead
                            // of adding a URL. The collect methods treat a false walk result as
                            // failure.
                            if (containsMathMl(text)) {
                                return false;
                            }
                            // Any other non-empty MathML text is turned into a URL by
                            // MediaManager.toMathUrl.
                            this.urls.add(MediaManager.toMathUrl(text));
                        }
                    }
                }
            }
            return true;
        }

        public Collection getUrls() {
            return this.urls;
        }
    }

    private static class PresenterMediaCollector implements Predicate<Section> {

        private Collection urls = new HashSet();

        private String getPresenterPictureUrl(Section section) {
            SectionContent sectionContent = section.getSectionContent();
            if (sectionContent == null) {
                return null;
            }
            Presenter presenter = sectionContent.getPresenter();
            if (presenter == null) {
                return null;
            }
            return presenter.getPictureUrl();
        }

        @Override
        public boolean apply(Section section) {
            String pictureUrl = getPresenterPictureUrl(section);
            // Only VIDEO sections with a non-empty presenter picture count. A missing
            // SectionContent or Presenter yields null, which TextUtils.isEmpty treats as empty, so
            // that section is skipped.
            if (Section.Type.VIDEO == section.getType() && !TextUtils.isEmpty(pictureUrl)) {
                this.urls.add(pictureUrl);
            }
            return true;
        }

        public Collection getUrls() {
            return this.urls;
        }
    }

    public static boolean isMediaSection(Section section) {
        // MATH and IMAGE sections are media whenever they have a non-null URL, even an empty one;
        // MediaCollector then skips an empty URL. Every other type is not media.
        switch (section.getType()) {
            case MATH:
            case IMAGE:
                return section.getMediaUrl() != null;
            default:
                return false;
        }
    }

    public static Collection collectMediaUrls(Topic topic) {
        MediaCollector mediaCollector = new MediaCollector();
        if (SectionContainerUtil.forEachSectionInCollection(mediaCollector, topic.getLessons())) {
            return mediaCollector.getUrls();
        }
        // A failed walk returns the same empty set as a topic without media, so callers can't tell
        // the two apart.
        return Collections.emptySet();
    }

    public static Collection collectPresenterMediaUrls(Topic topic) {
        PresenterMediaCollector presenterMediaCollector = new PresenterMediaCollector();
        if (SectionContainerUtil.forEachSectionInCollection(presenterMediaCollector, topic.getLessons())) {
            return presenterMediaCollector.getUrls();
        }
        return Collections.emptySet();
    }

    public static Collection collectQuestionMediaUrls(Topic topic) {
        MediaCollector mediaCollector = new MediaCollector();
        if (SectionContainerUtil.forEachSectionInCollection(mediaCollector, topic.getQuestions())) {
            return mediaCollector.getUrls();
        }
        // Unlike the lesson collectors, a failed walk returns null here, and collectAllMedia
        // relies on that.
        return null;
    }

    public static boolean collectAllMedia(Topic topic, Collection output) {
        // Any question whose answer type is outside the six listed ones makes the whole topic
        // unsupported, before any URL is collected.
        for (Question question : topic.getQuestions()) {
            AnswerType answerType = AnswerType.fromApiName(question.getAnswerType());
            switch (answerType) {
                case MULTI_SELECTION:
                case EXACT_VALUE:
                case CORRECT_ORDER:
                case CATEGORISE:
                case GROUPED_CHOICES:
                case DICTATION:
                    continue;
                default:
                    return false;
            }
        }
        // Question URLs are gathered first. If that walk fails, output is left untouched and the
        // method returns false. The lesson and presenter walks that follow add an empty set on
        // failure, and the method still returns true.
        Collection questionUrls = collectQuestionMediaUrls(topic);
        if (questionUrls == null) {
            return false;
        }
        output.addAll(questionUrls);
        output.addAll(collectMediaUrls(topic));
        output.addAll(collectPresenterMediaUrls(topic));
        return true;
    }
}
