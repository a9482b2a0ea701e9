/*
 * Turns an object into JSON text with a JsonConfig: each call builds a new JsonValueWriter from
 * the config's current maps, fallback and skipNulls, encodes the value and flushes the output.
 */
package app.encoding;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class JsonEncoderAdapter implements com.google.firebase.encoders.DataEncoder
{
    public final JsonConfig config;

    public JsonEncoderAdapter(JsonConfig config) {
        this.config = config;
    }

    @Override
    public String encode(Object object) {
        StringWriter writer = new StringWriter();
        try {
            // Only this String-returning path swallows IOException; the Writer overload passes it
            // on to its caller.
            encode(object, writer);
        } catch (IOException ignored) {
            // Writing to a StringWriter does not fail.
        }
        return writer.toString();
    }

    @Override
    public void encode(Object object, Writer writer) throws IOException {
        JsonConfig jsonConfig = this.config;
        JsonValueWriter valueWriter = new JsonValueWriter(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.skipNulls);
        valueWriter.encodeValue(object);
        valueWriter.ensureActive();
        // Flushes but never closes, so the caller keeps ownership of the Writer.
        valueWriter.writer.flush();
    }
}
