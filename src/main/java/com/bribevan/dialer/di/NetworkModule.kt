package com.bribevan.dialer.di

import com.bribevan.dialer.datasource.remote.api.TechMobilApi
import com.bribevan.dialer.datasource.remote.provider.NetworkProvider
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {

    val networkProvider = NetworkProvider()

    single<OkHttpClient> { networkProvider.provideUnsafeOkHttpsClient() }

    single<Retrofit> { networkProvider.provideRetrofit(get()) }

    single<TechMobilApi> { networkProvider.provideJsonApi(get()) }
}
