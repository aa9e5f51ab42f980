/*
 * Runs a letter-by-letter dictation over a fixed list of LetterData, changing each letter's focus,
 * input and failed flags in place and publishing the changed letters through LiveData. typeLetter
 * checks the focused letter and then either advances or records a mistake; revealLetter and
 * revealRemaining mark letters failed and move on. Once every answer target has input, or
 * revealRemaining runs, finish stops further input and publishes the display text. setInputText
 * instead fills all targets from one string and reports whether it equals answerText. letterPairs
 * often carries only the changed indices, not the whole list.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

class Dictation(letterDataList: List<LetterData>) {

    private val letters: List<LetterData> = letterDataList
    /**
     * Cleared by finish, after which advance, revealLetter, typeLetter and revealRemaining return
     * at once.
     */
    private var active = true
    /**
     * Mistakes on the currently focused letter, reset to zero by advance.
     */
    private var mistakes = 0

    fun answerText(): String = letters.filter { it.isAnswerTarget }.joinToString("") { it.letter }

    // ui binding
    private val letterPairsSource: MutableLiveData<List<Pair<Int, LetterData>>> = MutableLiveData()
    val letterPairs: LiveData<List<Pair<Int, LetterData>>>
        get() = letterPairsSource
    private val mistakeCountSource: MutableLiveData<Int> = MutableLiveData(mistakes)
    val mistakeCount: LiveData<Int>
        get() = mistakeCountSource
    private val hintUsedSource: MutableLiveData<Boolean> = MutableLiveData(false)
    val hintUsed: LiveData<Boolean> = hintUsedSource
    private val displayTextSource: MutableLiveData<String> = MutableLiveData()
    val displayText: LiveData<String>
        get() = displayTextSource
    val correct: LiveData<Boolean>
        get() {
            // Each read builds a new distinctUntilChanged LiveData, so an observer should keep the
            // instance it got.
            return Transformations.distinctUntilChanged(correctSource)
        }
    private val correctSource: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Focus starts on the first answer target; with none, currentIndex stays -1.
        letters.firstOrNull { it.isAnswerTarget }?.let {
            it.isFocused = true
        }
        letterPairsSource.value = indexLetters(letters)
    }


    // convenience
    val currentIndex: Int
        get() = letters.indexOfFirst { it.isFocused }

    fun buildDisplayText() = letters.filter { it.isAnswerTarget }.map {
        if (it.isFailed) {
            " "
        } else {
            it.userInput
        }
    }.joinToString("")

    fun indexLetters(list: List<LetterData>): List<Pair<Int, LetterData>> = list.mapIndexed { i, it -> i to it }

    // state logic
    fun finish() {
        active = false
        displayTextSource.value = buildDisplayText()
    }

    fun advance() {
        if (!active) return
        mistakes = 0
        // The shown count changes only while it is below 3, so after a third mistake it stays at 3
        // even though mistakes resets.
        if (mistakeCountSource.value!! < 3) {
            mistakeCountSource.value = mistakes
        }
        // focus moves below, so keep the starting position
        val currentIndex = this.currentIndex
        val indexedLetters = indexLetters(letters)
        // Finds the next alphabetic answer target after the current one; for example, current 2
        // and next target 5 gives endIndex 6. With none found, the next letter is used; on the
        // last letter, only that letter is covered.
        val endIndex = if (currentIndex != letters.lastIndex) {
            val jumpIndex = indexedLetters.firstOrNull { it.first > currentIndex && it.second.isAlphabet && it.second.isAnswerTarget }?.first ?: (currentIndex + 1)
            jumpIndex + 1
        } else {
            currentIndex + 1
        }
        indexedLetters.subList(currentIndex, endIndex).mapIndexed { i, pair ->
            val letterData = pair.second
            // The range's last letter takes focus unless it is the current letter itself; every
            // other letter is filled with its correct letter.
            if (i == endIndex - currentIndex - 1 && pair.first != currentIndex) {
                letterData.isFocused = true
            } else {
                letterData.userInput = letterData.letter
                letterData.isFocused = false
            }
            pair.first
        }.map {
            it to letters[it]
        }.also {
            letterPairsSource.value = it
        }
        // Any answer target still without input keeps the dictation going.
        if (letters.filter { it.isAnswerTarget }.all { it.userInput != null }) {
            finish()
        }
    }

    fun revealLetter() {
        if (!active) return
        letters.getOrNull(currentIndex)?.let {
            it.isFailed = true
            hintUsedSource.value = true
            advance()
        }
    }

    fun registerMistake(letterData: LetterData) {
        mistakes += 1
        // Failing the letter does not move focus, so typing on it continues.
        if (mistakes >= 3) {
            letterData.isFailed = true
        }
        if (mistakeCountSource.value!! < 3) {
            mistakeCountSource.value = mistakes
        }
        // Only the current letter is published, so only it is redrawn.
        letterPairsSource.value = listOf(currentIndex to letterData)
    }

    fun typeLetter(value: String) {
        if (!active) return
        letters.getOrNull(currentIndex)?.let {
            it.userInput = value
            // The comparison ignores case.
            if (it.letter.toLowerCase() == value.toLowerCase()) {
                advance()
            } else {
                registerMistake(it)
            }
        }
    }

    fun revealRemaining() {
        if (!active) return
        // Also rejects -1, when no letter is focused.
        if (letters.size <= currentIndex || currentIndex < 0) return
        indexLetters(letters).subList(currentIndex, letters.size).also {
            it.forEach { pair ->
                pair.second.also { letterData ->
                    if (letterData.isAnswerTarget) {
                        letterData.isFailed = true
                    }
                    letterData.isFocused = false
                    letterData.userInput = letterData.letter
                }
            }
            // The final letter stays focused after the reveal.
            it.last().second.isFocused = true
            letterPairsSource.value = it
            finish()
        }
    }

    fun setInputText(s: String?) {
        if (s == null) return
        // A length that differs from the target count fails every target and shows its correct
        // letter.
        val mismatchLength = s.length != letters.count { it.isAnswerTarget }
        val index = letters.indexOfFirst { it.isAnswerTarget }
        if (index != -1) {
            letters.mapIndexed { i, ld ->
                ld.apply {
                    isFocused = false
                    if (isAnswerTarget) {
                        isResult = true
                    } else {
                        return@mapIndexed this
                    }
                    // The offset is from the first target; with the first target at 2, letter 4
                    // takes s[2], and a missing character becomes a space, which fails.
                    val char = s.getOrNull(i - index)?.toString() ?: " "
                    if (mismatchLength || char == " ") {
                        isFailed = true
                        userInput = letter
                    } else {
                        userInput = char
                    }
                }
            }.also {
                letterPairsSource.value = indexLetters(it)
                correctSource.value = s == answerText()
            }
        }
    }
}
