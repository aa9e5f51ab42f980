/*
 * Runs one dictation exercise over a list of LetterData by moving a focus marker through the
 * letters as the user types, and publishes the state through LiveData. onInput, revealLetter and
 * revealRemaining act on the focused letter and return early once showAnswer clears active. move
 * advances the focus and calls showAnswer when every target has input. After the first full list,
 * textData carries only the changed (index, letter) pairs, so each emission is a partial update
 * keyed by index. onAnswerChanged is not gated by active and re-marks every target from a full
 * answer string.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

class Dictation constructor(letterDataList: List<LetterData>) {

    companion object

    private val letters = letterDataList
    /**
     * Cleared by showAnswer; every public mutator except onAnswerChanged returns early once it is
     * false.
     */
    private var active: Boolean = true
    /**
     * Wrong attempts on the focused letter; move resets it to 0 and the third miss marks the
     * letter failed.
     */
    private var tempCount: Int = 0

    private val _textData: MutableLiveData<List<Pair<Int, LetterData>>> = MutableLiveData()
    /**
     * Written only while its value is below 3, so once it shows 3 the resets in move are not
     * published.
     */
    private val _tempCount: MutableLiveData<Int> = MutableLiveData(tempCount)
    private val _hint: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _answer: MutableLiveData<String> = MutableLiveData()
    private val _resultIsCorrect: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // If there is no answer target nothing is focused, getCurrentIndex returns -1 and the
        // input calls do nothing.
        letters.firstOrNull { it.isAnswerTarget }?.isFocused = true
        _textData.value = letters.withIndices()
    }

    fun getTextData(): LiveData<List<Pair<Int, LetterData>>> = _textData
    fun getTempCount(): LiveData<Int> = _tempCount
    fun getHint(): LiveData<Boolean> = _hint
    fun getAnswer(): LiveData<String> = _answer
    /**
     * Each call wraps the source in a new LiveData that skips a value equal to the previous one.
     */
    fun getResultIsCorrect(): LiveData<Boolean> = _resultIsCorrect.distinctUntilChanged()

    private fun getCurrentIndex() = letters.indexOfFirst { it.isFocused }

    private fun createAnswerString() = letters.filter { it.isAnswerTarget }
        .joinToString("") { it.letter }

    private fun createUserInputString() =
        letters.filter { it.isAnswerTarget }.joinToString("") { if (it.isFailed) " " else "${it.userInput}" }

    private fun List<LetterData>.withIndices() =
        mapIndexed { index, letterData -> Pair(index, letterData) }


    private fun showAnswer() {
        active = false
        _answer.value = createUserInputString()
    }

    private fun move() {
        if (!active) {
            return
        }
        tempCount = 0
        if (_tempCount.value!! < 3) {
            _tempCount.value = tempCount
        }
        val currentIndex = getCurrentIndex()
        // End (exclusive) of the range to update: up to and including the next alphabet answer target
        val nextIndex = when (currentIndex) {
            // At the last letter the range holds only that letter, which keeps the focus.
            letters.lastIndex -> {
                currentIndex + 1
            }
            else -> {
                (letters.withIndices().firstOrNull {
                    // Without a later alphabet target the result is current+2, so the next letter
                    // takes focus. Example: targets at 0 and 2 with a space at 1 and current 0
                    // give nextIndex 3, so 0 and 1 get their letters and 2 gets focus.
                    it.first > currentIndex && it.second.isAlphabet && it.second.isAnswerTarget
                }?.first ?: (currentIndex + 1)) + 1
            }
        }

        letters.withIndices().subList(currentIndex, nextIndex)
            .mapIndexed { i, (idx, letterData) ->
                if (i == (nextIndex - currentIndex) - 1) {
                    // The last entry of the range takes focus; a failed letter at the list's end
                    // gets its letter here because the else branch never reaches it.
                    letterData.isFocused = true
                    if (idx == currentIndex && letterData.isFailed) letterData.userInput = letterData.letter
                } else {
                    // Stores the exact letter because onInput accepts input in either case.
                    letterData.userInput = letterData.letter
                    letterData.isFocused = false
                }
                idx
            }
            .map { Pair(it, letters[it]) }
            .also { _textData.value = it }

        // Non-targets start with their letter as input, so only the targets decide when the
        // exercise ends.
        letters.filter { it.isAnswerTarget }
            .any { it.userInput == null }
            .also {
                if (!it) {
                    showAnswer()
                }
            }
    }

    // After three wrong attempts the current letter is marked as failed
    private fun onMismatch(currentText: LetterData) = letters
        .withIndices()
        .firstOrNull { it.first == getCurrentIndex() }
        ?.also {
            // The count is not reset on failure, so further misses keep the letter failed.
            tempCount++
            if (tempCount >= 3) {
                currentText.isFailed = true
            }
        }
        ?.apply {
            if (_tempCount.value!! < 3) {
                _tempCount.value = tempCount
            }
        }
        ?.let { (i, letterData) -> _textData.value = listOf(Pair(i, letterData)) }


    fun revealLetter() {
        if (!active) {
            return
        }
        letters.getOrNull(getCurrentIndex())?.run {
            // Being failed makes move fill in the correct letter even when this is the last
            // letter.
            isFailed = true
            _hint.value = true
            move()
        }

    }

    fun onInput(value: String) {
        if (!active) {
            return
        }
        letters.getOrNull(getCurrentIndex())?.run {
            userInput = value
            // Case is ignored, so input "A" matches letter "a".
            if (letter.lowercase() == value.lowercase()) {
                move()
            } else {
                onMismatch(this)
            }
        }

    }


    fun revealRemaining() {
        if (!active) {
            return
        }
        val totalLength = letters.size
        val currentIndex = getCurrentIndex()
        // Keeps the subList and last() below from running without a focused letter.
        if ((currentIndex in 0 until totalLength).not()) {
            return
        }
        val remainingOrError = letters.withIndices().subList(getCurrentIndex(), letters.size)

        remainingOrError.forEach { (_, letterData) ->
            if (letterData.isAnswerTarget) {
                letterData.isFailed = true
            }
            letterData.isFocused = false
            letterData.userInput = letterData.letter
        }
        remainingOrError.last().second.isFocused = true
        _textData.value = remainingOrError

        showAnswer()
    }


    fun onAnswerChanged(value: String?) {
        if (value == null) {
            return
        }
        // A length different from the number of targets marks every target failed and shows its
        // letter.
        val isDifferentLength = value.length != letters.count { it.isAnswerTarget }
        val start = letters.indexOfFirst { it.isAnswerTarget }
        if (start == -1) {
            return
        }
        letters.forEachIndexed { idx, letterData ->
            letterData.isFocused = false
            if (letterData.isAnswerTarget) {
                letterData.isResult = true
                // value holds the targets only, so a target's place among them is its position.
                val char = (value.getOrNull(letters.take(idx).count { it.isAnswerTarget }))?.toString() ?: " "
                // A space, as createUserInputString writes for failed letters, counts as a
                // failure.
                if (isDifferentLength || char == " ") {
                    letterData.isFailed = true
                    letterData.userInput = letterData.letter
                } else {
                    letterData.userInput = char
                }
            }
        }
        _textData.value = letters.withIndices()

        // Exact comparison, so unlike onInput a difference in case makes the result wrong.
        _resultIsCorrect.value = value == createAnswerString()
    }
}
