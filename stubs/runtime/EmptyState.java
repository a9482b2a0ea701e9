// Stand-in: kotlinx.coroutines' Empty job state is package-private, not public API.
package runtime;

/** A job state with no handlers, active or not. */
public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }
}
