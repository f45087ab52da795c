package app.reminder

import com.melbeto.piano.learnpiano.api.APIService

class ApiClient {

    private var apiService: APIService

    /**
     * Built once per ApiClient; getService always returns that same instance, while
     * createHttpClient makes a new client per call.
     */
    init {
        apiService = hb.a0_2.b_2()
            .b("https://api.example/")
            .a(ib.a_2.f())
            .f(createHttpClient())
            .d()
            .b(APIService::class.java) as APIService
    }

    // HTTP client that logs request and response bodies
    fun createHttpClient(): ma.z_2 {
        val logging = ab.a_2()
        logging.b(ab.a_2.a_3.BODY)
        return ma.z_2.a_2().a(logging).b()
    }

    fun getService(): APIService {
        return apiService
    }
}
