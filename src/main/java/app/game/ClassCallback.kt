/*
 * Pairs a callback for values of T with an optional Class token.
 */
package app.game

class ClassCallback<T>(val onSubscribeCallBack: (T) -> Unit, val type: Class<T>?)
