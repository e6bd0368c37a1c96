package com.example.quizmodule.question

/** A question part or an answer: its type (TEXT, IMAGE, AUDIO or FILL) and what it shows. */
data class Question(
    val type: String,
    val content: Content,
)
