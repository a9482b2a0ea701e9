package app.interceptor

import coil.request.ImageRequest as Request
import coil.request.ImageResult as Response

/**
 * Contract for code that sees a request through its chain and produces the response; suspends, so
 * it may do async work.
 */
interface RequestInterceptor {

    interface Chain {
        fun getRequest(): Request
    }

    suspend fun intercept(chain: Chain): Response
}
