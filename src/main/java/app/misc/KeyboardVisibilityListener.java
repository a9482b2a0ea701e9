/*
 * Reports keyboard visibility to a Kotlin callback on every global layout pass, so the callback
 * may receive the same value many times.
 */
package app.misc;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1<Boolean, Unit> callback;

    public KeyboardVisibilityListener(View view, Function1<Boolean, Unit> function1) {
        this.view = view;
        this.callback = function1;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Function1<Boolean, Unit> function1 = this.callback;
        Resources resources = view.getResources();
        // Threshold in pixels, computed per call from the current resources. If it comes out as
        // 400, a root of 1920 and a view of 1400 differ by 520, which reports true.
        float dpToPxFloat = ViewExtensionsKt.dpToPxFloat(resources, 200.0f);
        // The keyboard counts as visible when the root view is more than 200dp taller than this view.
        function1.invoke(Boolean.valueOf(((float) view.getRootView().getHeight()) - ((float) view.getHeight()) > dpToPxFloat));
    }
}
