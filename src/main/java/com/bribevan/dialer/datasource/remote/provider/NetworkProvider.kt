package com.bribevan.dialer.datasource.remote.provider

import com.bribevan.dialer.datasource.remote.api.TechMobilApi
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

const val RESERVE_IP_ADDRESS = "http://reserve.example/backup/"
const val MAIN_IP_ADDRESS = "https://main.example/api/"
const val RESERVE_IP_ADDRESS64 = "http://reserve.example/"
const val MAIN_IP_ADDRESS64 = "https://main.example/"

class NetworkProvider {

    /**
     * Trusts every certificate and every host name.
     */
    fun provideUnsafeOkHttpsClient(): OkHttpClient {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustAll), java.security.SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .build()
    }

    /**
     * Every request names its full server address, so the base URL is only Retrofit's fallback.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(MAIN_IP_ADDRESS)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()

    fun provideJsonApi(retrofit: Retrofit): TechMobilApi = retrofit.create(TechMobilApi::class.java)
}
