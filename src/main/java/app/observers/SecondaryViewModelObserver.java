/*
 * One Observer class stands in for several LiveData observers. Each instance holds a target, an
 * owner and a switchId. onChanged casts the target, the owner and the new value to the types the
 * id requires and forwards them to a static helper. Ids 0 to 3 go to the login, forgot password,
 * deposit and master board helpers, and any other id runs the inline history filter case. A wrong
 * type fails with a ClassCastException only when a value arrives, not at construction.
 */
package app.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.databinding.BaseViewListBinding;
import app.databinding.CombinationCaseBinding;

import com.selvetia.belote.architecture.authgraph.login.LoginViewModel;
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod;
import com.selvetia.belote.architecture.homegraph.masterboard.details.MasterBoardDetailsFragment;
import com.selvetia.belote.base.BaseHistoryFilterViewModel;
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;

import app.util.AmountFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryViewModelObserver implements Observer {
    public final Object target;
    public final Object owner;
    public final int switchId;

    /**
     * Target and owner must match the case's casts, for example a BaseViewListBinding target and a
     * DepositGeneralFragment owner for id 2.
     */
    public SecondaryViewModelObserver(Object target, Object owner, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.owner = owner;
    }

    // switchId selects which observer body this instance runs.
    @Override
    public void onChanged(Object o) {
        switch (switchId) {
            case 0:
                LoginViewModel.updateFromFirstInput((MediatorLiveData) target, (LoginViewModel) owner, (String) o);
                break;
            case 1:
                ForgotPasswordViewModel.updateFromSecondInput((ForgotPasswordViewModel) owner, (MediatorLiveData) target, (String) o);
                break;
            case 2:
                DepositGeneralFragment.setupOfflineMethods((BaseViewListBinding) target, (DepositGeneralFragment) owner, (List) o);
                break;
            case 3:
                MasterBoardDetailsFragment.bindCardsCombination((CombinationCaseBinding) target, (MasterBoardDetailsFragment) owner, (CardsCombinationCaseRowsItem) o);
                break;
            default:
                // Default case, reached for example by id 4: a null target, owner or value throws
                // a NullPointerException, otherwise the mediator is set to
                // AmountFormatter.subtractPeriod applied to the period and the owner's end date.
                MutableLiveData mediatorLiveData = (MediatorLiveData) target;
                BaseHistoryFilterViewModel baseHistoryFilterViewModel = (BaseHistoryFilterViewModel) owner;
                TimePeriod timePeriod = (TimePeriod) o;
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_mediatorLiveData");
                Intrinsics.checkNotNullParameter(baseHistoryFilterViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(timePeriod, "it");
                // setValue must run on the main thread, which holds here because LiveData delivers
                // to observers on it.
                mediatorLiveData.setValue(AmountFormatter.subtractPeriod(timePeriod, baseHistoryFilterViewModel.getEndDateValue()));
                break;
        }
    }

    /**
     * Shortcut for the forgot password case; it always sets switchId 1.
     */
    public SecondaryViewModelObserver(ForgotPasswordViewModel owner, MediatorLiveData target) {
        switchId = 1;
        this.owner = owner;
        this.target = target;
    }
}
