// Stand-in: play-services-measurement's current flag source is an obfuscated internal, not public API.
package measurement;

/** Holds the flag source in use; none outside Google Play services. */
public final class FlagSources {
    public static FlagSource current = null;
}
