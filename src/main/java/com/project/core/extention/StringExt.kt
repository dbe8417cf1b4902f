/*
 * String helpers for IBAN formatting, character stripping, regex checks and finding runs of
 * consecutive digits or characters. The isConsecutive functions split the string wherever the
 * caller's rule matches. They then count the remaining segments that a maxRepeating function
 * judges to be runs; those functions return false for a run, so filterNot keeps exactly the runs.
 */
package com.project.core.extention

import android.net.Uri

const val ZERO_AS_STRING = "0"
const val EMPTY = ""
private const val NON_NUMERIC_REGEX = "[^0-9.,]"

/**
 * Strips spaces, puts a space after every four characters and trims the trailing one: "ABCDEFGHIJ"
 * becomes "ABCD EFGH IJ".
 */
fun String.formatIban() = Regex("(.{4})").replace(removeCharacter(" "), "$1 ").trim()

fun String.removeCharacter(character: String) = this.replace(character, EMPTY)

/**
 * Keeps digits, dots and commas, so decimal separators survive.
 */
fun String.removeNonDigitCharacters(): String {
    return Regex(NON_NUMERIC_REGEX).replace(this, EMPTY)
}

fun String.isRepeated(rule: String): Boolean {
    return Regex(rule).matches(this)
}

/**
 * One-character segments are dropped first. The run check parses each character as a digit and
 * throws NumberFormatException on anything else.
 */
fun String.isConsecutiveNumbers(rule: String): Int {
    val result = Regex(rule).replace(this, ",")
    return result.split(",").filter {
        it != "" && it.length > 1
    }.filterNot {
        it.maxRepeatingForNumbers()
    }.size
}

fun String.isConsecutiveCharacters(rule: String): Int {
    val result = Regex(rule).replace(this, ",")
    return result.split(",").filter {
        it != "" && it.length > 2
    }.filterNot {
        it.maxRepeatingForCharacters()
    }.size
}

fun String.isConsecutiveNumbersForInternetPassword(rule: String): Int {
    val result = Regex(rule).replace(this, ",")
    return result.split(",")
        .filter { it != "" && it.length > 2 }
        .filterNot { it.maxRepeatingForNumbersForInternetPassword() }
        .size
}

// Counts ascending digit steps; if too few, counts descending ones instead
fun String.maxRepeatingForNumbers(): Boolean {
    // Every step must ascend for the score to reach lastIndex. "1234" scores 3 and returns false,
    // while "1324" scores -3, falls to the descending pass, scores -1 there and returns true.
    val minRepeating = lastIndex
    var maxRepeating = 0
    reduce { acc, c ->
        if (compareRepeatingNumbers(acc, c)) maxRepeating++ else maxRepeating--
        c
    }
    if (maxRepeating < minRepeating) {
        var totalRepeat = 0
        reduce { acc, c ->
            if ((acc.toString().toInt() - 1) == Integer.valueOf(c.toString())) {
                totalRepeat++
            } else {
                totalRepeat--
            }
            c
        }
        return totalRepeat < minRepeating
    }
    return maxRepeating < minRepeating
}

// Counts ascending character steps, then the same on the reversed string
fun String.maxRepeatingForCharacters(): Boolean {
    // Only a net score of two is needed, not a full run, so "abcxyz" nets 3 and counts as a run.
    // The reversed pass catches descending strings such as "cba".
    val minRepeating = 2
    var maxRepeat = 0
    reduce { acc, c ->
        if (acc + 1 == c) maxRepeat++ else maxRepeat--
        c
    }
    if (maxRepeat < minRepeating) {
        var totalRepeat = 0
        this.reversed().reduce { acc, c ->
            if (acc + 1 == c) totalRepeat++ else totalRepeat--
            c
        }
        return totalRepeat < minRepeating
    }
    return maxRepeat < minRepeating
}

fun String.maxRepeatingForNumbersForInternetPassword(): Boolean {
    val minRepeating = 2
    var maxRepeat = 0
    reduce { acc, c ->
        if (acc + 1 == c) maxRepeat++ else maxRepeat--
        c
    }
    if (maxRepeat < minRepeating) {
        var totalRepeat = 0
        this.reversed().reduce { acc, c ->
            if (acc + 1 == c) totalRepeat++ else totalRepeat--
            c
        }
        return totalRepeat < minRepeating
    }
    return maxRepeat < minRepeating
}

/**
 * An empty string has no non-letter, so it returns true.
 */
fun String.containsOnlyLetters(): Boolean {
    return find { character ->
        !Character.isLetter(character)
    } == null
}

fun compareRepeatingNumbers(acc: Char, c: Char) =
    Integer.valueOf(acc.toString()) + 1 == Integer.valueOf(c.toString())

fun String.toUri(): Uri = Uri.parse(this)
