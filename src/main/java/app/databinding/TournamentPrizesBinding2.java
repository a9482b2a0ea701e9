/*
 * Binds a tournament prizes screen to a TournamentDetailsPrizesViewModel. Its loading LiveData
 * drives the loading indicator, and its prize-count LiveData drives the text of emptyText. Setting
 * the view model marks bit 0x4; executeBindings then reads both LiveData objects, registers
 * observers on them in slots 0 and 1, and applies their current values. Later LiveData updates
 * come back through onFieldChange, which marks bit 0x1 or 0x2 so the next pass refreshes only the
 * view that depends on that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentPrizesBinding2 extends TournamentPrizesBindingBase {

    /**
     * The recycler view and empty group have ids but no binding expressions, so mapBindings places
     * them by id; loading and emptyText take slots 0 and 1 from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.empty_group, 3);
        sViewsWithIds.put(R.id.empty_image, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }
    // dirty flag: 0x1 viewModel.loading, 0x2 viewModel.tournamentPrizesCount, 0x4 viewModel, 0x8 initial binding
    public long dirtyFlags = -1L;
    public TournamentPrizesBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots, filled from binding tags and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TournamentPrizesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Group) bindings[3]
            , (CircleLoading) bindings[0]
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.loading.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x8 alone satisfies every mask in executeBindings, so the first pass reads both LiveData
        // values and registers observers on them.
        synchronized(this) {
                dirtyFlags = 0x8L;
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

    /**
     * Marks 0x4, which sits in both the 0xd and 0xe masks, so both LiveData registrations are
     * redone against the new view model.
     */
    @Override
    public final void setViewModel(TournamentDetailsPrizesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration: 0 is loading and 1 is
     * the prize count; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTournamentPrizesCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the parent binding that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTournamentPrizesCount(LiveData<Integer> ViewModelTournamentPrizesCount, int fieldId) {
        // Same handling for the prize-count observer, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an observer firing during this pass
        // sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loading != null ? viewModel.loading.getValue() : null
        Boolean viewModelLoadingJavaLangObjectNullViewModelLoadingGetValue = null;
        // viewModel.loading
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.tournamentPrizesCount.getValue()
        Integer viewModelTournamentPrizesCountGetValue = null;
        // viewModel.tournamentPrizesCount.getValue() != null
        boolean viewModelTournamentPrizesCountGetValueJavaLangObjectNull = false;
        TournamentDetailsPrizesViewModel viewModel = this.mViewModel;
        // viewModel.tournamentPrizesCount
        LiveData<Integer> viewModelTournamentPrizesCount = null;

        // 0xf is any of the four bits; 0xd is loading, view model or initial, and 0xe is count,
        // view model or initial.
        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registration runs even when the LiveData is null, which drops any
                        // observer left in slot 0 from a previous view model.
                        updateLiveDataRegistration(0, viewModelLoading);

                        if(viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingJavaLangObjectNullViewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                }
                if((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tournamentPrizesCount
                            viewModelTournamentPrizesCount = viewModel.getTournamentPrizesCount();
                        }
                        // Same registration for slot 1, so the count observer always follows the
                        // current view model.
                        updateLiveDataRegistration(1, viewModelTournamentPrizesCount);

                        if(viewModelTournamentPrizesCount != null) {
                            // read viewModel.tournamentPrizesCount.getValue()
                            viewModelTournamentPrizesCountGetValue = viewModelTournamentPrizesCount.getValue();
                        }

                    // viewModel.tournamentPrizesCount.getValue() != null
                    viewModelTournamentPrizesCountGetValueJavaLangObjectNull = ((viewModelTournamentPrizesCountGetValue) != (null));
                    // Local bit 0x20 marks a non-null count and gates the formatted string below;
                    // 0x10 marks a null count.
                    if(viewModelTournamentPrizesCountGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // emptyText.getResources().getString(R.string.tournament_prizes, viewModel.tournamentPrizesCount.getValue())
        String emptyTextGetResourcesGetStringR_stringTournamentPrizesViewModelTournamentPrizesCountGetValue = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // For example, a count of 3 is passed as the format argument of
            // R.string.tournament_prizes.
            emptyTextGetResourcesGetStringR_stringTournamentPrizesViewModelTournamentPrizesCountGetValue = emptyText.getResources().getString(R.string.tournament_prizes, viewModelTournamentPrizesCountGetValue);
        }
        String javaLangStringViewModelTournamentPrizesCountGonEmptyStringToStringEmptyTo = null;
        // With no view model, no LiveData or no value yet, the text falls back to
        // R.string.empty_string.
        if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.tournamentPrizesCount.getValue() != null ? emptyText.getResources().getString(R.string.tournament_prizes, viewModel.tournamentPrizesCount.getValue()) : emptyText.getResources().getString(R.string.empty_string)
                javaLangStringViewModelTournamentPrizesCountGonEmptyStringToStringEmptyTo = ((viewModelTournamentPrizesCountGetValueJavaLangObjectNull) ? (emptyTextGetResourcesGetStringR_stringTournamentPrizesViewModelTournamentPrizesCountGetValue) : (emptyText.getResources().getString(R.string.empty_string)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading flag is passed as a Boolean that is null when the view model, its
            // LiveData or its value is missing.
            ViewBindingAdaptersKt.showLoading(this.loading, viewModelLoadingJavaLangObjectNullViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, javaLangStringViewModelTournamentPrizesCountGonEmptyStringToStringEmptyTo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 81 routes to setViewModel; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (81 == variableId) {
            setViewModel((TournamentDetailsPrizesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
