/*
 * Wraps the next Fuel response handler in a ResponseInterceptor. It also exposes a log property
 * delegated to a LogTagDelegate built with "Fuel".
 */
package app.misc

import app.login.LogTagDelegate
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

internal object LoggingFeature: ((Request, Response) -> Response) -> ResponseInterceptor {
    internal val log by LogTagDelegate("Fuel")

    override fun invoke(next: (Request, Response) -> Response): ResponseInterceptor {
        return ResponseInterceptor(next)
    }
}
