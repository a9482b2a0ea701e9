/*
 * Relays a ViewStub inflation to an optional Kotlin callback. It gives the callback the binding
 * proxy's root instead of the view argument.
 */
package app.misc;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InflateListener implements ViewStub.OnInflateListener {
    public final Function1<View, Unit> listener;
    public final ViewStubProxy binding;

    public InflateListener(Function1<View, Unit> function1, ViewStubProxy binding) {
        this.listener = function1;
        this.binding = binding;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        Function1<View, Unit> function1 = this.listener;
        ViewStubProxy inflate = this.binding;
        // With a null callback the inflation passes silently and the proxy is never read.
        if (function1 != null) {
            View root = inflate.getRoot();
            function1.invoke(root);
        }
    }
}
