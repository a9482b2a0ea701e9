// Stand-in: play-services-measurement's flag reader is an obfuscated internal type, not public API.
package measurement;

/** Reads one measurement flag. */
public interface FlagReader {
    Object get();
}
