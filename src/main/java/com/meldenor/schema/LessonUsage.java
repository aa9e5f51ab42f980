/*
 * Records whether a lesson was viewed, which chapters were viewed and the chapter type.
 */
package com.meldenor.schema;

import java.util.ArrayList;
import java.util.List;

public class LessonUsage {

    public boolean viewed;

    /**
     * Starts as an empty list rather than null.
     */
    public List<String> viewedChapterIds = new ArrayList<>();

    public ChapterType chapterType;
}
