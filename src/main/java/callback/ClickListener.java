/*
 * Adapts View.OnClickListener to ClickHandler by passing the clicked view together with the
 * sourceId fixed at construction, so one handler can serve several views and tell them apart.
 */
package callback;

import android.view.View;

/** Generated-style click callback: passes each click to the binding with this callback's id. */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
