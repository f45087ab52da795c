/*
 * Builds one Retrofit-backed APIService per ApiClient instance, entirely in the constructor, using
 * a Gson converter and the logging OkHttp client from createHttpClient; getService then returns
 * that same instance on every call.
 */
package app.reminder

import com.melbeto.piano.learnpiano.api.APIService
import network.ApiConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Assigned once in init, so it is set before any caller can reach getService.
     */
    private var apiService: APIService

    /**
     * When ApiConfig.baseUrl is null, the fixed fallback URL is passed to ApiConfig.resolve
     * instead.
     */
    init {
        // The base URL GlobalApplication hands to ApiConfig.
        apiService = Retrofit.Builder()
            .baseUrl(ApiConfig.resolve(ApiConfig.baseUrl ?: "https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .build()
            .create(APIService::class.java)
    }

    // HTTP client that logs request and response bodies
    fun createHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return OkHttpClient.Builder().addInterceptor(logging).build()
    }

    fun getService(): APIService {
        return apiService
    }
}
