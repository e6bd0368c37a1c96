package com.example.quizmodule.question

/**
 * One quiz set as the quiz server returns it: the app name and header image, one tile image per
 * quiz, and all questions of all quizzes in one list that the tiles share in equal slices.
 */
data class QuizMain(
    val name_of_app: String,
    val image_of_app: String,
    val list_of_img: List<String>,
    val content: List<All>,
)
