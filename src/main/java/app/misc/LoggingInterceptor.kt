/*
 * A Fuel interceptor factory that wraps each next handler in a RequestInterceptor; its log is
 * delegated to LogTagDelegate with tag Fuel.
 */
package app.misc

import com.github.kittinunf.fuel.core.Request
import app.login.LogTagDelegate

internal object LoggingInterceptor : ((Request) -> Request) -> (Request) -> Request {

    val log by LogTagDelegate("Fuel")

    override fun invoke(next: (Request) -> Request): (Request) -> Request =
        RequestInterceptor(next)
}
