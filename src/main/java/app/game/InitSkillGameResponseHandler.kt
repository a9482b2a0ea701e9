/*
 * Handles one lobby frame. It looks up the callback registered under the event name in field M,
 * parses array A into a list, writes that list into a superclass field of a new payload instance,
 * and then calls the callback on the main thread.
 */
package app.game

import app.misc.getGson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.reflect.Type

suspend fun initSkillGameResponseHandler(response: JsonElement) {
	val json = response.asJsonObject
	val eventName = json.get("M")?.asString
	if (eventName.isNullOrEmpty()) return
	val callback = SocketManager.callbacks[eventName] ?: return
	val jsonArray = json.get("A").asJsonArray
	val jsonString = jsonArray.toString()
	val type: Type = TypeListToken().type
	val parsedList = getGson().fromJson<List<Any?>>(jsonString, type)
	try {
		val instance = callback.type?.newInstance() ?: return
		// If the superclass lacks this field, the exception is caught and the callback is not
		// called.
		val superField = instance::class.java.superclass?.getDeclaredField("fuckingList")
		superField?.apply {
			isAccessible = true
			set(instance, parsedList)
		}
		GlobalScope.launch(Dispatchers.Main) {
			callback.onSubscribeCallBack(instance)
		}
	} catch (e: NoSuchFieldException) {
		e.printStackTrace()
	}
}
