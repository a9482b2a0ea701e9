/*
 * Contract for a suspending interceptor that reads a Coil image request from a chain and returns
 * an image result.
 */
package app.interceptor

import coil.request.ImageRequest
import coil.request.ImageResult

interface RequestInterceptor {

    interface Chain {
        fun getRequest(): ImageRequest
    }

    suspend fun intercept(chain: Chain): ImageResult
}
