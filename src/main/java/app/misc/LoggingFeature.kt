package app.misc

import app.login.LogTagDelegate

/**
 * Each call wraps the given next handler in a new ResponseInterceptor.
 */
object LoggingFeature: (Function2<Any?, Any?, Any?>) -> ResponseInterceptor {
    private val log by LogTagDelegate("Fuel")

    override fun invoke(next: Function2<Any?, Any?, Any?>): ResponseInterceptor {
        return ResponseInterceptor(next)
    }
}
