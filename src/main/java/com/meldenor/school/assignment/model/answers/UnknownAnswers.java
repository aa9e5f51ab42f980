/*
 * Answer for a question that is never graded: it always reports unanswered and incorrect, returns
 * no choices, and ignores restore and reset calls.
 */
package com.meldenor.school.assignment.model.answers;

import com.meldenor.schema.AnswerUsage;
import com.meldenor.schema.Question;
import com.meldenor.schema.UserChoice;

import java.util.ArrayList;
import java.util.List;

public class UnknownAnswers extends UserAnswer {
    public UnknownAnswers(Question question) {
        super(question);
    }

    @Override
    public List<UserChoice> getChoices() {
        // Returns a fresh empty list on each call rather than null.
        return new ArrayList<>();
    }

    @Override
    public boolean isAnswered() {
        return false;
    }

    @Override
    public boolean isCorrect() {
        return false;
    }

    @Override
    public void applyUsage(AnswerUsage answerUsage) {

    }

    @Override
    public void resetAnswer() {

    }
}
