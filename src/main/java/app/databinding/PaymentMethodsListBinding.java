/*
 * Binds the payment-method search screen of the payment history filter: a toolbar, a search view
 * and a list. Two listener objects created in the constructor call back into onClick and
 * onQueryTextChange. These read mFilterViewModel at event time, so the view model can be set or
 * replaced after the listeners are attached. The setters mark dirty bits and request a rebind.
 * executeBindings attaches the toolbar listener, title and query listener on the first pass, and
 * copies the query into the search view's hint whenever the query changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import callback.QueryTextListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentHistoryFilterViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for the history filter's payment methods list; it relays toolbar clicks and search text changes
 * to the filter view model.
 */
public final class PaymentMethodsListBinding extends PaymentMethodsListBindingBase implements ClickListener.ClickHandler, QueryTextListener.QueryTextHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id-only mapping; the root, toolbar and search view are bound views
        // at indices 0 to 2.
        sViewsWithIds.put(R.id.list, 3);
    }
    // dirty flag: 0x1 searchQuery, 0x2 filterViewModel, 0x4 initial binding
    public long dirtyFlags = -1L;
    // views
    public final MaterialToolbar toolbar;
    // listeners
    public final ClickListener navigateUpListener;
    public final QueryTextListener queryTextListener;

    public PaymentMethodsListBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped, so bindings holds indices 0 to 3 and index 3 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentMethodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The toolbar is the only mapped view this class keeps itself; the list and search view go
        // to the superclass, and the root is only tag-cleared.
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.searchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.navigateUpListener = new ClickListener(this, 1);
        // 1 and 2 are the source ids given to the two listeners. onClick does not check its
        // sourceId, so every click it receives navigates up.
        this.queryTextListener = new QueryTextListener(this, 2);
        // Sets only the initial-binding flag, so the first executeBindings attaches the toolbar
        // listener, title and query listener once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, which clears any pending setter flags; the setter
                // values are still applied because the 0x4 pass covers them.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSearchQuery(String SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            // Example: setSearchQuery alone gives flags 0x1. Then 0x1 & 0x4 is 0, so the listeners
            // are not re-attached, but 0x1 & 0x5 is non-zero, so the hint changes to the new
            // query.
            dirtyFlags |= 0x1L;
        }
        // The number is the generated property id for searchQuery, and listeners observing this
        // binding are notified under that id.
        notifyPropertyChanged(72);
        requestRebind();
    }
    @Override
    public final void setFilterViewModel(PaymentHistoryFilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Example: setFilterViewModel alone gives flags 0x2, which matches neither mask, so
            // the pass changes no view. The new model takes effect on the next click or query
            // change because the listeners read the field at that moment.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel filterViewModel = this.mFilterViewModel;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        // Held as BaseViewModel since only navigateUp is called. Reading the field once means the
        // null check and the call see the same object.
        if (filterViewModelJavaLangObjectNull) {
            // A click that arrives before a view model is set is dropped.
            filterViewModel.navigateUp();
        }
    }
    /**
     * Returns false when no view model is set; otherwise it passes back the view model's own
     * result.
     */
    @Override
    public final boolean onQueryTextChange(String query) {
        // localize variables for thread safety
        PaymentHistoryFilterViewModel filterViewModel = this.mFilterViewModel;
        // filterViewModel != null ? filterViewModel.onQueryTextChanged(query) : false
        return ((filterViewModel) != (null)) ? (filterViewModel.onQueryTextChanged(query)) : (false);
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock so a setter racing this pass marks a
        // fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchQuery
        String searchQuery = this.mSearchQuery;
        // (dirtyFlags & 0x5L) != 0
        boolean dirtyFlagsAndL = (dirtyFlags & 0x5L) != 0;

        // Listeners and title do not depend on any variable, so they are bound only on the first
        // or a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdaptersKt.bindNavigationItemClicked(this.toolbar, navigateUpListener);
            ViewBindingAdaptersKt.bindTitle(this.toolbar, toolbar.getResources().getString(R.string.payment_method));
            // Attached only on the initial or full pass, so one listener instance serves until the
            // next invalidateAll.
            ViewBindingAdaptersKt.bindQueryTextChange(this.searchView, null, queryTextListener);
        }
        // 0x5 covers a searchQuery change or the initial pass; a filterViewModel change alone does
        // not touch the hint.
        if (dirtyFlagsAndL) {
            // 0x5 includes the initial bit, so the hint is set on the first pass even if no query
            // was given, in which case it is null. setQueryHint changes only the hint and not the
            // typed text.
            this.searchView.setQueryHint(searchQuery);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setSearchQuery((String) variable);
        }
        else if (81 == variableId) {
            // A value of the wrong type for id 81 throws ClassCastException rather than returning
            // false.
            setFilterViewModel((PaymentHistoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
