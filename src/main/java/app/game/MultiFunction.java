/*
 * Groups small callbacks in one class. apply chooses its behavior by the kind fixed at
 * construction: it turns a timeout cause into a SynchronizationException, reports whether a cursor
 * has another row, or serializes an event to bytes. b and then ignore kind; b names the device
 * form factor from package manager features.
 */
package app.game;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class MultiFunction
        implements g5.r_2.a_2, u8.f_2.a_2, o6.a_2, v4.e
{
    /**
     * Any kind other than 1 or 2 runs apply's serializing default branch, whatever the constant is
     * called.
     */
    public static final MultiFunction TIMEOUT_WRAP = new MultiFunction(1);
    public static final MultiFunction CURSOR_HAS_NEXT = new MultiFunction(2);
    public static final MultiFunction ENCODE_BYTES = new MultiFunction(3);
    public static final MultiFunction DEVICE_TYPE = new MultiFunction(4);
    public static final MultiFunction EMPTY_RESULT = new MultiFunction(5);

    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 1: {
                Throwable exception = (Throwable) input;
                v4.b_2 encoding = g5.r_2.u;
                throw new SynchronizationException("Timed out while trying to open db.", exception);
            }
            case 2: {
                Cursor c = (Cursor) input;
                // Each call advances the cursor by one row.
                return c.moveToNext();
            }
            default: {
                t8.b_2 logEvent = (t8.b_2) input;
                Objects.requireNonNull(logEvent);
                i8.g_2 encoder = s8.v_2.a;
                Objects.requireNonNull(encoder);
                // Output collects in memory and is returned as a new byte array; a null event
                // fails requireNonNull before this point.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try {
                    encoder.a(logEvent, buffer);
                } catch (IOException e) {
                    // Writing to an in-memory stream does not fail.
                }
                return buffer.toByteArray();
            }
        }
    }

    @Override
    public String b(Object input) {
        Context context = (Context) input;
        int sdkInt = Build.VERSION.SDK_INT;
        // The first match wins, so a device reporting both television and watch features gives tv.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // Automotive is checked only from API 23 and embedded only from API 26; below those
        // levels, or with no match, the result is the empty string.
        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object then(o6.g_2 task) {
        Object value = s8.m_2.b;
        // Returns the Integer 403 for any task.
        return 403;
    }
}
