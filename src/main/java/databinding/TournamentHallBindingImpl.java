/*
 * Binds a tournament hall screen to its view model. The loading LiveData drives a loading view.
 * The tournament tables LiveData sets a table count text, or an empty-string resource when there
 * are no tables. The view model setter sets bit 4, invalidateAll sets bit 8, and the two LiveData
 * set bits 1 and 2 through onFieldChange. executeBindings clears the flags under the lock and
 * re-reads only the LiveData whose masks match the pending bits.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class TournamentHallBindingImpl extends app.databinding.TournamentHallBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 loading, 2 tables, 4 view model, 8 full refresh. Bits 16 and 32 are added only
     * during executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.recycleView, 2);
        VIEW_IDS.put(R.id.empty_group, 3);
        VIEW_IDS.put(R.id.empty_image, 4);
        VIEW_IDS.put(R.id.empty_text, 5);
    }

    public TournamentHallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for six positions: 0 loading view and 1 count text carry expressions, and 2 to 5
        // are placed by VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding position
    private TournamentHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only contentLayout and tablesCountText have their tags cleared; the group and recycler
        // view are found through VIEW_IDS.
        super(bindingComponent, root, (Group) bindings[3], (CircleLoading) bindings[0], (MaterialTextView) bindings[1], (RecyclerView) bindings[2]);
        this.contentLayout.setTag(null);
        this.tablesCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TournamentDetailsHallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean loadingValue;
        int count;
        boolean hasTables;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TournamentDetailsHallViewModel viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 (8|4|1) re-reads loading and mask 14 (8|4|2) re-reads the tables, so a
            // change in one LiveData leaves the other unread.
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                // Ties observation slot 0 to the loading LiveData so its changes reach
                // onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, loading);
                loadingValue = loading != null ? loading.getValue() : null;
            } else {
                loadingValue = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<ArrayList<TournamentInfoGamesResponse>> tournamentTables = viewModel != null ? viewModel.getTournamentTables() : null;
                updateLiveDataRegistration(1, tournamentTables);
                // A null view model, LiveData or list all count as zero tables.
                ArrayList<TournamentInfoGamesResponse> tables = tournamentTables != null ? tournamentTables.getValue() : null;
                if (tables != null) {
                    count = tables.size();
                } else {
                    count = 0;
                }
                hasTables = count != 0;
                if ((14 & dirtyFlags) != 0) {
                    // Bit 32 asks for the formatted count text below.
                    if (hasTables) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            } else {
                count = 0;
                hasTables = false;
            }
        } else {
            loadingValue = null;
            count = 0;
            hasTables = false;
        }
        // Example: a list of 3 sets bit 32 and formats 3 into tournament_hall_tables. An empty
        // list leaves bit 32 clear, so data is null and data2 takes the empty_string resource
        // instead.
        String data = (dirtyFlags & 32) != 0 ? this.tablesCountText.getResources().getString(R.string.tournament_hall_tables, Integer.valueOf(count)) : null;
        String data2 = (dirtyFlags & 14) != 0 ? hasTables ? data : this.tablesCountText.getResources().getString(R.string.empty_string) : null;
        if ((dirtyFlags & 13) != 0) {
            // The loading value, null without a view model, is passed to showLoading on
            // contentLayout.
            ViewBindingAdaptersKt.showLoading(this.contentLayout, loadingValue);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tablesCountText, data2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces pending bits; every mask in executeBindings includes 8, so all
            // views refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is tables; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelTournamentTables((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0 sets the bit. Returning true reports the change as relevant so a rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTournamentTables(LiveData<ArrayList<TournamentInfoGamesResponse>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, the id setViewModel notifies with, is accepted.
        if (81 == variableId) {
            setViewModel((TournamentDetailsHallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
