/*
 * Adapts CompoundButton.OnCheckedChangeListener to CheckedCallback. The button is dropped, and the
 * new checked state goes to the callback with the sourceId fixed at construction, so one callback
 * can serve several buttons and tell them apart by id.
 */
package callback;

import android.widget.CompoundButton;

/** Generated-style checked-change callback: passes the new state to the binding with this callback's id. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback mListener;
    final int mSourceId;

    public CheckedChangeListener(CheckedCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_1);
    }

    public interface CheckedCallback {
        void onCheckedChanged(int sourceId, boolean callbackArg_0);
    }
}
