package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.Section

/**
 * Translate quiz section origin model to quiz section UI model.
 */
interface SectionTranslator {
    /**
     * Translate section to quiz sections.
     *
     * Because text origin might be convert to multiple sections, the result is list of quiz section.
     * @param sections Section to translate.
     * @return the list of quiz sections.
     */
    fun translate(vararg sections: Section): List<QuizSection>
}
