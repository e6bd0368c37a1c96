package com.example.quizmodule.progressdb

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** Progress of one quiz (its tile position): percent reached, tile image and title. */
@Entity(tableName = "quiz_progress_table", indices = [Index(value = ["index"], unique = true)])
data class QuizProgressItem(
    @PrimaryKey val index: Int,
    val progress: Float,
    val icon: String,
    val title: String,
)
