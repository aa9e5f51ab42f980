/*
 * Grades free-text input, with one value for each answer field, where each of the question's
 * choices is one field. Accepted values for a field come from its alternative sections if present,
 * otherwise from its comma-separated body text, and both are normalized. Learner values are stored
 * as entered and normalized only when compared. The question's case-sensitivity flag chooses
 * between exact and case-insensitive matching.
 */
package com.meldenor.school.assignment.model.answers;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.meldenor.schema.Answer;
import com.meldenor.schema.AnswerUsage;
import com.meldenor.schema.Question;
import com.meldenor.schema.Section;
import com.meldenor.schema.UserChoice;

import java.util.ArrayList;
import java.util.List;

public class ExactValueAnswers extends UserAnswer {
    public List<String> values;

    public ExactValueAnswers(Question question) {
        super(question);
    }

    /**
     * Trims the text, collapses each run of whitespace to one space and turns curly quotes into
     * straight ones; for example, "  don’t   stop " becomes "don't stop".
     */
    public static String normalize(String text) {
        return text.trim()
                .replaceAll("\\s+", " ") // 全角空白を半角空白にしたり、連続する空白を 無視したり
                .replaceAll("[‘’]", "'")
                .replaceAll("[“”]", "\"");
    }

    /**
     * Alternatives take precedence over the body, and only the text of the body's first section is
     * read.
     */
    public static List<String> getAcceptedValues(Answer answer) {
        if (answer.getAlternatives() != null) {
            return getAlternativeValues(answer.getAlternatives());
        } else {
            return splitValues(answer.getBody().get(0).getText());
        }
    }

    public static List<String> getAlternativeValues(List<Section> sections) {
        return Stream.of(sections)
                .map(s -> normalize(s.getText()))
                .filterNot(String::isEmpty) // 空の alternative は除去
                .collect(Collectors.<String>toList());
    }

    /**
     * Splits on a comma plus any following whitespace and drops empty pieces; "cat, dog,,bird"
     * splits into "cat", "dog", "" and "bird", and the filter leaves the three words.
     */
    public static List<String> splitValues(String body) {
        return Stream.of(body.trim().split(",\\s*"))
                .map(ExactValueAnswers::normalize)
                .filterNot(String::isEmpty)
                .collect(Collectors.<String>toList());
    }

    @Override
    public boolean isAnswered() {
        return values != null;
    }

    @Override
    public List<UserChoice> getChoices() {
        // An unanswered state yields null here, not an empty list.
        if (values == null) {
            return null;
        }

        List<UserChoice> choices = new ArrayList<>();
        for (String s : values) {
            choices.add(new UserChoice(s));
        }
        return choices;
    }

    @Override
    public boolean isCorrect() {
        if (values == null) {
            return false;
        }
        if (values.size() != getQuestion().getChoices().size()) {
            // number of values has to be equal to number of choices (= answer fields)
            return false;
        }
        for (int i = 0; i < values.size(); i++) {
            if (!isValueCorrect(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void applyUsage(AnswerUsage usage) {
        List<String> vals = new ArrayList<>();
        for (UserChoice c : usage.choices) {
            // answerId セクションに答えが入っているので値だけを抽出
            vals.add(c.answerId);
        }
        values = vals;
    }

    @Override
    public void resetAnswer() {
        List<String> vals = new ArrayList<>();
        for (Answer answer : getQuestion().getChoices()) {
            // Takes the first accepted value of each field, so a reset answer grades as correct;
            // this assumes every field yields at least one accepted value.
            vals.add(getAcceptedValues(answer).get(0));
        }
        values = vals;
    }

    public List<String> getValues() {
        return values;
    }

    /**
     * The accepted values are recomputed on each call. For example, with a body of "Paris, paris
     * city", the input " PARIS " normalizes to "PARIS" and matches "Paris" when the question is
     * not case-sensitive.
     */
    public boolean isValueCorrect(int index) {
        List<String> acceptedValues = getAcceptedValues(getQuestion().getChoices().get(index));
        String value = normalize(values.get(index));
        for (String acceptedValue : acceptedValues) {
            if (getQuestion().getCaseSensitive() ? value.equals(acceptedValue) : value.equalsIgnoreCase(acceptedValue)) {
                return true;
            }
        }
        return false;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
