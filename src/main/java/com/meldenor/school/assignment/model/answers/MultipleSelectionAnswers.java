/*
 * Grades a multiple-selection question held as a collection of chosen answer ids. An answer is
 * correct when every choice flagged correct is selected and no other choice of the question is
 * selected. The collection is set by applyUsage from saved choices, by setSelections, or by
 * resetAnswer, which selects exactly the correct choices.
 */
package com.meldenor.school.assignment.model.answers;

import com.meldenor.schema.Answer;
import com.meldenor.schema.AnswerUsage;
import com.meldenor.schema.Question;
import com.meldenor.schema.UserChoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class MultipleSelectionAnswers extends UserAnswer {
    public Collection<String> selections;

    public MultipleSelectionAnswers(Question question) {
        super(question);
    }

    @Override
    public boolean isAnswered() {
        return selections != null;
    }

    @Override
    public List<UserChoice> getChoices() {
        // Assumes isAnswered() is true. The order follows the collection's iteration, which is
        // unspecified for the HashSet built by applyUsage.
        List<UserChoice> choices = new ArrayList<>();
        for (String id : selections) {
            choices.add(new UserChoice(id));
        }
        return choices;
    }

    @Override
    public boolean isCorrect() {
        for (Answer answer : getQuestion().getChoices()) {
            // For example, with {a, b} correct and {a, b, c} selected, c is not flagged correct
            // but is selected, so the answer fails; ids that are not among the question's choices
            // are never examined.
            if (answer.getCorrect() != selections.contains(answer.getId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void applyUsage(AnswerUsage answerUsage) {
        // The set drops duplicate ids from the saved choices.
        Collection<String> ids = new HashSet<>();
        for (UserChoice choice : answerUsage.choices) {
            ids.add(choice.answerId);
        }
        selections = ids;
    }

    @Override
    public void resetAnswer() {
        Collection<String> selections = new HashSet<>();
        for (Answer answer : getQuestion().getChoices()) {
            if (answer.getCorrect()) {
                selections.add(answer.getId());
            }
        }
        this.selections = selections;
    }

    public Collection<String> getSelections() {
        return selections;
    }

    public void setSelections(Collection<String> selections) {
        this.selections = selections;
    }
}
