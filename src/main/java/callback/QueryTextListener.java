/*
 * Adapts the data-binding OnQueryTextChange interface to QueryTextHandler and returns the
 * handler's answer unchanged. In SearchView terms, true means the change was handled, and false
 * leaves the SearchView its default suggestion behaviour.
 */
package callback;

import androidx.databinding.adapters.SearchViewBindingAdapter;

/** Generated-style query-text callback: each change of the search text goes to the binding. */
public final class QueryTextListener implements SearchViewBindingAdapter.OnQueryTextChange {
    final QueryTextHandler mListener;
    final int mSourceId;

    public QueryTextListener(QueryTextHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onQueryTextChange(String callbackArg_0) {
        return mListener.onQueryTextChange(callbackArg_0);
    }

    public interface QueryTextHandler {
        boolean onQueryTextChange(String callbackArg_0);
    }
}
