/*
 * Captures the generic List<Any?> type so Gson can parse a JSON array into a list.
 */
package app.game

import com.google.gson.reflect.TypeToken

class TypeListToken : TypeToken<List<Any?>>()
