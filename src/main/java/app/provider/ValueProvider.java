/*
 * Hands out a value obtained from a caller-supplied, no-argument Supplier.
 */
package app.provider;

public interface ValueProvider
{
    <T> T provide(Supplier<T> supplier);

    interface Supplier<T>
    {
        T get();
    }
}
