/*
 * A Fuel response interceptor that returns exactly what the next handler gives for the same
 * request and response; as a Lambda it reports arity 2.
 */
package app.misc

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import app.runtime.Lambda

internal class ResponseInterceptor(
    private val next: (Request, Response) -> Response
) : Lambda<Response>(2), (Request, Response) -> Response {

    override fun invoke(request: Request, response: Response): Response {
        // Only resolves the logger; nothing is written here
        LoggingFeature.log
        return next(request, response)
    }
}
