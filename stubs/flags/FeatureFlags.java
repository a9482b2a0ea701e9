// Stand-in: play-services-measurement's feature-flag supplier is an obfuscated internal, not public API.
package flags;

/** Supplies the measurement feature flags; off (false) outside Google Play services. */
public final class FeatureFlags {
    public interface Flags {
        Object value();
    }

    public interface Supplier {
        Flags get();
    }

    public static final Supplier supplier = () -> () -> Boolean.FALSE;
}
