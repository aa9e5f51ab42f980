/*
 * Builds the UI answer list for one quiz question and updates that list as the user interacts.
 * translate and translateWithSubmission wrap the question's answered status in a QuizState and
 * call translateQuestion. translateQuestion looks the question up, works out the shared inputs
 * (stored answer usage, whether unanswered questions remain, hint and explanation HTML, a
 * per-question shuffle seed) and dispatches on the answer type string to one private translator
 * per type. Each translator maps the question's choices to selections with an answer state and may
 * shuffle them with the seed. When an item reports isShownCorrectAnswer, the translator puts
 * result items ahead of an optional Explanation and a Next item. applySelection works only on an
 * already built list and returns a copy carrying the user's latest input, without reading the Quiz
 * again.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.Answer
import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.Question
import com.meldenor.schema.Section
import com.meldenor.schema.UserChoice
import com.meldenor.school.assignment.model.answers.AnswerType
import timber.log.Timber
import java.util.Random

// Translate quiz answers from API schema to domain objects for UI.
// It handles different answer types and markup conversion to HTML.

class QuizAnswerTranslatorImpl(
    private val quizSectionMarkdownParser: QuizSectionMarkdownParser,
) : QuizAnswerTranslator {

    /**
     * Returns true when the id is absent from notAnsweredQuestionIds. Callers use the result as
     * the answered flag: it becomes alreadyAnswered in translateQuestion and the committed flag
     * passed into each QuizState.
     */
    private fun isQuestionUnanswered(
        quiz: Quiz,
        questionId: String,
    ) = questionId !in quiz.topicQuiz.notAnsweredQuestionIds

    /**
     * Joins every section's text with newlines, treating a null text as empty, and parses the
     * joined text once. A null or empty list yields null instead of parsed output, which is how a
     * question without an explanation ends up with no Explanation item.
     */
    private fun List<Section>?.toHtmlBody() = when {
        !isNullOrEmpty() -> quizSectionMarkdownParser.parse(this.joinToString("\n") { it.text.orEmpty() })
        else -> null
    }

    // Takes care of all quiz types.
    private fun translateQuestion(quiz: Quiz, questionId: String, quizState: QuizState): QuizAnswerList {
        // first throws NoSuchElementException when no question in the topic has this id, so
        // callers must pass an id from this topic.
        return quiz.topicQuiz.topic
            .questions
            .first { it.id == questionId }
            .let { question ->
                val answerUsage = quiz.answerUsages.find { it.questionId == questionId }
                // True while any question is still unanswered, and this includes the current
                // question if it has not been answered yet; the value ends up both on the list and
                // inside the Next item.
                val hasNextQuestion = quiz.topicQuiz.notAnsweredQuestionIds.isNotEmpty()
                // The explanation stays nullable so translators can leave out the Explanation item
                // entirely. The hint falls back to an empty string because every selection carries
                // one.
                val explanationHtmlBody = question.explanation.toHtmlBody()
                val hintHtmlBody = question.hintHtml.toHtmlBody().orEmpty()
                val isShuffled = quiz.topicQuiz.topic.shuffleAnswers
                // Seed is defined by question order + attemptId for reproducible shuffling
                val questionIndex = quiz.topicQuiz.topic.questions.indexOfFirst { it.id == questionId }
                // The session key's hash is shifted 10 bits left and the question index is added.
                // For example, index 3 with a hash of 5 gives 5 * 1024 + 3 = 5123. The same
                // session key and position always give the same seed, so rebuilding the list keeps
                // the order the user already saw. indexOfFirst cannot return -1 here because first
                // above already found the question.
                val randomSeed: Long = (questionIndex.toLong()) + (quiz.topicQuiz.sessionKey.hashCode().toLong() shl 10)
                // True when the question is no longer listed as unanswered; each translator uses
                // it to decide whether to show a result or the correct answer without stored
                // usage.
                val alreadyAnswered = isQuestionUnanswered(quiz, questionId)
                // answerType is compared with each AnswerType apiName string. The translators take
                // their arguments by position and their parameter orders differ (the hint comes
                // third in some and sixth in others), so each call must follow its own signature.
                when (question.answerType) {
                    AnswerType.MULTI_SELECTION.apiName -> {
                        // A multi-selection question with exactly one correct answer uses the
                        // single-choice layout; any other count, including zero, uses the
                        // multiple-choice layout.
                        if (question.correctAnswersCount == 1) {
                            translateSingleChoice(
                                question,
                                answerUsage,
                                alreadyAnswered,
                                hasNextQuestion,
                                isShuffled,
                                hintHtmlBody,
                                explanationHtmlBody,
                                randomSeed,
                                quizState
                            )
                        } else {
                            translateMultipleChoices(
                                question,
                                answerUsage,
                                alreadyAnswered,
                                hintHtmlBody,
                                hasNextQuestion,
                                isShuffled,
                                explanationHtmlBody,
                                randomSeed,
                                quizState
                            )
                        }
                    }
                    // Grouped choices get the hint before the answered flag, matching
                    // translateGroupedChoice's own parameter order.
                    AnswerType.GROUPED_CHOICES.apiName -> {
                        translateGroupedChoice(
                            question,
                            answerUsage,
                            hintHtmlBody,
                            alreadyAnswered,
                            hasNextQuestion,
                            isShuffled,
                            explanationHtmlBody,
                            randomSeed,
                            quizState
                        )
                    }
                    // Categorise questions are passed the topic's shuffle flag, although the
                    // translator turns it off once a result is shown.
                    AnswerType.CATEGORISE.apiName -> {
                        translateCategory(
                            question,
                            answerUsage,
                            alreadyAnswered,
                            hintHtmlBody,
                            hasNextQuestion,
                            isShuffled,
                            explanationHtmlBody,
                            randomSeed,
                            quizState
                        )
                    }
                    AnswerType.CORRECT_ORDER.apiName -> {
                        // Correct order takes no shuffle flag; that translator decides whether to
                        // shuffle from the stored answers alone.
                        translateCorrectOrder(
                            question,
                            answerUsage,
                            alreadyAnswered,
                            hintHtmlBody,
                            hasNextQuestion,
                            explanationHtmlBody,
                            randomSeed,
                            quizState
                        )
                    }
                    AnswerType.EXACT_VALUE.apiName -> {
                        // Exact value is never shuffled and receives the question's
                        // case-sensitivity flag in place of a seed.
                        translateExactValue(
                            question,
                            answerUsage,
                            alreadyAnswered,
                            hintHtmlBody,
                            hasNextQuestion,
                            explanationHtmlBody,
                            question.caseSensitive,
                            quizState
                        )
                    }
                    else -> {
                        // Any other type name throws IllegalStateException rather than producing
                        // an empty list.
                        error("Not supported yet.")
                    }
                }
            }
    }

    // Translation of categorize-type quizzes for UI.
    private fun translateCategory(
        question: Question,
        answerUsage: AnswerUsage?,
        alreadyAnswered: Boolean,
        hintHtmlBody: String,
        hasNextQuestion: Boolean,
        isShuffled: Boolean,
        explanationHtmlBody: String?,
        randomSeed: Long,
        quizState: QuizState
    ): QuizAnswerList.Category {
        // Each choice becomes a Selection that carries both the user's category and the correct
        // one, so each item can be graded on its own and applySelection can move it later.
        val selections = question.choices.map { answer ->
            val userChoice = if (alreadyAnswered.not() || answerUsage != null) {
                // The usual case is the user's stored placement for this answer; it is null when
                // the item was never placed or no usage exists for an unanswered question.
                answerUsage?.choices.orEmpty().find { it.answerId == answer.id }
            } else {
                // When the question is answered but no usage was recorded, the correct category is
                // used as if the user had chosen it, so the graded view shows the right placement.
                UserChoice(answer.id, answer.answerCategoryId)
            }
            // A null choice marks an item the user never placed. Such items skip both grading
            // branches below and fall through to the submitted, disabled or enabled state.
            val isAnswer = userChoice != null
            QuizAnswer.Category.Selection(
                id = QuizIds.AnswerId(answer.id),
                selectedCategoryId = userChoice?.categoryId?.let { QuizIds.CategoryId(it) },
                correctCategoryId = QuizIds.CategoryId(answer.answerCategoryId),
                htmlBody = answer.body.toHtmlBody().orEmpty(),
                hintHtmlBody = hintHtmlBody,
                answerState = when {
                    // An examination is non-editable only after submission, so this branch grades
                    // placed items of a submitted, answered exam by comparing the chosen category
                    // id with the correct one.
                    quizState.isEditable.not() && quizState is QuizState.Examination && alreadyAnswered && isAnswer -> {
                        when {
                            answer.answerCategoryId == userChoice?.categoryId -> QuizAnswer.State.CORRECT_ANSWERED
                            else -> QuizAnswer.State.INCORRECT_ANSWERED
                        }
                    }
                    // In self study, non-editable means the answer is committed, and committed
                    // already equals answered, so only a placed item is required here.
                    quizState.isEditable.not() && quizState is QuizState.SelfStudy && isAnswer -> {
                        when {
                            answer.answerCategoryId == userChoice?.categoryId -> QuizAnswer.State.CORRECT_ANSWERED
                            else -> QuizAnswer.State.INCORRECT_ANSWERED
                        }
                    }

                    // Submitted-exam items that were not graded above land here, for example
                    // unplaced items or items of a question that was never answered.
                    quizState is QuizState.Examination && quizState.isSubmitted -> {
                        QuizAnswer.State.EXAMINATION_SUBMITTED
                    }
                    // A committed self-study item with no placement is shown disabled instead of
                    // being graded.
                    quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                    else -> QuizAnswer.State.ENABLE_ANSWER
                }
            )
        }.let { selections ->
            // Don't shuffle items when some items are shown correct answers.
            val shouldShuffle = if (selections.any { selection -> selection.isShownCorrectAnswer }) {
                // Once any item shows a result, question order is kept so the graded view is
                // stable; otherwise the topic's shuffle flag decides.
                false
            } else {
                isShuffled
            }
            // Use deterministic shuffling with the seed
            shuffleIfNeeded(selections, shouldShuffle, randomSeed)
        }
        // Headers are appended after the selections, and everything is grouped by category id: a
        // Header by its own id, a Selection by the category it is placed in. Groups are sorted by
        // key id with the null key first, and within a group the stable sort puts the Header ahead
        // of its selections. For example, selections s1 in A, s2 unplaced and s3 in B give [s2,
        // Header A, s1, Header B, s3]. requireNotNull throws IllegalArgumentException for a
        // category without text.
        val choices = selections.let { selections ->
            selections + question.answerCategories.map { answerCategory ->
                QuizAnswer.Category.Header(
                    categoryId = QuizIds.CategoryId(answerCategory.id),
                    // Category text is required for this answer type.
                    categoryName = requireNotNull(answerCategory.section.text)
                )
            }
        }.groupBy { selection ->
            when (selection) {
                is QuizAnswer.Category.Header -> selection.categoryId
                is QuizAnswer.Category.Selection -> selection.selectedCategoryId
                else -> null
            }
        }.entries.sortedBy { it.key?.id }.flatMap { (_, categories) ->
            categories.sortedBy { it !is QuizAnswer.Category.Header }
        }.let { choices ->
            // Categories are grouped based on nullable categoryId.
            // All selections without a selected category (selectedCategoryId == null)
            // are placed together in an uncategorized area.
            // Each Header comes first in its group, before the selections of that category.
            val shouldExplainCorrect = selections.any { choice -> choice.isShownCorrectAnswer }
            // The Explanation, when present, and the Next item go above the grouped items only
            // when a result is shown. A null explanation adds just Next.
            if (shouldExplainCorrect) {
                mutableListOf<QuizAnswer.Category>().apply {
                    explanationHtmlBody?.let { QuizAnswer.Explanation(it) }?.let(::add)
                    add(QuizAnswer.Next(hasNextQuestion))
                    addAll(choices)
                }
            } else {
                choices
            }
        }
        // isExamination lets the UI tell the two modes apart without inspecting the item states.
        return QuizAnswerList.Category(
            items = choices,
            isExamination = quizState is QuizState.Examination,
            hasNextQuestion = hasNextQuestion
        )
    }

    //  Translate correct order quiz for UI use
    private fun translateCorrectOrder(
        question: Question,
        answerUsage: AnswerUsage?,
        alreadyAnswered: Boolean,
        hintHtmlBody: String,
        hasNextQuestion: Boolean,
        explanationHtmlBody: String?,
        randomSeed: Long,
        quizState: QuizState
    ): QuizAnswerList.CorrectOrder {
        // userAnswers holds the placed order to show, and unselectedAnswers holds the choices left
        // out of that order.
        val userAnswers: List<Answer>
        val unselectedAnswers: List<Answer>
        if (answerUsage != null) {
            // Keeps the user's stored order. first throws NoSuchElementException when a stored
            // answer id is not among the question's choices.
            userAnswers = answerUsage.choices.orEmpty().map { choice -> question.choices.first { it.id == choice.answerId } }
            // Every choice the user did not place is treated as excluded and keeps question order.
            unselectedAnswers = question.choices.filterNot { choice -> choice in userAnswers }
        } else {
            if (alreadyAnswered) {
                // When the question is answered but has no usage, the correct choices are shown
                // placed in question order and the incorrect ones are excluded, which reveals the
                // expected answer.
                userAnswers = question
                    .choices
                    .filter { it.correct }
                unselectedAnswers = question.choices.filterNot { it.correct }
            } else {
                // cannot find any answer usage
                userAnswers = emptyList()
                // Both lists empty marks a fresh question. The ifEmpty below then falls back to
                // all choices in question order with none excluded, and this is the only case the
                // later step shuffles.
                unselectedAnswers = emptyList()
            }
        }

        // In an exam, results are shown only when stored input exists; self-study grading does not
        // check this.
        val hasUserInput = answerUsage != null
        // The expected order is the order of the correct choices in the question's own list.
        val correctOrderAnswers = question.choices
            .filter { answer -> answer.correct }
            .map { answer -> answer.id }

        // Indexes are assigned before any shuffle, so the index of a placed answer is its position
        // in userAnswers, and excluded items always come after placed ones.
        return (userAnswers + unselectedAnswers).ifEmpty {
            question.choices
        }.mapIndexed { index, answer ->
            val isResultShowing = quizState.isEditable.not() &&
                quizState is QuizState.Examination &&
                alreadyAnswered &&
                hasUserInput
            // Self study shows results once the answer is committed and the question is answered,
            // whether or not input was stored.
            val isAlreadySubmitted = quizState.isEditable.not() &&
                quizState is QuizState.SelfStudy &&
                alreadyAnswered
            val isExcluded = answer in unselectedAnswers
            val isCorrect = when {
                // An excluded item counts as correct when it is not a correct choice, meaning it
                // was rightly left out of the order.
                isExcluded -> answer.correct.not()
                else -> {
                    // A placed item is correct only at the position the expected order gives it.
                    // For example, with expected [a, b] and user order [b, a] plus an excluded
                    // incorrect c, b and a are incorrect and c is correct.
                    correctOrderAnswers.getOrNull(index) == answer.id && answer.correct
                }
            }
            QuizAnswer.CorrectOrder.Selection(
                id = QuizIds.AnswerId(answer.id),
                htmlBody = answer.body.toHtmlBody().orEmpty(),
                hintHtmlBody = hintHtmlBody,
                isUncategorized = isExcluded,
                answerState = when {
                    // Graded items show correct or incorrect; every other item gets the same
                    // submitted, disabled or enabled fallback as the other translators.
                    isResultShowing || isAlreadySubmitted -> if (isCorrect) {
                        QuizAnswer.State.CORRECT_ANSWERED
                    } else {
                        QuizAnswer.State.INCORRECT_ANSWERED
                    }

                    quizState is QuizState.Examination && quizState.isSubmitted -> QuizAnswer.State.EXAMINATION_SUBMITTED
                    quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER
                    else -> QuizAnswer.State.ENABLE_ANSWER
                }
            )
        }.let { selections ->
            shuffleIfNeeded(selections, userAnswers.isEmpty() && unselectedAnswers.isEmpty() && !alreadyAnswered, randomSeed)
        }.let { choices ->
            mutableListOf<QuizAnswer.CorrectOrder>()
                .apply { addAll(choices) }
                .run {
                    // The uncategorized header is inserted before the first excluded item, so
                    // placed answers sit above it and excluded ones below it. When nothing is
                    // excluded it is appended at the end.
                    val indexUncategorized = choices.indexOfFirst { selection -> selection.isUncategorized }
                    if (indexUncategorized == -1) {
                        add(QuizAnswer.CorrectOrder.UncategorizedHeader)
                    } else {
                        add(indexUncategorized, QuizAnswer.CorrectOrder.UncategorizedHeader)
                    }
                    this
                }
        }.let { choices ->
            val isShowingCorrect = choices.filterIsInstance<QuizAnswer.CorrectOrder.Selection>().any { it.isShownCorrectAnswer }
            if (isShowingCorrect) {
                mutableListOf<QuizAnswer.CorrectOrder>().apply {
                    explanationHtmlBody?.let { QuizAnswer.Explanation(it) }?.let(::add)
                    add(QuizAnswer.Next(hasNextQuestion))
                    addAll(choices)
                }
            } else {
                choices
            }
        }.let { choices ->
            QuizAnswerList.CorrectOrder(
                items = choices,
                isExamination = quizState is QuizState.Examination,
                hasNextQuestion = hasNextQuestion,
                correctOrderIds = correctOrderAnswers.map { id -> QuizIds.AnswerId(id) }
            )
        }
    }

    //  Translate exact value quiz for UI use
    private fun translateExactValue(
        question: Question,
        answerUsage: AnswerUsage?,
        alreadyAnswered: Boolean,
        hintHtmlBody: String,
        hasNextQuestion: Boolean,
        explanationHtmlBody: String?,
        caseSensitive: Boolean,
        quizState: QuizState
    ): QuizAnswerList.ExactValue {
        // When the question is answered but has no usage, each blank gets its first alternative as
        // the answer, so the result shows accepted text. first throws NoSuchElementException for a
        // choice with no alternatives.
        val answers = if (alreadyAnswered && answerUsage == null) {
            question
                .choices.map { choice -> UserChoice(choice.alternatives.first().text) }
        } else {
            // Otherwise these are the stored entries, whose answerId field carries the typed text
            // rather than an id.
            answerUsage?.choices.orEmpty()
        }
        // An empty answer list means nothing was entered and keeps every blank out of the graded
        // branches.
        val unAnswer = answers.isEmpty()
        // Answers are matched to blanks by position, so a count mismatch is logged but the list is
        // still built, and blanks past the end of the answers get null.
        if (answers.isNotEmpty() && answers.size != question.choices.size) {
            Timber.e("ExactValue must match the size of answerUsage and choices, something may be wrong.")
        }
        val quizAnswerExactValues = question.choices.mapIndexed { index, choice ->
            val choiceId = QuizIds.AnswerId(choice.id)
            val userAnswer = answers.getOrNull(index)
            val userAnswerText = userAnswer?.answerId
            // Accepts a match with any alternative, ignoring case unless the question is case
            // sensitive. For example, "Paris" matches "paris" only when caseSensitive is false.
            val isCorrect = choice.alternatives.any { alternative -> alternative.text.equals(userAnswerText, ignoreCase = caseSensitive.not()) }
            // The positional argument after caseSensitive is false only for the choice equal to
            // the last choice of the question.
            QuizAnswer.ExactValue.Selection(
                id = choiceId,
                correctAnswers = choice.alternatives.mapNotNull { it.text },
                hintHtmlBody = hintHtmlBody,
                numbering = choice.numbering,
                userAnswer = userAnswerText,
                caseSensitive = caseSensitive,
                question.choices.last() != choice,
                when {
                    // A submitted exam grades each blank only when the question is answered and
                    // some text exists.
                    quizState.isEditable.not() && quizState is QuizState.Examination && alreadyAnswered && unAnswer.not() -> {
                        when {
                            isCorrect -> QuizAnswer.State.CORRECT_ANSWERED
                            else -> QuizAnswer.State.INCORRECT_ANSWERED
                        }
                    }
                    // A committed self-study answer grades each blank whenever some text exists.
                    quizState.isEditable.not() && quizState is QuizState.SelfStudy && unAnswer.not() -> {
                        when {
                            isCorrect -> QuizAnswer.State.CORRECT_ANSWERED
                            else -> QuizAnswer.State.INCORRECT_ANSWERED
                        }
                    }

                    quizState is QuizState.Examination && quizState.isSubmitted -> {
                        QuizAnswer.State.EXAMINATION_SUBMITTED
                    }
                    quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                    else -> QuizAnswer.State.ENABLE_ANSWER
                }
            )
        }.let { choices ->
            val shouldExplainCorrect = choices.filter { it.isShownCorrectAnswer }.isNotEmpty()
            // The Explanation, when present, and the Next item are put before the blanks once any
            // blank shows a result.
            if (shouldExplainCorrect) {
                mutableListOf<QuizAnswer.ExactValue>().apply {
                    explanationHtmlBody?.let { QuizAnswer.Explanation(it) }?.let(::add)
                    add(QuizAnswer.Next(hasNextQuestion))
                    addAll(choices)
                }
            } else {
                choices
            }
        }
        return QuizAnswerList.ExactValue(
            items = quizAnswerExactValues,
            isExamination = quizState is QuizState.Examination,
            hasNextQuestion = hasNextQuestion
        )
    }

    // Translation of grouped quiz for UI.
    private fun translateGroupedChoice(
        question: Question,
        answerUsage: AnswerUsage?,
        hintHtmlBody: String,
        alreadyAnswered: Boolean,
        hasNextQuestion: Boolean,
        isShuffled: Boolean,
        explanationHtmlBody: String?,
        randomSeed: Long,
        quizState: QuizState
    ): QuizAnswerList.GroupedChoice {
        // Starts as the choices found in the user's stored usage, in question order.
        var correctChoices = question.choices.filter {
            val isAnswer = answerUsage?.choices.orEmpty().any { selected -> selected.answerId == it.id }
            isAnswer
        }
        // When the question is answered but has no usage, the correct choices stand in, so each
        // group shows its right answer as selected.
        if (alreadyAnswered && answerUsage == null) {
            correctChoices = question.choices.filter { it.correct }
        }
        // One Category is built per answer category, and its selections are the choices tagged
        // with that category id.
        val choices = question.answerCategories.map { group ->
            val possibleChoices = question.choices.filter { choice -> choice.answerCategoryId == group.id }
            // The single-character layout needs every choice body to be exactly one section whose
            // text is one character. all is true on an empty list, so a group with no choices also
            // takes this layout.
            val isOnlyCharacter = possibleChoices.all { it.body.size == 1 && it.body.last().text?.length == 1 }
            // Only the first picked choice that belongs to this group counts as the group's
            // answer.
            val correctChoice = correctChoices.find { it.answerCategoryId == group.id }
            val isAnswer = correctChoice?.id != null
            // Each group is shuffled with a fresh Random built from the same seed, so groups of
            // equal size get the same permutation.
            val selections = when {
                isOnlyCharacter -> {
                    // requireNotNull throws IllegalArgumentException if the single-character text
                    // is missing or is not one character.
                    possibleChoices.map { choice ->
                        QuizAnswer.GroupedChoice.Selection.SingleCharacter(
                            id = QuizIds.AnswerId(choice.id),
                            isCorrectAnswer = choice.correct,
                            hintHtmlBody = hintHtmlBody,
                            character = requireNotNull(choice.body.last().text?.singleOrNull())
                        )
                    }.let { choices ->
                        shuffleIfNeeded(choices = choices, isShuffled = isShuffled, randomSeed = randomSeed)
                    }
                }
                else -> {
                    possibleChoices.map { choice ->
                        QuizAnswer.GroupedChoice.Selection.Html(
                            id = QuizIds.AnswerId(choice.id),
                            isCorrectAnswer = choice.correct,
                            hintHtmlBody = hintHtmlBody,
                            htmlBody = choice.body.toHtmlBody().orEmpty()
                        )
                    }.let { choices ->
                        shuffleIfNeeded(choices = choices, isShuffled = isShuffled, randomSeed = randomSeed)
                    }
                }
            }
            when {
                isOnlyCharacter -> {
                    QuizAnswer.GroupedChoice.Category.SingleCharacter(
                        categoryId = QuizIds.CategoryId(group.id),
                        categoryName = requireNotNull(group.section.text),
                        selections = selections,
                        selectedAnswer = selections.filterIsInstance<QuizAnswer.GroupedChoice.Selection.SingleCharacter>().find { it.id.id == correctChoice?.id },
                        answerState = when {
                            // The group is graded by whether its picked choice is marked correct.
                            // A submitted exam with no pick in this group falls through to
                            // EXAMINATION_SUBMITTED.
                            quizState.isEditable.not() && quizState is QuizState.Examination && alreadyAnswered && isAnswer -> {
                                val answer = selections.find { it.id.id == correctChoice?.id }
                                when {
                                    answer?.isCorrectAnswer == true -> QuizAnswer.State.CORRECT_ANSWERED
                                    else -> QuizAnswer.State.INCORRECT_ANSWERED
                                }
                            }
                            // Committed self study grades any group that has a pick, with the same
                            // correctness test.
                            quizState.isEditable.not() && quizState is QuizState.SelfStudy && isAnswer -> {
                                val answer = selections.find { it.id.id == correctChoice?.id }
                                when {
                                    answer?.isCorrectAnswer == true -> QuizAnswer.State.CORRECT_ANSWERED
                                    else -> QuizAnswer.State.INCORRECT_ANSWERED
                                }
                            }

                            quizState is QuizState.Examination && quizState.isSubmitted -> {
                                QuizAnswer.State.EXAMINATION_SUBMITTED
                            }
                            quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                            else -> QuizAnswer.State.ENABLE_ANSWER
                        }
                    )
                }
                else -> {
                    // The Html variant follows the same selection and grading rules, only with
                    // HTML bodies.
                    QuizAnswer.GroupedChoice.Category.Html(
                        categoryId = QuizIds.CategoryId(group.id),
                        categoryName = requireNotNull(group.section.text),
                        selections = selections,
                        selectedAnswer = selections.filterIsInstance<QuizAnswer.GroupedChoice.Selection.Html>().find { it.id.id == correctChoice?.id },
                        answerState = when {
                            quizState.isEditable.not() && quizState is QuizState.Examination && alreadyAnswered && isAnswer -> {
                                val answer = selections.filterIsInstance<QuizAnswer.GroupedChoice.Selection.Html>().find { it.id.id == correctChoice?.id }
                                when {
                                    answer?.isCorrectAnswer == true -> QuizAnswer.State.CORRECT_ANSWERED
                                    else -> QuizAnswer.State.INCORRECT_ANSWERED
                                }
                            }
                            quizState.isEditable.not() && quizState is QuizState.SelfStudy && isAnswer -> {
                                val answer = selections.filterIsInstance<QuizAnswer.GroupedChoice.Selection.Html>().find { it.id.id == correctChoice?.id }
                                when {
                                    answer?.isCorrectAnswer == true -> QuizAnswer.State.CORRECT_ANSWERED
                                    else -> QuizAnswer.State.INCORRECT_ANSWERED
                                }
                            }

                            quizState is QuizState.Examination && quizState.isSubmitted -> {
                                QuizAnswer.State.EXAMINATION_SUBMITTED
                            }
                            quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                            else -> QuizAnswer.State.ENABLE_ANSWER
                        }
                    )
                }
            }
        }.toMutableList()

        // Categories showing a result move to the front, followed by the Explanation when present
        // and then Next, and then the remaining categories in answer-category order.
        val showExplanation = choices.filter { it.isShownCorrectAnswer }.isNotEmpty()
        val items = if (showExplanation) {
            val remainingQuestions = choices.filterNot { it.isShownCorrectAnswer }
            remainingQuestions.toMutableList<QuizAnswer.GroupedChoice>().apply {
                addAll(
                    0,
                    choices.filter { it.isShownCorrectAnswer } + listOfNotNull<QuizAnswer.GroupedChoice>(
                        explanationHtmlBody?.let { QuizAnswer.Explanation(it) },
                        QuizAnswer.Next(hasNextQuestion)
                    )
                )
            }
        } else {
            choices.toList()
        }
        return QuizAnswerList.GroupedChoice(
            items = items,
            isExamination = quizState is QuizState.Examination,
            hasNextQuestion = hasNextQuestion
        )
    }

    //  Translation of multi-selection quiz for UI.
    private fun translateMultipleChoices(
        question: Question,
        answerUsage: AnswerUsage?,
        alreadyAnswered: Boolean,
        hintHtmlBody: String,
        hasNextQuestion: Boolean,
        isShuffled: Boolean,
        explanationHtmlBody: String?,
        randomSeed: Long,
        quizState: QuizState
    ): QuizAnswerList.MultipleChoices {
        // These are the choices found in the user's stored usage, kept in question order.
        val correctChoices = question
            .choices
            .filter { answer -> answerUsage?.choices.orEmpty().any { it.answerId == answer.id } }
        val selectedChoices = correctChoices.map { it.id }
        // A choice is selected when the user picked it or, for an answered question with no usage,
        // when it is correct.
        val choices = question.choices.map { choice ->
            val isSelected = choice.id in selectedChoices ||
                (answerUsage == null && alreadyAnswered && choice.correct)
            // Only selected choices are graded; unselected ones fall through to the submitted,
            // disabled or enabled states.
            val isResultShowing = quizState.isEditable.not() &&
                quizState is QuizState.Examination &&
                alreadyAnswered &&
                isSelected
            val isAlreadySubmitted = quizState.isEditable.not() &&
                quizState is QuizState.SelfStudy &&
                isSelected
            QuizAnswer.MultipleChoices.Selection(
                id = QuizIds.AnswerId(choice.id),
                htmlBody = choice.body.toHtmlBody().orEmpty(),
                hintHtmlBody = hintHtmlBody,
                isCorrectAnswer = choice.correct,
                answerState = when {
                    // A graded choice shows correct when it is a right answer and incorrect
                    // otherwise. For example, picking one right and one wrong choice marks one of
                    // each.
                    isResultShowing || isAlreadySubmitted -> if (choice.correct) {
                        QuizAnswer.State.CORRECT_ANSWERED
                    } else {
                        QuizAnswer.State.INCORRECT_ANSWERED
                    }

                    quizState is QuizState.Examination && quizState.isSubmitted -> QuizAnswer.State.EXAMINATION_SUBMITTED
                    quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                    else -> QuizAnswer.State.ENABLE_ANSWER
                },
                isSelected = isSelected
            )
        }.let { choices ->
            shuffleIfNeeded(choices, isShuffled, randomSeed)
        }.let { choices ->
            val shouldExplainCorrect = choices.any { choice -> choice.isShownCorrectAnswer }
            if (shouldExplainCorrect) {
                // The result items go first, then the Explanation when present and Next, then the
                // ungraded choices in shuffled order.
                val correctItems = choices.filter { choice -> choice.isShownCorrectAnswer }
                correctItems + listOfNotNull<QuizAnswer.MultipleChoices>(
                    explanationHtmlBody?.let { QuizAnswer.Explanation(it) },
                    QuizAnswer.Next(hasNextQuestion)
                ) + choices.filterNot { choice -> choice.isShownCorrectAnswer }
            } else {
                choices
            }
        }
        return QuizAnswerList.MultipleChoices(
            items = choices,
            isExamination = quizState is QuizState.Examination,
            hasNextQuestion = hasNextQuestion
        )
    }

    // Translation of single quiz for UI.
    private fun translateSingleChoice(
        question: Question,
        answerUsage: AnswerUsage?,
        alreadyAnswered: Boolean,
        hasNextQuestion: Boolean,
        isShuffled: Boolean,
        hintHtmlBody: String,
        explanationHtmlBody: String?,
        randomSeed: Long,
        quizState: QuizState
    ) = question
        .choices
        .asSequence()
        .mapNotNull { choice -> answerUsage?.choices.orEmpty().find { it.answerId == choice.id }?.answerId }
        .firstOrNull()
        .let { selectedChoiceId ->
            QuizAnswerList.SingleChoice(
                items = question
                    .choices
                    .map { choice ->
                        val isSelected = selectedChoiceId == choice.id ||
                            (selectedChoiceId == null && alreadyAnswered && choice.correct)
                        // selectedChoiceId is the first question choice, in question order, found
                        // in the usage; the sequence stops at the first match. Without usage, an
                        // answered question marks its correct choice as selected.
                        val isResultShowing = quizState.isEditable.not() &&
                            quizState is QuizState.Examination &&
                            alreadyAnswered &&
                            isSelected
                        // Committed self study grades the selected choice without rechecking the
                        // answered flag.
                        val isAlreadySubmitted = quizState.isEditable.not() &&
                            quizState is QuizState.SelfStudy &&
                            isSelected
                        QuizAnswer.SingleChoice.Selection(
                            id = QuizIds.AnswerId(choice.id),
                            htmlBody = choice.body.toHtmlBody().orEmpty(),
                            isCorrectAnswer = choice.correct,
                            answerState = when {
                                isResultShowing || isAlreadySubmitted -> if (choice.correct) {
                                    QuizAnswer.State.CORRECT_ANSWERED
                                } else {
                                    QuizAnswer.State.INCORRECT_ANSWERED
                                }

                                quizState is QuizState.Examination && quizState.isSubmitted -> QuizAnswer.State.EXAMINATION_SUBMITTED
                                quizState is QuizState.SelfStudy && quizState.answerCommitted -> QuizAnswer.State.DISABLE_ANSWER

                                else -> QuizAnswer.State.ENABLE_ANSWER
                            },
                            hintHtmlBody = hintHtmlBody,
                            isSelected = isSelected
                        )
                    }
                    .let { choices -> shuffleIfNeeded(choices, isShuffled, randomSeed) }
                    .let { choices ->
                        choices.find { it.isShownCorrectAnswer }?.let { correctChoice ->
                            choices.toMutableList<QuizAnswer.SingleChoice>().apply {
                                // Only the first item showing a result moves to the top, followed
                                // by the Explanation when present and Next; the other items keep
                                // their shuffled order.
                                remove(correctChoice)
                                addAll(
                                    0,
                                    listOfNotNull<QuizAnswer.SingleChoice>(
                                        correctChoice,
                                        explanationHtmlBody?.let { QuizAnswer.Explanation(it) },
                                        QuizAnswer.Next(hasNextQuestion)
                                    )
                                )
                            }
                        } ?: choices
                    },
                isExamination = quizState is QuizState.Examination,
                hasNextQuestion = hasNextQuestion
            )
        }

    // Translates the question for self study.
    override fun translate(
        quiz: Quiz,
        questionId: String,
    ) = translateQuestion(quiz, questionId, QuizState.SelfStudy(isQuestionUnanswered(quiz, questionId)))

    /**
     * In the exam variant, the caller's isSubmitted controls editability and grading, and the
     * answered status is stored as answerCommitted.
     */
    override fun translateWithSubmission(
        quiz: Quiz,
        questionId: String,
        isSubmitted: Boolean
    ) = translateQuestion(quiz, questionId, QuizState.Examination(isSubmitted, isQuestionUnanswered(quiz, questionId)))

    // Applies the user's selection to the answer list.
    override fun applySelection(
        quizAnswerList: QuizAnswerList,
        userSelection: UserSelection?,
    ): QuizAnswerList = when (quizAnswerList) {
        is QuizAnswerList.SingleChoice -> {
            // A missing selection, or one that is not a SingleId, clears every choice. Otherwise
            // only the matching id ends up selected, so a new pick replaces the previous one.
            val singleId = userSelection as? UserSelection.SingleId
            quizAnswerList.copy(
                items = quizAnswerList.items.map { choice ->
                    when (choice) {
                        is QuizAnswer.SingleChoice.Selection -> choice.copy(isSelected = singleId?.answerId?.let { it == choice.id } ?: false)
                        is QuizAnswer.Explanation -> choice
                        is QuizAnswer.Next -> choice
                    }
                }
            )
        }
        is QuizAnswerList.MultipleChoices -> {
            // Each SingleId toggles one choice and leaves the others alone, so repeated calls
            // build up a set. A selection of any other type returns an unchanged copy.
            val singleId = userSelection as? UserSelection.SingleId
            quizAnswerList.copy(
                items = quizAnswerList.items.map { choice ->
                    when (choice) {
                        is QuizAnswer.MultipleChoices.Selection -> {
                            if (singleId?.answerId?.let { choice.id == it } == true) {
                                choice.copy(
                                    isSelected = choice.isSelected.not()
                                )
                            } else {
                                choice
                            }
                        }
                        is QuizAnswer.Explanation -> choice
                        is QuizAnswer.Next -> choice
                    }
                }
            )
        }
        is QuizAnswerList.GroupedChoice -> {
            // A missing or different selection type matches no answer, so every category is
            // returned unchanged.
            val categoryAndAnswer = userSelection as? UserSelection.CategoryAndAnswer
            quizAnswerList.copy(
                items = quizAnswerList.items.map { question ->
                    when (question) {
                        is QuizAnswer.GroupedChoice.Category -> {
                            // Only the category that contains the chosen answer id changes; its
                            // selectedAnswer is replaced and every other category keeps its own.
                            val selectedAnswer = question.selections.find { choice -> categoryAndAnswer?.answerId?.let { choice.id == it } ?: false }
                            if (selectedAnswer == null) {
                                question
                            } else {
                                // The cast keeps the selection type matched to the category type;
                                // a mismatched type would store null.
                                when (question) {
                                    is QuizAnswer.GroupedChoice.Category.Html -> {
                                        question.copy(
                                            selectedAnswer = selectedAnswer as? QuizAnswer.GroupedChoice.Selection.Html
                                        )
                                    }
                                    is QuizAnswer.GroupedChoice.Category.SingleCharacter -> {
                                        question.copy(
                                            selectedAnswer = selectedAnswer as? QuizAnswer.GroupedChoice.Selection.SingleCharacter
                                        )
                                    }
                                }
                            }
                        }
                        is QuizAnswer.Explanation -> question
                        is QuizAnswer.Next -> question
                    }
                }
            )
        }
        is QuizAnswerList.Category -> {
            // Any selection other than Categorize returns the list unchanged.
            val categorize = userSelection as? UserSelection.Categorize ?: return quizAnswerList
            // Collects the positions of the Headers in the user's arranged list so each Selection
            // can be placed under one.
            val indexedHeader = categorize
                .answers
                .mapIndexed { index, answer -> index to answer }
                .filter { (_, answer) -> answer is QuizAnswer.Category.Header }
                .map { (index, answer) -> index to (answer as QuizAnswer.Category.Header) }
            // The user's arranged list replaces the items. Each Selection takes the category of
            // the nearest Header above it, and one above every Header gets null. For example, [s2,
            // Header A, s1, Header B, s3] gives s2 no category, s1 category A and s3 category B.
            quizAnswerList.copy(
                items = categorize.answers.mapIndexed { index, question ->
                    when (question) {
                        is QuizAnswer.Category.Header -> question
                        is QuizAnswer.Category.Selection -> {
                            val header = indexedHeader.findLast { (indexOfHeader, _) -> indexOfHeader < index }?.second
                            question.copy(selectedCategoryId = header?.categoryId)
                        }
                        is QuizAnswer.Explanation -> question
                        is QuizAnswer.Next -> question
                    }
                }
            )
        }
        is QuizAnswerList.CorrectOrder -> {
            // The user's arranged list replaces the items wholesale, and no answer state is
            // recomputed here.
            val correctOrder = userSelection as? UserSelection.CorrectOrder ?: return quizAnswerList
            quizAnswerList.copy(items = correctOrder.answers)
        }
        is QuizAnswerList.ExactValue -> {
            val exactValueAnswer = userSelection as? UserSelection.Texts ?: return quizAnswerList
            quizAnswerList.copy(
                items = quizAnswerList.items.map { question ->
                    when (question) {
                        is QuizAnswer.ExactValue.Selection -> {
                            // Entries are matched by AnswerId, and the first pair wins when ids
                            // repeat. Blanks without a matching pair keep their previous text.
                            val userSelectedAnswer = exactValueAnswer.answers.find { answer -> answer.first == question.id }
                            when {
                                userSelectedAnswer != null -> question.copy(userAnswer = (userSelectedAnswer.second))
                                else -> question
                            }
                        }
                        is QuizAnswer.Explanation -> question
                        is QuizAnswer.Next -> question
                    }
                }
            )
        }
    }

    /**
     * Uses the same lookup as translateQuestion, so an unknown id throws. The result is null when
     * the question has no explanation.
     */
    override fun getAnswerText(quiz: Quiz, questionId: String): String? = quiz
        .topicQuiz
        .topic
        .questions
        .first { it.id == questionId }
        .explanation
        .toHtmlBody()

    /**
     * Holds the mode and the flags the translators grade on. isEditable is false in both modes
     * once the user can no longer change the answer, and that is what enables the graded branches.
     */
    sealed interface QuizState {

        val isEditable: Boolean

        data class SelfStudy(
            val answerCommitted: Boolean,
        ) : QuizState {
            /**
             * Self study locks once the answer is committed.
             */
            override val isEditable: Boolean = answerCommitted.not()
        }

        data class Examination(
            val isSubmitted: Boolean,
            val answerCommitted: Boolean,
        ) : QuizState {
            /**
             * An exam stays editable until it is submitted, whatever answerCommitted holds.
             */
            override val isEditable: Boolean = isSubmitted.not()
        }
    }

    /**
     * Deterministic shuffle: the same seed always gives the same order.
     */
    private fun <T> shuffleIfNeeded(choices: List<T>, isShuffled: Boolean, randomSeed: Long): List<T> {
        // A new Random is created on each call, so the same seed permutes lists of equal size
        // identically, which keeps the on-screen order across rebuilds.
        return if (isShuffled) {
            choices.shuffled(Random(randomSeed))
        } else {
            choices
        }
    }
}
