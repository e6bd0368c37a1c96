package com.example.quizmodule.question

/**
 * One quiz page: the parts that make up the question, the answers to pick from and the answer
 * positions that are right. For a FILL question every answer is placed and the right order is
 * given, otherwise one position is listed.
 */
data class All(
    val question: List<Question>,
    val answers: List<Question>,
    val correct_answers: List<Int>,
)
