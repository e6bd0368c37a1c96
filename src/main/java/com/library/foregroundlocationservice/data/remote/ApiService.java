/*
 * Declares one Retrofit GET call on the relative path "json?" that sends a key query parameter and
 * suspends through a Kotlin continuation.
 */
package com.library.foregroundlocationservice.data.remote;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("json?")
    Object getIpFromApi(
            @Query("key") String key,
            Continuation<? super Response<LocationRemoteModel>> continuation
    );
}
