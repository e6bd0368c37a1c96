/*
 * Describes one Retrofit GET call to v1/{endpointName}, filling the path from the argument and
 * returning a Call for a QuizMain list.
 */
package com.example.quizmodule.api;

import com.example.quizmodule.question.QuizMain;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Api {
    @GET("v1/{endpointName}")
    Call<List<QuizMain>> getShuffle(@Path("endpointName") String endpointName);
}
