package app.game

import y8.TypeToken

/**
 * Subclassing captures List<Any?> so Gson keeps the generic element type at runtime.
 */
class TypeListToken : TypeToken<List<Any?>>()
