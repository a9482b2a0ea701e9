/*
 * Holds the encoder registry and options that JsonEncoderAdapter reads on every encode. The
 * constructor preregisters value encoders for String, Boolean and Date. JsonValueWriter receives
 * both maps and looks up a value by its exact runtime class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements EncoderConfig<JsonConfig>
{
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    /**
     * Each class sits in at most one of the two maps, because each registerEncoder overload
     * removes the key from the other. For example, registering an ObjectEncoder for String.class
     * drops the preset StringEncoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Both fields are read when a writer is created, so a change applies to later encode calls;
     * with skipNulls true, null fields are left out.
     */
    public UnsupportedTypeEncoder fallbackEncoder;
    public boolean skipNulls;

    public JsonConfig() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = UnsupportedTypeEncoder.FALLBACK;
        this.skipNulls = false;
        registerEncoder(String.class, StringEncoder.INSTANCE);
        registerEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerEncoder(Date.class, DATE_ENCODER);
    }

    @Override
    public <T> JsonConfig registerEncoder(Class<T> clazz, ObjectEncoder<? super T> objectEncoder) {
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    @Override
    public <T> JsonConfig registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
        this.valueEncoders.put(clazz, encoder);
        this.objectEncoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder
    {
        public static final SimpleDateFormat FORMAT;

        static {
            // The pattern gives milliseconds and a literal Z; the UTC zone is set during class
            // initialization, before any encode can use FORMAT.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = dateFormat;
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Object value, Object target) throws IOException {
            ((ValueEncoderContext) target).add(FORMAT.format((Date) value));
        }
    }
}
