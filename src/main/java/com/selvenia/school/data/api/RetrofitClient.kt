/*
 * Builds one shared Retrofit instance for ApiService, using an OkHttp client with request logging
 * and fixed timeouts.
 */
package com.selvenia.school.data.api

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    
    /**
     * Retrofit requires a base URL that ends in a slash; relative paths such as "login" are then
     * resolved under mobile/.
     */
    private const val BASE_URL = "http://localhost/gmc/index.php/mobile/"
    
    // Request bodies carry passwords and authentication keys, so they are not logged
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
    
    /**
     * Connecting, reading and writing each fail after 30 seconds without progress.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    
    /**
     * Built lazily, so it is first created when apiService is first used.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    
    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
