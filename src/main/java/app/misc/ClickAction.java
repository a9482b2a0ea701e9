/*
 * Adapts a Kotlin no-argument function to a View click listener, running it once per click; the
 * clicked view is not passed on.
 */
package app.misc;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements View.OnClickListener {

    /**
     * Chooses the branch taken in onClick; 0 and every other value invoke the same action.
     */
    public final int kind;
    public final Function0<Unit> action;

    public ClickAction(Function0<Unit> function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run the action.
        switch (this.kind) {
            case 0 -> action.invoke();
            default -> action.invoke();
        }
    }
}
