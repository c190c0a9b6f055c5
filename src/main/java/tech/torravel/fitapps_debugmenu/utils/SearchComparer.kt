/*
 * Decides whether two strings loosely match, as in search. Both strings are lowercased, cut down
 * to letters, digits and spaces, and split into words of at least two characters. Words are then
 * paired greedily when their shared characters are high enough. isEqual compares the share of
 * paired words against a sentence threshold. The class keeps no state between calls.
 */
package tech.torravel.fitapps_debugmenu.utils

class SearchComparer {
    /**
     * Minimum ratio of paired words to distinct words for isEqual to return true.
     */
    private val thresholdSentence: Double = 0.25
    /**
     * Minimum character-overlap ratio for two words to count as the same word.
     */
    private val thresholdWord: Double = 0.45
    /**
     * Shorter words are dropped, so single letters never count.
     */
    private val minWordLength: Int = 2
    /**
     * One-character subtokens make words compare as multisets of letters, ignoring order.
     */
    private val subtokenLength: Int = 1

    init {
        require(thresholdSentence > 0.0) {
            "A threshold for sentence cannot be less than or equal to 0."
        }
    }

    fun isEqual(first: String?, second: String?): Boolean {
        val equalValue = calculateEqualValue(first, second)
        return thresholdSentence <= equalValue
    }

    // Ratio of matching words to the total number of distinct words in both sentences
    private fun calculateEqualValue(firstSentence: String?, secondSentence: String?): Double {
        // Two blank inputs count as a full match; one blank input never matches.
        if (firstSentence.isNullOrBlank() && secondSentence.isNullOrBlank()) return 1.0
        if (firstSentence.isNullOrBlank() || secondSentence.isNullOrBlank()) return 0.0

        val normalizeFirstSentence = normalizeSentence(firstSentence)
        val normalizeSecondSentence = normalizeSentence(secondSentence)
        val tokensFirstSentence = getTokens(normalizeFirstSentence)
        val tokensSecondSentence = getTokens(normalizeSecondSentence)
        val equalsTokens = getEqualsTokens(tokensFirstSentence, tokensSecondSentence)

        // Paired words over distinct words. Example: "Run Fast" against "fast runs" pairs run/runs
        // and fast/fast, giving 2/(2+2-2)=1.0. If neither input has a word of two or more
        // characters, this is 0/0, and NaN fails the check in isEqual.
        return equalsTokens.size.toDouble() /
                (tokensFirstSentence.size + tokensSecondSentence.size - equalsTokens.size)
    }

    private fun getEqualsTokens(
        tokensFirst: Array<String>,
        tokensSecond: Array<String>
    ): List<String> {
        val result = mutableListOf<String>()
        // Each second-sentence word can be paired once, so a repeated word needs its own repeat.
        val isCheckedSecond = BooleanArray(tokensSecond.size)
        for (firstToken in tokensFirst) {
            for (count in tokensSecond.indices) {
                if (!isCheckedSecond[count]) {
                    if (isTokensEqual(firstToken, tokensSecond[count])) {
                        result.add(firstToken)
                        isCheckedSecond[count] = true
                        break
                    }
                }
            }
        }
        return result
    }

    // Compares two words by the share of their matching subtokens
    private fun isTokensEqual(firstToken: String, secondToken: String): Boolean {
        var countEquals = 0
        // With subtokenLength 1 this equals the word length.
        val countFirstToken = (firstToken.length - subtokenLength) + 1
        val countSecondToken = (secondToken.length - subtokenLength) + 1
        val isCheckedSecondToken = BooleanArray(countSecondToken)

        for (i in 0 until countFirstToken) {
            val firstSubtoken = firstToken.substring(i, i + subtokenLength)
            for (j in 0 until countSecondToken) {
                if (!isCheckedSecondToken[j]) {
                    val secondSubtoken = secondToken.substring(j, j + subtokenLength)
                    if (firstSubtoken == secondSubtoken) {
                        countEquals++
                        isCheckedSecondToken[j] = true
                        break
                    }
                }
            }
        }

        // Example: "run" against "runs" shares 3 letters, giving 3/(3+4-3)=0.75, a match; "run"
        // against "fast" gives 0.
        return thresholdWord <=
                countEquals.toDouble() / (countFirstToken + countSecondToken - countEquals)
    }

    private fun getTokens(sentence: String): Array<String> {
        val result = mutableListOf<String>()
        // Consecutive spaces leave empty strings, which the length filter drops.
        val tokens = sentence.split(' ')
        for (token in tokens) {
            val length = token.length
            if (length >= minWordLength) {
                result.add(token)
            }
        }
        return result.toTypedArray()
    }

    private fun normalizeSentence(sentence: String): String {
        val changeableSentence = StringBuilder(100)
        val newSentence = sentence.lowercase()
        for (i in newSentence.indices) {
            val currentSymbol = newSentence[i]
            if (isNormalChar(currentSymbol)) changeableSentence.append(currentSymbol)
        }
        return changeableSentence.toString()
    }

    /**
     * Punctuation is removed without a space, so "e-mail" becomes "email".
     */
    private fun isNormalChar(char: Char): Boolean = char.isLetterOrDigit() || char == ' '
}
