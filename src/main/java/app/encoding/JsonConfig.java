package app.encoding;

import f8.g_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements g8.b_2
{
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public UnsupportedTypeEncoder fallbackEncoder;
    public boolean skipNulls;

    /**
     * Defaults: String, Boolean and Date as value encoders, unknown types throw, and null fields
     * are written.
     */
    public JsonConfig() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = UnsupportedTypeEncoder.FALLBACK;
        this.skipNulls = false;
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    @Override
    public g8.b_2 a(Class clazz, f8.d_2 objectEncoder) {
        // Each class sits in only one map; the latest registration decides whether it is encoded
        // as an object or as a bare value.
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    public <T> JsonConfig registerValueEncoder(Class<T> clazz, f8.f_2<? super T> encoder) {
        this.valueEncoders.put(clazz, encoder);
        this.objectEncoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements f8.f_2
    {
        public static final SimpleDateFormat FORMAT;

        static {
            // Locale.US keeps the digits ASCII whatever the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = dateFormat;
            // The literal Z is correct only because the zone is UTC; without this line, local time
            // would be written marked as UTC.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Object value, Object target) throws IOException {
            ((g_2) target).d(FORMAT.format((Date) value));
        }
    }
}
