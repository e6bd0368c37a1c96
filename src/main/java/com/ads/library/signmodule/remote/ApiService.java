/*
 * Retrofit endpoint called as a Kotlin suspend function through the Continuation parameter; it
 * fills the lang path segment, sends a projectId header and returns a Response holding a list of
 * SignsBO.
 */
package com.ads.library.signmodule.remote;

import kotlin.coroutines.Continuation;

import com.ads.library.signmodule.remote.model.SignsBO;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ApiService {
    @GET("v1/get_traffic_signs_1{lang}")
    Object getJalleZa(@Header("projectId") String projectId, @Path("lang") String str,
            Continuation<? super Response<List<SignsBO>>> continuation);
}
