// Stand-in: play-services-measurement's flag source is an obfuscated internal type, not public API.
package measurement;

/** Where measurement flags are read from. */
public final class FlagSource {
}
