/*
 * Writes a String as a JSON string through the value context; JsonConfig registers INSTANCE for
 * String.class.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder
{
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(Object str, Object target) throws IOException {
        String value = (String) str;
        ValueEncoderContext context = (ValueEncoderContext) target;
        JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
        // This reaches JsonValueWriter.add(String), which calls ensureActive before writing.
        context.add(value);
    }
}
