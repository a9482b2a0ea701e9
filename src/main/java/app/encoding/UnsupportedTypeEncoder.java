/*
 * Fallback object encoder that always fails: both instances throw an EncodingException naming the
 * value's runtime class. JsonConfig starts with FALLBACK, and JsonValueWriter calls it for any
 * value that no earlier check or registered encoder handled.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements ObjectEncoder
{
    public static final UnsupportedTypeEncoder FALLBACK = new UnsupportedTypeEncoder(0);
    public static final UnsupportedTypeEncoder FALLBACK_NULL = new UnsupportedTypeEncoder(1);

    public final int kind;

    public UnsupportedTypeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object object, Object target) {
        // Both branches throw the same message, for example "Couldn't find encoder for type"
        // followed by the canonical name. getCanonicalName returns null for anonymous and local
        // classes, so the message then ends in null.
        switch (kind) {
            case 0: {
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
                JsonConfig.DateEncoder dateEncoder = JsonConfig.DATE_ENCODER;
                throw new EncodingException(new StringBuilder("Couldn't find encoder for type ").append(object.getClass().getCanonicalName()).toString());
            }
            default: {
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
                UnsupportedTypeEncoder fallback = FALLBACK_NULL;
                throw new EncodingException(new StringBuilder("Couldn't find encoder for type ").append(object.getClass().getCanonicalName()).toString());
            }
        }
    }
}
