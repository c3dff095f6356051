package com.bribevan.dialer.datasource.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TechMobilApi {

    @GET("{url}/get_key.php")
    suspend fun requestKey(@Path("url", encoded = true) mainUrl: String,
                        @Query("owner") owner: String = "demo", @Query("uid") uid: String) : Response<String>

    @GET("{url}/call.php")
    suspend fun requestCall(@Path("url", encoded = true) mainUrl: String,
                                   @Query("tela") sourcePhone: String, @Query("telb") destinationPhone: String,
                                   @Query("subphone") device: String, @Query("key") key: String) : Response<String>


    @GET
    suspend fun secureRequestCall(@Url url: String) : Response<String>

}
