package com.example.quizmodule.question

/** What a question part or an answer shows; text_map holds the text by language code. */
data class Content(
    val text: String?,
    val text_map: Map<String, String>?,
    val image_url: String?,
    val audio_url: String?,
)
