/*
 * Reads query results from an Android Cursor, with the mapping chosen by the kind set at
 * construction, and separately reports the app's installer package name. apply reads kind 1 as a
 * single long, kind 2 as a list of TransportContext objects and every other kind as one
 * concatenated byte array. Each branch advances the cursor with moveToNext from its current
 * position and never closes it. extract ignores kind.
 */
package app.game;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;

public final class CursorMapper implements LibraryVersionComponent.VersionExtractor
{
    public static final CursorMapper CURSOR_LONG = new CursorMapper(1);
    public static final CursorMapper CURSOR_ITEMS = new CursorMapper(2);
    /**
     * Kinds 0, 3 and 4 have no case in apply, so all three concatenate blobs.
     */
    public static final CursorMapper CURSOR_BLOB = new CursorMapper(0);
    public static final CursorMapper CURSOR_CONTEXT = new CursorMapper(3);
    public static final CursorMapper CURSOR_DEFAULT = new CursorMapper(4);

    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        switch (this.kind) {
            case 1: {
                Cursor c = (Cursor) input;
                Encoding encoding = Encoding.of("proto");
                // Only the next row is read; a cursor with no rows left yields 0L.
                if (c.moveToNext())
                    return c.getLong(0);

                return 0L;
            }
            case 2: {
                Cursor c = (Cursor) input;
                Encoding encoding = Encoding.of("proto");
                List l = new ArrayList();
                // One event per row: column 1 string, column 2 int mapped to a priority, column 3
                // Base64 text.
                while (c.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(c.getString(1));
                    Priority priority = PriorityMapping.valueOf(c.getInt(2));
                                        builder.setPriority(priority);
                    String payload = c.getString(3);
                    byte[] bytes = null;
                    // A null text column leaves extras null rather than an empty array.
                    if (payload != null)
                        bytes =
                                Base64.decode(payload, 0);
                    builder.setExtras(bytes);
                    l.add(builder.build());
                }
                return l;
            }
        }
        // All other kinds concatenate the blobs of the first column.
        Cursor c = (Cursor) input;
        Encoding encoding = Encoding.of("proto");
        List l = new ArrayList();
        // The first pass collects every blob and sums the lengths, so the result can be allocated
        // once at the exact size.
        int size = 0;
        byte[] bytes;
        while (c.moveToNext()) {
            bytes = c.getBlob(0);
            l.add(bytes);
            size += bytes.length;
        }
        bytes = new byte[size];
        int index = 0;
        // Chunks are copied end to end in row order; for example, blobs of 3 and 5 bytes give 8
        // bytes, with the second starting at index 3. No rows give an empty array.
        for (int i = 0; i < l.size(); i++) {
            byte[] chunk = (byte[]) l.get(i);
            System.arraycopy(chunk, 0, bytes, index, chunk.length);
            index += chunk.length;
        }
        return bytes;
    }

    @Override
    public String extract(Object input) {
        Context context = (Context) input;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c"; with no recorded
        // installer the result is the empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }
}
