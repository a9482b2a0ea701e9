/*
 * Uses the same dispatch as SecondaryViewModelObserver: the stored switchId picks a static helper
 * in onChanged, which casts the target, owner and value for it. Ids 0 to 2 cover the login input,
 * the forgot password input and the deposit online list, and any other id runs the inline history
 * filter case.
 */
package app.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.databinding.BaseViewListBinding;

import com.selvetia.belote.architecture.authgraph.login.LoginViewModel;
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod;
import com.selvetia.belote.base.BaseHistoryFilterViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements Observer {
    public final Object target;
    public final Object owner;
    public final int switchId;

    public ViewModelObserver(Object target, Object owner, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.owner = owner;
    }

    // switchId selects which observer body this instance runs.
    @Override
    public void onChanged(Object o) {
        switch (switchId) {
            case 0:
                LoginViewModel.updateFromSecondInput((MediatorLiveData) target, (LoginViewModel) owner, (String) o);
                break;
            case 1:
                ForgotPasswordViewModel.updateFromFirstInput((ForgotPasswordViewModel) owner, (MediatorLiveData) target, (String) o);
                break;
            case 2:
                DepositGeneralFragment.setupOnlineMethods((BaseViewListBinding) target, (DepositGeneralFragment) owner, (List) o);
                break;
            // Only target and owner are checked for null here; the new period is just cast, and
            // the mediator is set from the owner's isResetActive, so each period change
            // re-evaluates it.
            default:
                MutableLiveData mediatorLiveData = (MediatorLiveData) target;
                BaseHistoryFilterViewModel baseHistoryFilterViewModel = (BaseHistoryFilterViewModel) owner;
                TimePeriod timePeriod = (TimePeriod) o;
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_mediatorLiveData");
                Intrinsics.checkNotNullParameter(baseHistoryFilterViewModel, "this$0");
                mediatorLiveData.setValue(baseHistoryFilterViewModel.isResetActive());
                break;
        }
    }

    /**
     * Shortcut for the forgot password case; it always sets switchId 1.
     */
    public ViewModelObserver(ForgotPasswordViewModel owner, MediatorLiveData target) {
        switchId = 1;
        this.owner = owner;
        this.target = target;
    }
}
