package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Inserts a Size value into the mapping of the given Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param value a Size object, or null
 */
fun putSize(bundle: Bundle, key: String, value: Size?) {
    // A null value is stored under the key, replacing any earlier entry.
    bundle.putSize(key, value)
}

/**
 * Inserts a SizeF value into the mapping of the given Bundle, replacing
 * any existing value for the given key.  The value may be null.
 *
 * @param value a SizeF object, or null
 */
fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
    // Like putSize, a null value still occupies the key.
    bundle.putSizeF(key, value)
}
