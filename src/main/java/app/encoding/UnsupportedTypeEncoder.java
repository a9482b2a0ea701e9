package app.encoding;

import com.google.firebase.encoders.EncodingException;

import i8.g_2;

/**
 * Installed as the fallback for types with no registered encoder.
 */
public final class UnsupportedTypeEncoder implements f8.d_2
{
    public static final UnsupportedTypeEncoder FALLBACK = new UnsupportedTypeEncoder(0);
    public static final UnsupportedTypeEncoder FALLBACK_NULL = new UnsupportedTypeEncoder(1);

    public final int kind;

    public UnsupportedTypeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object object, Object target) {
        switch (kind) {
            case 0: {
                f8.e objectEncoderContext = (f8.e) target;
                JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
                throw new EncodingException(android.support.v4.media.c_2.l("Couldn't find encoder for type ").append(object.getClass().getCanonicalName()).toString());
            }
            default: {
                f8.e objectEncoderContext = (f8.e) target;
                UnsupportedTypeEncoder fallback = g_2.a_2.d;
                throw new EncodingException(android.support.v4.media.c_2.l("Couldn't find encoder for type ").append(object.getClass().getCanonicalName()).toString());
            }
        }
    }
}
