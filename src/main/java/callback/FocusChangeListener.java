/*
 * Adapts View.OnFocusChangeListener to FocusChangeHandler. The view is dropped, and only whether
 * it gained focus goes on, with the sourceId fixed at construction so one handler can tell several
 * views apart.
 */
package callback;

import android.view.View;

/** Generated-style focus-change callback: passes the focus state to the binding with this callback's id. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    final FocusChangeHandler mListener;
    final int mSourceId;

    public FocusChangeListener(FocusChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener.onFocusChange(mSourceId, callbackArg_1);
    }

    public interface FocusChangeHandler {
        void onFocusChange(int sourceId, boolean callbackArg_0);
    }
}
