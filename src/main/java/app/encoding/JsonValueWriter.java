/*
 * Streams Java values as JSON through an android.util.JsonWriter and serves as both the object
 * context and the value context handed to encoders. encodeValue picks the JSON form by checking
 * null, Number, arrays, Collection and Map first, then the object-encoder map, the value-encoder
 * map, Enum and finally the fallback encoder. Registered encoders call back into the add methods,
 * which write into the same stream, so nesting comes from recursion rather than from child
 * contexts. Named writes of boxed or object values go through encodeField, which applies the
 * skipNulls rule.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext
{
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean skipNulls;
    /**
     * ensureActive throws IllegalStateException once this is false; the field is public, and this
     * class never sets it itself.
     */
    public boolean active = true;

    /**
     * The maps are kept by reference, so encoders registered on the config later still reach a
     * writer that already exists.
     */
    public JsonValueWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> tree, Map<Class<?>, ValueEncoder<?>> leafValue, ObjectEncoder<Object> fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = tree;
        this.valueEncoders = leafValue;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.getName();
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.getName();
        ensureActive();
        this.writer.name(name);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object field values go through encodeField, so skipNulls and the full type dispatch
        // apply.
        return encodeField(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return encodeField(name, value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        // The primitive is boxed here, so it takes encodeValue's Number branch; for example, 2.5
        // is written as the name followed by 2.5.
        return encodeField(name, value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return encodeField(name, value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return encodeField(name, value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return encodeField(name, value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return encodeField(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return encodeField(field.getName(), value);
    }

    /**
     * This writer keeps no child contexts, so inline and nested objects are not written.
     */
    @Override
    public ObjectEncoderContext inline(Object value) {
        throw new EncodingException("Inline objects are not supported by this writer.");
    }

    @Override
    public ObjectEncoderContext nested(String name) {
        throw new EncodingException("Nested objects are not supported by this writer.");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) {
        throw new EncodingException("Nested objects are not supported by this writer.");
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        // Bare primitives are boxed and come out through the Number branch as plain JSON numbers
        // with no name.
        return encodeValue(value);
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        return encodeValue(value);
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        return encodeValue(value);
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        return encodeValue(value);
    }

    @Override
    public ValueEncoderContext add(byte[] bytes) throws IOException {
        // A byte array becomes one Base64 string, and a null array becomes JSON null.
        return encodeValue(bytes);
    }

    public void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The order of checks matters: Number, arrays, Collection and Map are tested before any
     * registered encoder, so an encoder registered for an Integer or an ArrayList subclass is
     * never consulted.
     */
    public JsonValueWriter encodeValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }
        boolean isArray = obj.getClass().isArray();
        if (isArray) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                // Bytes are written as one Base64 string rather than as an array of numbers; for
                // example, {1,2,3} becomes AQID.
                this.writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int i = 0 ; ; i++) {
                    int[] ints = (int[]) obj;
                    if (i >= ints.length) {
                        break;
                    }
                    // Each element is widened to long to use JsonWriter's long overload; the
                    // digits written are the same.
                    writer.value((long) ints[i]);
                }
            } else if (obj instanceof long[]) {
                for (int i = 0 ; ; i++) {
                    long[] longs = (long[]) obj;
                    if (i >= longs.length) {
                        break;
                    }
                    ensureActive();
                    writer.value(longs[i]);
                }
            } else if (obj instanceof double[]) {
                for (int i = 0 ; ; i++) {
                    double[] doubles = (double[]) obj;
                    if (i >= doubles.length) {
                        break;
                    }
                    writer.value(doubles[i]);
                }
            } else if (obj instanceof boolean[]) {
                for (int i = 0 ; ; i++) {
                    boolean[] booleans = (boolean[]) obj;
                    if (i >= booleans.length) {
                        break;
                    }
                    writer.value(booleans[i]);
                }
            } else if (obj instanceof Number[]) {
                for (int i = 0 ; ; i++) {
                    Number[] numbers = (Number[]) obj;
                    if (i >= numbers.length) {
                        break;
                    }
                    // Elements go back through encodeValue, so a null slot is written as JSON
                    // null.
                    encodeValue(numbers[i]);
                }
            } else {
                for (int i = 0 ; ; i++) {
                    Object[] objects = (Object[]) obj;
                    if (i >= objects.length) {
                        break;
                    }
                    // Other object arrays recurse element by element, so nested arrays, maps and
                    // registered types inside them are handled the same way.
                    encodeValue(objects[i]);
                }
            }
            this.writer.endArray();
            return this;
        }
        // The collection's iteration order sets the JSON array order; a HashSet, for example,
        // gives no fixed order.
        if (obj instanceof Collection) {
            this.writer.beginArray();
            Iterator<Object> it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            this.writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            this.writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // The key is cast to String. Any other key type fails the cast and is rethrown
                    // as an EncodingException naming the key and its class, so a map with key 1
                    // throws instead of writing.
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return this;
        }
        // Lookup uses the exact runtime class, so an encoder registered for a supertype or an
        // interface does not match a subclass instance.
        ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            // The object encoder only adds members; this writer opens and closes the braces around
            // them.
            this.writer.beginObject();
            objectEncoder.encode(obj, this);
            this.writer.endObject();
            return this;
        }
        ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // A value encoder writes a single value with no braces; DateEncoder, for example, adds
            // one formatted string.
            valueEncoder.encode(obj, this);
            return this;
        } else if (obj instanceof Enum) {
            // An enum with no registered encoder is written as its constant name.
            String name = ((Enum) obj).name();
            ensureActive();
            this.writer.value(name);
            return this;
        } else {
            ObjectEncoder<Object> fallback = this.fallbackEncoder;
            // The fallback is wrapped in braces like an object encoder; with the default config it
            // throws an EncodingException naming the class.
            this.writer.beginObject();
            fallback.encode(obj, this);
            this.writer.endObject();
            return this;
        }
    }

    /**
     * Writes one named member. With skipNulls true, a null value writes nothing at all, not even
     * the name; with it false, the name is followed by null. For example, ("a", null) gives either
     * nothing or "a":null.
     */
    public JsonValueWriter encodeField(String fieldName, Object value) throws IOException {
        if (skipNulls) {
            if (value == null) {
                return this;
            }
            ensureActive();
            writer.name(fieldName);
            return encodeValue(value);
        }
        ensureActive();
        writer.name(fieldName);
        // Null is written here directly; encodeValue would write the same null.
        if (value == null) {
            writer.nullValue();
            return this;
        }
        return encodeValue(value);
    }
}
