package app.encoding;

import f8.g_2;

import java.io.IOException;

public final class BooleanEncoder implements f8.f_2
{
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void encode(Object flag, Object target) throws IOException {
        Boolean value = (Boolean) flag;
        g_2 context = (g_2) target;
        JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
        // With a JsonValueWriter target this writes a bare JSON boolean, not an object.
        context.e(value);
    }
}
