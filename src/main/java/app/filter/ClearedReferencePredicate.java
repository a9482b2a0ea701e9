/*
 * Predicate that accepts a ReferenceTracker holder exactly when its reference's get() returns
 * null, meaning the referent is gone; INSTANCE is a ready shared instance.
 */
package app.filter;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ClearedReferencePredicate implements Predicate {

    public static final ClearedReferencePredicate INSTANCE = new ClearedReferencePredicate();

    @Override
    public final boolean test(Object item) {
        ReferenceTracker.ReferenceHolder it = (ReferenceTracker.ReferenceHolder) item;
        Intrinsics.checkNotNullParameter(it, "it");
        return (it.reference.get() == null);
    }

}
