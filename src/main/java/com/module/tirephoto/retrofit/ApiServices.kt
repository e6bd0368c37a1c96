package com.module.tirephoto.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiServices {
    /**
     * One measurement request: the user's authorization, the device's advertising id, the app's
     * package and token, the instruction, an optional photo id and the images. The reply is
     * streamed as pieces.
     */
    @Multipart
    @POST("v1/messages")
    fun sendMessage(
        @Header("Authorization") authorization: String,
        @Header("adId") adId: String?,
        @Header("packageName") packageName: String,
        @Header("token") token: String,
        @Part("instruction") instruction: RequestBody,
        @Part("photoId") photoId: RequestBody?,
        @Part images: List<MultipartBody.Part>,
    ): Call<ResponseBody>
}
