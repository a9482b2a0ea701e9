/*
 * Wraps a value with a flag so observers act on it once.
 */
package app.login

data class Event<out T>(val content: T) {

    var handled = false

}
