/*
 * Declares a Retrofit GET on v1/new_quiz_supported that suspends until it gets a list of
 * CountryInfo.
 */
package com.norvedex.radar.trafficappfordriving.network;

import kotlin.coroutines.Continuation;

import quiz.CountryInfo;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

public interface RadarApi {
    @GET("v1/new_quiz_supported")
    Object getSupportedCountries(Continuation<? super Response<List<CountryInfo>>> continuation);
}
