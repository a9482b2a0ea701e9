/*
 * Adapts a Kotlin function to a dialog button listener; it runs on any button press, since neither
 * the dialog nor the button index is checked.
 */
package app.misc;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> confirm;

    public ConfirmClickListener(Function0<Unit> function0) {
        this.confirm = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> function0 = this.confirm;
        function0.invoke();
    }
}
