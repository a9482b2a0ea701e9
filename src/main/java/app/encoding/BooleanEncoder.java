/*
 * Writes a Boolean as a JSON true or false through the value context; JsonConfig registers
 * INSTANCE for Boolean.class.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder
{
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void encode(Object flag, Object target) throws IOException {
        Boolean value = (Boolean) flag;
        ValueEncoderContext context = (ValueEncoderContext) target;
        JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
        // Unboxing is safe on the JsonValueWriter path, which writes null itself before any value
        // encoder runs.
        context.add(value);
    }
}
