package callback;

import androidx.databinding.adapters.SearchViewBindingAdapter;

/** Generated-style query-submit callback: a submitted search text goes to the binding's text handler. */
public final class TextChangeListener implements SearchViewBindingAdapter.OnQueryTextSubmit {
    final TextChangeHandler mListener;

    public TextChangeListener(TextChangeHandler listener) {
        mListener = listener;
    }

    @Override
    public boolean onQueryTextSubmit(String callbackArg_0) {
        return mListener.onQueryTextChange(callbackArg_0);
    }

    public interface TextChangeHandler {
        boolean onQueryTextChange(String callbackArg_0);
    }
}
