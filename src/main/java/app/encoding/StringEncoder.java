package app.encoding;

import f8.g_2;

import java.io.IOException;

public final class StringEncoder implements f8.f_2
{
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(Object str, Object target) throws IOException {
        String value = (String) str;
        g_2 context = (g_2) target;
        JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
        // With a JsonValueWriter target this writes a bare JSON string, not an object.
        context.d(value);
    }
}
