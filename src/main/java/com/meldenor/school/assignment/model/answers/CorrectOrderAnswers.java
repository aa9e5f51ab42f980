/*
 * Holds a learner's ordering of a question's choices and grades it against the order in which the
 * correct choices appear in the question. The answers list is filled from a saved AnswerUsage,
 * from setAnswers or by resetAnswer, and null means unanswered. The correct list is built once
 * from the choices flagged correct and then cached. Grading compares ids position by position, so
 * length and order must both match.
 */
package com.meldenor.school.assignment.model.answers;

import com.meldenor.schema.Answer;
import com.meldenor.schema.AnswerUsage;
import com.meldenor.schema.Question;
import com.meldenor.schema.UserChoice;

import java.util.ArrayList;
import java.util.List;

public class CorrectOrderAnswers extends UserAnswer {
    public List<Answer> answers;
    public List<Answer> correctAnswers;

    public CorrectOrderAnswers(Question question) {
        super(question);
    }

    @Override
    public boolean isAnswered() {
        return answers != null;
    }

    @Override
    public List<UserChoice> getChoices() {
        // Assumes isAnswered() is true, because a null answers list cannot be sized or iterated.
        List<UserChoice> choices = new ArrayList<>(answers.size());
        for (Answer answer : answers) {
            choices.add(new UserChoice(answer.getId()));
        }
        return choices;
    }

    @Override
    public boolean isCorrect() {
        // A length mismatch fails before any ids are compared; for example, three placed answers
        // against four correct ones return false at once.
        if (getCorrectAnswers().size() != answers.size()) {
            return false;
        }
        for (int i = 0; i < answers.size(); i++) {
            if (!answers.get(i).getId().equals(getCorrectAnswers().get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void applyUsage(AnswerUsage usage) {
        // Rebuilds the saved order. Ids no longer found in the question are dropped, so the
        // restored list can be shorter than before and then fail the length check in isCorrect.
        List<Answer> as = new ArrayList<>(usage.choices.size());
        for (UserChoice choice : usage.choices) {
            Answer answer = getQuestion().findAnswerById(choice.answerId);
            // 対応する解答が問題から消えた場合は無視
            if (answer != null) {
                as.add(answer);
            }
        }
        answers = as;
    }

    @Override
    public void resetAnswer() {
        // This refills with the correct choices in question order, so isCorrect() then returns
        // true.
        List<Answer> as = new ArrayList<>();
        for (Answer answer : getQuestion().getChoices()) {
            if (answer.getCorrect()) {
                as.add(answer);
            }
        }
        answers = as;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public final List<Answer> getCorrectAnswers() {
        // Computed on first use only, so any change to the question's choices after that point is
        // not reflected.
        if (correctAnswers == null) {
            List<Answer> correctAnswers = new ArrayList<>();
            for (Answer answer : getQuestion().getChoices()) {
                if (answer.getCorrect()) {
                    correctAnswers.add(answer);
                }
            }
            this.correctAnswers = correctAnswers;
        }
        return correctAnswers;
    }

    /**
     * Returns the question's choices that are not yet placed, in question order, using the
     * Answer's own equality through contains.
     */
    public List<Answer> getUnselectedChoices() {
        List<Answer> unselected = new ArrayList<>();
        for (Answer answer : getQuestion().getChoices()) {
            if (!answers.contains(answer)) {
                unselected.add(answer);
            }
        }
        return unselected;
    }

    /**
     * True only when the index is within the correct list, the placed id matches the correct id at
     * that position, and the placed answer is itself flagged correct; the range check covers only
     * the correct list, not answers.
     */
    public boolean isCorrectAt(int index) {
        return (index < getCorrectAnswers().size())
            && (answers.get(index).getId().equals(getCorrectAnswers().get(index).getId()))
            && (answers.get(index).getCorrect());
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }
}
