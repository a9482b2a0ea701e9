/*
 * Runs a Kotlin callback when an editor action with id 6 arrives; all other action ids are
 * ignored.
 */
package app.misc;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final Function0<Unit> callback;

    public EditorActionAdapter(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Function0<Unit> function0 = this.callback;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            return false;
        }
        function0.invoke();
        // Both paths return false, so the action is never reported as consumed and the text view's
        // default handling still runs.
        return false;
    }
}
