/*
 * Holds one lazily built Gson shared through getGson, with a fixed date pattern, upper camel case
 * field names, and nulls and NaN/Infinity written out.
 */
package app.misc

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val gsonLazy by lazy {
    buildGson {
        setDateFormat("yyyy-MM-dd HH:mm:ss")
        setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
    }
}

private fun buildGson(builder: GsonBuilder.() -> GsonBuilder): Gson =
    builder(GsonBuilder())
        .serializeSpecialFloatingPointValues()
        .serializeNulls()
        .create()

fun getGson() = gsonLazy
