package com.example.quizmodule.question

/** A home tile: the quiz image and its title. */
data class HomeScreenObjects(
    val icon: String,
    val title: String,
)
