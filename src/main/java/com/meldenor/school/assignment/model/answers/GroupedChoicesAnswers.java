/*
 * Grades a question whose choices are sorted into categories, with one pick per category. The
 * selections map goes from category id to the chosen answer id, and null means unanswered.
 * Restoring, resetting and grading all derive the correct picks from the choices flagged correct,
 * keyed by each choice's category. Because every path writes into a map keyed by category, a
 * category can hold only one pick.
 */
package com.meldenor.school.assignment.model.answers;

import com.meldenor.schema.Answer;
import com.meldenor.schema.AnswerCategory;
import com.meldenor.schema.AnswerUsage;
import com.meldenor.schema.Question;
import com.meldenor.schema.UserChoice;
import com.meldenor.school.assignment.lib.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedChoicesAnswers extends UserAnswer {
    public Map<String, String> selections;

    public GroupedChoicesAnswers(Question question) {
        super(question);
    }

    @Override
    public boolean isAnswered() {
        return (selections != null);
    }

    @Override
    public List<UserChoice> getChoices() {
        if (selections == null) {
            return Collections.emptyList();
        }
        List<UserChoice> choices = new ArrayList<>();
        // Emits one choice per category in the question's category order; a category with no pick
        // yields a UserChoice whose id is null.
        for (AnswerCategory category : getQuestion().getAnswerCategories()) {
            choices.add(new UserChoice(selections.get(category.getId())));
        }
        return choices;
    }

    @Override
    public boolean isCorrect() {
        if (!isAnswered()) {
            return false;
        }
        for (Answer answer : getQuestion().getChoices()) {
            // Only choices flagged correct are checked, so a pick in a category that has no
            // correct choice does not cause a failure.
            if (answer.getCorrect() && !Objects.equal(selections.get(answer.getAnswerCategoryId()), answer.getId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void applyUsage(AnswerUsage answerUsage) {
        Map<String, String> selections = new HashMap<>();
        for (UserChoice choice : answerUsage.choices) {
            Answer answer = getQuestion().findAnswerById(choice.answerId);
            // 対応する解答が問題から消えた場合は無視
            if (answer != null) {
                // A later choice in the same category overwrites an earlier one, which keeps one
                // pick per category.
                selections.put(answer.getAnswerCategoryId(), choice.answerId);
            }
        }
        this.selections = selections;
    }

    @Override
    public void resetAnswer() {
        Map<String, String> selections = new HashMap<>();
        for (Answer answer : getQuestion().getChoices()) {
            if (answer.getCorrect()) {
                selections.put(answer.getAnswerCategoryId(), answer.getId());
            }
        }
        this.selections = selections;
    }

    public Map<String, String> getSelections() {
        return selections;
    }

    /**
     * Rebuilt from the question's choices on every call rather than cached.
     */
    public Map<String, String> getCorrectAnswers() {
        Map<String, String> answers = new HashMap<>();
        for (Answer answer : getQuestion().getChoices()) {
            if (answer.getCorrect()) {
                answers.put(answer.getAnswerCategoryId(), answer.getId());
            }
        }
        return answers;
    }

    /**
     * For example, if category "c1" has the correct answer "a3", then a selected value of "a3" is
     * true; a category with no correct choice compares the selected value against null.
     */
    public boolean isCategoryCorrect(String category, String selected) {
        return Objects.equal(selected, getCorrectAnswers().get(category));
    }

    public void setSelections(Map<String, String> selections) {
        this.selections = selections;
    }
}
