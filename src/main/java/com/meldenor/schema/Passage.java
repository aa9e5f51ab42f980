package com.meldenor.schema;

import java.util.List;

/**
 * Pairs an id with its sections and hands iteration to SectionContainerUtil, returning that
 * helper's boolean result.
 */
public class Passage implements SectionContainer {
    public String id;
    public List<Section> sections;

    @Override
    public boolean forEachSection(Predicate<Section> predicate) {
        return SectionContainerUtil.forEachSection(predicate, this.sections);
    }
}
