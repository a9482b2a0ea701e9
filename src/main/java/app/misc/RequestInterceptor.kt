package app.misc

import com.github.kittinunf.fuel.core.Request
import app.runtime.Lambda

internal class RequestInterceptor(
    private val next: (Request) -> Request
) : Lambda<Request>(1), (Request) -> Request {

    override fun invoke(request: Request): Request {
        // Only resolves the logger; nothing is written here
        LoggingInterceptor.log
        // The request goes unchanged to the next handler in the chain.
        return next(request)
    }
}
