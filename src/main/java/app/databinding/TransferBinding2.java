/*
 * Binds a TransferViewModel to a transfer form: source and target fields, their balances, minimum,
 * maximum and fee rows, an amount input with state text, a loader and the transfer button. Each of
 * eight LiveData values gets a local field id and a dirty bit. When one changes, onFieldChange
 * sets its bit and executeBindings refreshes only the views tied to it. Replacing the view model,
 * or invalidating everything, reloads all values and re-registers the observers. The amount input
 * is two-way: edits flow back into the view model's amount through AmountWatcher, and the button
 * calls transfer on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.transfer.TransferViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.InputState;
import com.selvetia.belote.view.InfoItemView;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TransferBinding2 extends TransferBinding implements ClickListener.ClickHandler {

    /**
     * Views with ids but no binding expressions get slots 11 to 17 of the 18-slot mapped array,
     * and this class keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
        sViewsWithIds.put(R.id.transferInfo, 13);
        sViewsWithIds.put(R.id.transferFrom, 14);
        sViewsWithIds.put(R.id.balanceFrom, 15);
        sViewsWithIds.put(R.id.transferTo, 16);
        sViewsWithIds.put(R.id.balanceTo, 17);
    }

    // views
    @Nullable
    public final LoaderView mboundView1;

    /**
     * Installed once, during the first full bind, as the listener that the amount field's text
     * watcher reports to.
     */
    @NonNull
    public AmountWatcher amountCallback = new AmountWatcher();
    /**
     * Built in the constructor with this binding as handler and source id 1, then set on the
     * transfer button during full invalidation.
     */
    @NonNull
    public final ClickListener transferClickListener;

    /**
     * Bits 0x1 to 0x80 follow local field ids 0 to 7: enable button, loading, from, to, amount,
     * amount state, from balance and to balance. Bit 0x100 marks a new view model and 0x200 a full
     * invalidation. The value -1 marks everything dirty until invalidateAll sets 0x200.
     */
    public long dirtyFlags = -1L;

    public TransferBinding2(@NonNull final DataBindingComponent dataBindingComponent,
                            @NonNull final View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root,
                        18,
                        null,
                        sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private TransferBinding2(final DataBindingComponent dataBindingComponent,
                             final View root,
                             final Object[] bindings) {
        super(dataBindingComponent, root,
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7],
                (InfoItemView) bindings[2],
                (InfoItemView) bindings[1],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (MaterialButton) bindings[10],
                (InfoItemView) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[6]);

        this.balanceFrom.setTag(null);
        this.balanceTo.setTag(null);
        this.maxInfo.setTag(null);
        this.mboundView1 = (LoaderView) bindings[0];
        this.mboundView1.setTag(null);
        this.minInfo.setTag(null);
        this.stateView.setTag(null);
        this.amountInput.setTag(null);
        this.transferButton.setTag(null);
        this.feeInfo.setTag(null);
        this.transferFromET.setTag(null);
        this.transferToET.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The listener is created after the views are ready and before invalidateAll schedules the
        // first bind that attaches it.
        transferClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200 alone. Each read block tests its own bit together with 0x300, so this
            // bit still reloads every value. It is also the only bit that attaches the labels, the
            // watcher and the click listener.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int fieldId, @Nullable final Object object, final int fieldChangeId) {
        // Each local field id here maps to the LiveData registered under the same id in
        // executeBindings; returning true reports that the binding became dirty.
        switch (fieldId) {
            case 0:
                return onChangeViewModelEnableTransferButton((LiveData<Boolean>) object, fieldChangeId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldChangeId);
            case 2:
                return onChangeViewModelTransferFrom((MediatorLiveData<Integer>) object, fieldChangeId);
            case 3:
                return onChangeViewModelTransferTo((MediatorLiveData<Integer>) object, fieldChangeId);
            case 4:
                return onChangeViewModelAmount((MutableLiveData<String>) object, fieldChangeId);
            case 5:
                return onChangeViewModelAmountState((LiveData<InputState>) object, fieldChangeId);
            case 6:
                return onChangeViewModelFromBalance((LiveData<String>) object, fieldChangeId);
            case 7:
                return onChangeViewModelToBalance((LiveData<String>) object, fieldChangeId);
        }

        return false;
    }

    @Override
    public final void setViewModel(@Nullable final TransferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 makes every read block rerun, which also moves the LiveData observers to
            // the new view model's values; 81 is the id that setVariable routes here.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when the view model or a LiveData value is missing: false for the
        // button, 0 for the two integer ids, 0.0 for the fee and null for the texts.
        boolean viewModelEnableTransferButton = false;
        String transferFee1 = null;
        Double viewModelFee = 0.0d;
        int viewModelTransferFromViewModelTransferFromGet = 0;
        int viewModelTransferToViewModelTransferToGet = 0;
        String viewModelAmount = null;
        String viewModelMax = null;
        Boolean viewModelLoadingGet = null;
        InputState viewModelAmountStateGet = null;
        String viewModelMin = null;
        String viewModelFromBalanceGet = null;
        String viewModelToBalanceGet = null;
        String feePercentFormat = null;

        TransferViewModel viewModel = this.mViewModel;

        // 0x3ff covers all ten bits. Example: if only the amount LiveData changed, the flags are
        // 0x10, so only the 0x310 read block and the matching amountInput update below run.
        long l = dirtyFlags & 0x3ffL;
        if (l != 0) {
            // Tests l rather than dirtyFlags; because 0x301 lies inside 0x3ff, the result is the
            // same.
            if ((l & 0x301L) != 0) {
                // read viewModel.enableTransferButton
                final LiveData<Boolean> viewModelEnableTransferButton1 = viewModel != null ? viewModel.getEnableTransferButton() : null;
                // Registration observes this LiveData under local id 0. It moves the observer when
                // the view model supplies a different instance and drops it when the value is
                // null.
                updateLiveDataRegistration(0, viewModelEnableTransferButton1);

                // safeUnbox turns a missing LiveData or value into false, so the button is then
                // disabled.
                viewModelEnableTransferButton = safeUnbox(viewModelEnableTransferButton1 != null ? viewModelEnableTransferButton1.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.loading
                final LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoading);

                // Loading stays a nullable Boolean and is passed unconverted to the showLoading
                // adapter.
                viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.getValue() : null;
            }
            // Minimum, maximum and fee come from plain getters, not LiveData. They refresh only
            // when the view model is replaced or everything is invalidated, never on their own.
            if ((dirtyFlags & 0x300L) != 0) {
                // read viewModel != null
                final boolean viewModelIsNotNull = viewModel != null;

                String min = null;
                String max = null;

                if (viewModelIsNotNull) {
                    // read viewModel.transferMin
                    min = viewModel.getTransferMin();
                    // read viewModel.fee
                    viewModelFee = viewModel.getFee();
                    // read viewModel.transferMax
                    max = viewModel.getTransferMax();
                }

                viewModelMin = min;
                viewModelMax = max;

                feePercentFormat = feeInfo.getResources().getString(R.string.fee_percent);

                // The fee fills the fee_percent format; with no view model the fee stays 0.0 and
                // is still formatted.
                transferFee1 = String.format(feePercentFormat, viewModelFee);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.transferFrom
                final LiveData<Integer> viewModelTransferFrom = viewModel != null ? viewModel.getTransferFrom() : null;
                updateLiveDataRegistration(2, viewModelTransferFrom);

                // A missing LiveData or value gives 0 through safeUnbox, and that integer is later
                // passed to setTextByResId as a resource id.
                viewModelTransferFromViewModelTransferFromGet = safeUnbox(viewModelTransferFrom != null ? viewModelTransferFrom.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.transferTo
                final LiveData<Integer> viewModelTransferTo = viewModel != null ? viewModel.getTransferTo() : null;
                updateLiveDataRegistration(3, viewModelTransferTo);

                viewModelTransferToViewModelTransferToGet = safeUnbox(viewModelTransferTo != null ? viewModelTransferTo.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.amount
                final MutableLiveData<String> viewModelAmount1 = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(4, viewModelAmount1);

                viewModelAmount = viewModelAmount1 != null ? viewModelAmount1.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.amountState
                final LiveData<InputState> viewModelAmountState1 = viewModel != null ? viewModel.getAmountState() : null;
                updateLiveDataRegistration(5, viewModelAmountState1);

                viewModelAmountStateGet = viewModelAmountState1 != null ? viewModelAmountState1.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.fromBalance
                final LiveData<String> viewModelFromBalance = viewModel != null ? viewModel.getFromBalance() : null;
                updateLiveDataRegistration(6, viewModelFromBalance);

                viewModelFromBalanceGet = viewModelFromBalance != null ? viewModelFromBalance.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.toBalance
                final LiveData<String> viewModelToBalance = viewModel != null ? viewModel.getToBalance() : null;
                updateLiveDataRegistration(7, viewModelToBalance);

                viewModelToBalanceGet = viewModelToBalance != null ? viewModelToBalance.getValue() : null;
            }
        }
        // The apply phase tests the same masks as the read phase, so each view changes only when
        // the value it shows was read again.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceFrom, viewModelFromBalanceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTo, viewModelToBalanceGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.maxInfo.setEndText(viewModelMax);
            this.minInfo.setEndText(viewModelMin);
            this.feeInfo.setEndText(transferFee1);
        }
        // Static setup runs only on full invalidation: labels from resources, the text watcher
        // that reports edits to amountCallback, and the click listener.
        if ((dirtyFlags & 0x200L) != 0) {
            this.maxInfo.setStartText(maxInfo.getResources().getString(R.string.maximum));
            this.minInfo.setStartText(minInfo.getResources().getString(R.string.minimum));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountCallback);
            this.transferButton.setOnClickListener(transferClickListener);
            this.feeInfo.setStartText(feeInfo.getResources().getString(R.string.transaction_fee));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdaptersKt.showLoading(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdaptersKt.bindState(this.stateView, viewModelAmountStateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Writing the amount back after AmountWatcher stored it does not loop, because this
            // adapter skips text equal to what the field already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmount);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The button is enabled only when enableTransferButton holds true.
            this.transferButton.setEnabled(viewModelEnableTransferButton);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdaptersKt.setTextByResId(this.transferFromET, viewModelTransferFromViewModelTransferFromGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdaptersKt.setTextByResId(this.transferToET, viewModelTransferToViewModelTransferToGet);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        final TransferViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.transfer();
        }
    }

    private boolean onChangeViewModelEnableTransferButton(final LiveData<Boolean> LiveData, final int fieldId) {
        // Each change handler in this group sets only its own bit for change id 0 and returns
        // false for any other id, leaving the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelLoading(final LiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelTransferFrom(final MediatorLiveData<Integer> MediatorLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelTransferTo(final MediatorLiveData<Integer> MediatorLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelAmount(final MutableLiveData<String> MutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelAmountState(final LiveData<InputState> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelFromBalance(final LiveData<String> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelToBalance(final LiveData<String> LiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }

            return true;
        }

        return false;
    }

    // Pushes edits of the amount field back into the view model.
    private class AmountWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Reads the field's current text and stores it in the view model's amount LiveData;
            // the edit is dropped if there is no view model or no amount LiveData. When this
            // binding observes that LiveData, the store reaches onFieldChange under local id 4,
            // sets bit 0x10 and leads to a rebind.
            final String amountInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            final TransferViewModel viewModel = TransferBinding2.this.mViewModel;

            if (viewModel != null) {

                final MutableLiveData<String> amount = viewModel.getAmount();
                if (amount != null) {
                    amount.setValue(amountInputValue);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
