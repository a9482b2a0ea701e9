/*
 * Binds a payment method's detail screen. A transaction type chooses deposit or withdraw wording
 * and limits, and a payment item supplies fee, balance and limit texts. The title string is loaded
 * as the payment image URL, and the view model's menu state, loading and balance LiveData drive
 * the description, loader and toolbar subtitle. Each setter and each observed LiveData sets its
 * own dirty bit. executeBindings takes and clears the bits, adds internal bits for the limits it
 * needs, computes only values whose inputs changed, then writes them to the views.
 */
package databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.payment.general.MenuState;
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralViewModel;
import com.selvetia.belote.bindingadapters.ImageViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.request.TransactionType;
import com.selvetia.belote.data.model.response.payment.PaymentItem;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.InfoItemView;
import com.selvetia.belote.view.LoaderView;
import com.selvetia.belote.view.PaymentFieldsViewGroup;
import com.google.android.material.button.MaterialButton;

public final class PaymentDetailBindingImpl extends app.databinding.PaymentDetailBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 menu state, 2 loading, 4 balance, 8 transaction type, 16 payment item, 32
     * title, 64 view model, 128 full refresh. Bits 1024, 2048, 4096 and 8192 are added only inside
     * executeBindings to choose which limit strings to read.
     */
    public long mDirtyFlags = -1;
    public final Group withdrawGroup;

    static {
        VIEW_IDS.put(R.id.scroll, 13);
        VIEW_IDS.put(R.id.layoutContainer, 14);
        VIEW_IDS.put(R.id.paymentImageLayout, 15);
        VIEW_IDS.put(R.id.info, 16);
        VIEW_IDS.put(R.id.moreContainer, 17);
        VIEW_IDS.put(R.id.container, 18);
    }

    public PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 19 binding positions. VIEW_IDS places views without expressions at 13 to 18,
        // for example the scroll view at 13 and the fields container at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding position
    private PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[12], (PaymentFieldsViewGroup) bindings[18], (TextView) bindings[3], (AppCompatImageView) bindings[2], (LoaderView) bindings[0], (InfoItemView) bindings[5], (InfoItemView) bindings[4], (TextView) bindings[11], (FrameLayout) bindings[17], (TextView) bindings[10], (NestedScrollView) bindings[13], (DigiToolbar) bindings[1], (InfoItemView) bindings[6], (InfoItemView) bindings[8], (InfoItemView) bindings[7]);
        this.buttonTransaction.setTag(null);
        this.goToWebsite.setTag(null);
        this.paymentImage.setTag(null);
        this.loader.setTag(null);
        this.maximumItem.setTag(null);
        // Slot 9, the group shown only for withdrawals, is held as a field of this class rather
        // than passed to the parent.
        this.withdrawGroup = (Group) bindings[9];
        this.withdrawGroup.setTag(null);
        this.minimumItem.setTag(null);
        this.menuStateText.setTag(null);
        this.description.setTag(null);
        this.toolbar.setTag(null);
        this.feeItem.setTag(null);
        this.unusedBalanceItem.setTag(null);
        this.usedBalanceItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setPaymentItem(PaymentItem paymentItem) {
        this.mPaymentItem = paymentItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setTransactionType(TransactionType transactionType) {
        this.mTransactionType = transactionType;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setViewModel(PaymentDetailGeneralViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionType transactionType = this.mTransactionType;
        PaymentItem paymentItem = this.mPaymentItem;
        String str = this.mTitle;
        PaymentDetailGeneralViewModel generalViewModel = this.mViewModel;
        boolean isWithdraw;
        boolean ifDeposit;
        String titleText;
        String buttonText;
        // Mask 152 (128|16|8): the limits depend on both the type and the item, so a change to
        // either recomputes them.
        if ((dirtyFlags & 152) != 0) {
            long j = dirtyFlags & 136;
            // isWithdraw is true only when a type change or full refresh is pending and the type
            // is WITHDRAW. A null type is therefore neither deposit nor withdraw.
            isWithdraw = j != 0 && transactionType == TransactionType.WITHDRAW;
            // Any type other than DEPOSIT, including null, counts as not deposit, so the title and
            // button fall back to the withdraw string.
            ifDeposit = transactionType == TransactionType.DEPOSIT;
            if (j != 0) {
                if (ifDeposit) {
                    dirtyFlags = dirtyFlags | 512 | 32768;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 16384;
                }
            }
            // Deposit and withdraw show different limits
            if ((dirtyFlags & 152) != 0) {
                // Example: WITHDRAW plus a new item gives flags 24, and ifDeposit is false. Bits
                // 1024 and 4096 are then added, which ask for the minimum and maximum withdrawal
                // strings.
                if (ifDeposit) {
                    long j2 = dirtyFlags | 2048;
                    dirtyFlags = j2 | 8192;
                } else {
                    long j3 = dirtyFlags | 1024;
                    dirtyFlags = j3 | 4096;
                }
            }
            if ((dirtyFlags & 136) != 0) {
                // Toolbar title and button text take the same deposit or withdraw string resource,
                // each read through its own view's resources.
                Resources resources = this.toolbar.getResources();
                titleText = ifDeposit ? resources.getString(R.string.deposit) : resources.getString(R.string.withdraw);
                buttonText = ifDeposit ? this.buttonTransaction.getResources().getString(R.string.deposit)
                        : this.buttonTransaction.getResources().getString(R.string.withdraw);
            } else {
                buttonText = null;
                titleText = null;
            }
        } else {
            buttonText = null;
            titleText = null;
            ifDeposit = false;
            isWithdraw = false;
        }
        long j4 = dirtyFlags & 144;
        boolean hasWebSite;
        String feeText;
        String unusedBalanceText;
        String usedBalanceText;
        if (j4 != 0) {
            double fee = 0.0;
            double creditPercent;
            double unusedBalance;
            double usedBalance;
            double creditPercentForUsed;
            // A null item leaves fee, balances and percents at 0.0 and hasWebSite false, so the
            // website link is hidden.
            if (paymentItem != null) {
                fee = paymentItem.getFee();
                creditPercent = paymentItem.getCreditPercent();
                unusedBalance = paymentItem.getUnusedBalance();
                usedBalance = paymentItem.getUsedBalance();
                hasWebSite = paymentItem.getHasWebSite();
                creditPercentForUsed = paymentItem.getCreditPercentForUsed();
            } else {
                creditPercent = 0.0;
                unusedBalance = 0.0;
                usedBalance = 0.0;
                creditPercentForUsed = 0.0;
                hasWebSite = false;
            }
            // The fee goes into the fee_percent resource. Each balance line puts a balance and its
            // percent into the same two-argument pattern, and the used balance takes its own
            // percent, creditPercentForUsed.
            feeText = this.feeItem.getResources().getString(R.string.fee_percent, Double.valueOf(fee));
            unusedBalanceText = String.format(this.unusedBalanceItem.getResources().getString(R.string.transaction_with_fee_double),
                    Double.valueOf(unusedBalance), Double.valueOf(creditPercent));
            usedBalanceText = String.format(this.usedBalanceItem.getResources().getString(R.string.transaction_with_fee_double),
                    Double.valueOf(usedBalance), Double.valueOf(creditPercentForUsed));
        } else {
            feeText = null;
            unusedBalanceText = null;
            usedBalanceText = null;
            hasWebSite = false;
        }
        long j5 = dirtyFlags & 160;
        boolean isExpand;
        Boolean loadingValue;
        String balanceValue;
        MenuState menuStateValue;
        // Mask 199 (128|64|4|2|1): a view model change or full refresh re-reads all three
        // LiveData. A single LiveData change re-reads only the one whose bit is set.
        if ((dirtyFlags & 199) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<MenuState> menuState = generalViewModel != null ? generalViewModel.getMenuState() : null;
                // Ties observation slot 0 to the menu state LiveData so its changes reach
                // onFieldChange as localFieldId 0. Slots 1 and 2 do the same below for loading and
                // balance.
                updateLiveDataRegistration(0, menuState);
                menuStateValue = menuState != null ? menuState.getValue() : null;
                // Only EXPAND shows the description; a null view model, LiveData or value gives
                // false.
                isExpand = menuStateValue == MenuState.EXPAND;
            } else {
                menuStateValue = null;
                isExpand = false;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<Boolean> loading = generalViewModel != null ? generalViewModel.getLoading() : null;
                updateLiveDataRegistration(1, loading);
                loadingValue = loading != null ? loading.getValue() : null;
            } else {
                loadingValue = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<String> balance = generalViewModel != null ? generalViewModel.getBalance() : null;
                updateLiveDataRegistration(2, balance);
                balanceValue = balance != null ? balance.getValue() : null;
            } else {
                balanceValue = null;
            }
        } else {
            balanceValue = null;
            loadingValue = null;
            menuStateValue = null;
            isExpand = false;
        }
        String maxWithdrawal;
        String maxDeposit;
        String minWithdrawal;
        String minDeposit;
        // Mask 15360 is the four limit bits. Each string is read only when its own bit was added
        // above, so the pair not chosen stays null.
        if ((dirtyFlags & 15360) != 0) {
            maxWithdrawal = (dirtyFlags & 4096) != 0 && paymentItem != null ? paymentItem.getMaxWithdrawalWithCurrency() : null;
            maxDeposit = (dirtyFlags & 8192) != 0 && paymentItem != null ? paymentItem.getMaxDepositWithCurrency() : null;
            minWithdrawal = (dirtyFlags & 1024) != 0 && paymentItem != null ? paymentItem.getMinWithdrawalWithCurrency() : null;
            minDeposit = (dirtyFlags & 2048) != 0 && paymentItem != null ? paymentItem.getMinDepositWithCurrency() : null;
        } else {
            minDeposit = null;
            maxDeposit = null;
            minWithdrawal = null;
            maxWithdrawal = null;
        }
        long j6 = dirtyFlags & 152;
        String maximumText;
        String minimumText;
        if (j6 != 0) {
            // Picks the pair for the current type: a deposit uses the minimum and maximum deposit
            // strings, anything else the withdrawal strings.
            maximumText = !ifDeposit ? maxWithdrawal : maxDeposit;
            minimumText = ifDeposit ? minDeposit : minWithdrawal;
        } else {
            maximumText = null;
            minimumText = null;
        }
        if ((dirtyFlags & 136) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTransaction, buttonText);
            // withdrawGroup shows only for WITHDRAW and feeItem only for DEPOSIT, so a null type
            // hides both.
            ViewBindingAdaptersKt.show(this.withdrawGroup, isWithdraw);
            ToolbarBindingAdapterKt.updateTitleText(this.toolbar, titleText);
            ViewBindingAdaptersKt.show(this.feeItem, ifDeposit);
        }
        if (j4 != 0) {
            ViewBindingAdaptersKt.show(this.goToWebsite, hasWebSite);
            this.feeItem.setEndText(feeText);
            this.unusedBalanceItem.setEndText(unusedBalanceText);
            this.usedBalanceItem.setEndText(usedBalanceText);
        }
        if (j5 != 0) {
            // The title string is the URL loaded into paymentImage. It reloads only on a title
            // change or full refresh (mask 160).
            ImageViewBindingAdaptersKt.loadUrl(this.paymentImage, str, false);
        }
        if ((dirtyFlags & 194) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loader, loadingValue);
        }
        if (j6 != 0) {
            this.maximumItem.setEndText(maximumText);
            this.minimumItem.setEndText(minimumText);
        }
        // The start labels come from fixed resources, so they are set only on a full refresh.
        if ((dirtyFlags & 128) != 0) {
            this.maximumItem.setStartText(this.maximumItem.getResources().getString(R.string.maximum));
            this.minimumItem.setStartText(this.minimumItem.getResources().getString(R.string.minimum));
            this.feeItem.setStartText(this.feeItem.getResources().getString(R.string.transaction_fee));
            this.unusedBalanceItem.setStartText(this.unusedBalanceItem.getResources().getString(R.string.unused_balance));
            this.usedBalanceItem.setStartText(this.usedBalanceItem.getResources().getString(R.string.used_balance));
        }
        if ((193 & dirtyFlags) != 0) {
            // Menu state text and description visibility both follow the menu state, so they share
            // mask 193 (128|64|1).
            TextViewBindingAdaptersKt.setMenuState(this.menuStateText, menuStateValue);
            ViewBindingAdaptersKt.show(this.description, isExpand);
        }
        if ((dirtyFlags & 196) != 0) {
            // The balance value becomes the toolbar subtitle, or null when there is no view model.
            ToolbarBindingAdapterKt.updateSubTitleText(this.toolbar, balanceValue);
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
            // Assigns rather than ORs, so pending bits are replaced by bit 128, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observation slot: 0 menu state, 1 loading, 2 balance, setting bits 1, 2 and 4
        // in turn. Any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelMenuState((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelBalance((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelMenuState(LiveData<MenuState> liveData, int fieldId) {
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

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBalance(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (53 == variableId) {
            setPaymentItem((PaymentItem) variable);
        }
        else if (75 == variableId) {
            setTransactionType((TransactionType) variable);
        }
        else if (81 == variableId) {
            setViewModel((PaymentDetailGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
