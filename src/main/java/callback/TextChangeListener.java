/*
 * Adapts the data-binding OnQueryTextSubmit interface to TextChangeHandler, with no source id. The
 * handler's boolean is returned unchanged: true means the submit was handled, and false lets the
 * SearchView apply its default action.
 */
package callback;

import androidx.databinding.adapters.SearchViewBindingAdapter;

/** Generated-style query-submit callback: a submitted search text goes to the binding's submit handler. */
public final class TextChangeListener implements SearchViewBindingAdapter.OnQueryTextSubmit {
    final TextChangeHandler mListener;

    public TextChangeListener(TextChangeHandler listener) {
        mListener = listener;
    }

    @Override
    public boolean onQueryTextSubmit(String callbackArg_0) {
        return mListener.onQueryTextSubmit(callbackArg_0);
    }

    public interface TextChangeHandler {
        boolean onQueryTextSubmit(String callbackArg_0);
    }
}
