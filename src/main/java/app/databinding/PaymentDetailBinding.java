/*
 * Abstract data-binding holder for a payment detail screen. It holds a toolbar and a scrollable
 * body with an image, text views, five InfoItemView rows, a PaymentFieldsViewGroup and a
 * transaction button, plus a loader and a FrameLayout. Four variables feed it: the PaymentItem, a
 * title, the TransactionType and the PaymentDetailGeneralViewModel. Each has an abstract setter
 * left to a subclass and a getter that returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralViewModel;
import com.selvetia.belote.data.model.request.TransactionType;
import com.selvetia.belote.data.model.response.payment.PaymentItem;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.InfoItemView;
import com.selvetia.belote.view.LoaderView;
import com.selvetia.belote.view.PaymentFieldsViewGroup;
import com.google.android.material.button.MaterialButton;

public abstract class PaymentDetailBinding extends ViewDataBinding {
    public final MaterialButton buttonTransaction;
    public final TextView menuStateText;
    public final FrameLayout moreContainer;
    public final InfoItemView maximumItem;
    public final InfoItemView unusedBalanceItem;
    public final InfoItemView usedBalanceItem;
    public final AppCompatImageView paymentImage;
    public final LoaderView loader;
    public PaymentItem mPaymentItem;
    public final PaymentFieldsViewGroup fieldsGroup;
    public final NestedScrollView scrollView;
    public final InfoItemView minimumItem;
    public final TextView description;
    public String mTitle;
    public final InfoItemView feeItem;
    public final TextView goToWebsite;
    public final DigiToolbar toolbar;
    public TransactionType mTransactionType;
    public PaymentDetailGeneralViewModel mViewModel;

    public abstract void setPaymentItem(PaymentItem paymentItem2);

    public abstract void setTitle(String str);

    public abstract void setTransactionType(TransactionType transactionType2);

    public abstract void setViewModel(PaymentDetailGeneralViewModel paymentDetailGeneralViewModel);

    /**
     * The fifteen views are stored by position, so callers must keep this parameter order. For
     * example, the first InfoItemView goes to maximumItem, the second to minimumItem and the last
     * three to feeItem, unusedBalanceItem and usedBalanceItem.
     */
    public PaymentDetailBinding(Object _bindingComponent, View _root, MaterialButton actionButton2, PaymentFieldsViewGroup paymentFields2, TextView titleView2, AppCompatImageView iconView2, LoaderView loader2, InfoItemView firstInfo2, InfoItemView secondInfo2, TextView amountView2, FrameLayout contentLayout2, TextView statusView2, NestedScrollView scrollView2, DigiToolbar toolbar2, InfoItemView thirdInfo2, InfoItemView fourthInfo2, InfoItemView fifthInfo2) {
        // Three observable local fields are reserved for this layout; the subclass that implements
        // the setters decides what fills them.
        super(_bindingComponent, _root, 3);
        this.buttonTransaction = actionButton2;
        this.fieldsGroup = paymentFields2;
        this.goToWebsite = titleView2;
        this.paymentImage = iconView2;
        this.loader = loader2;
        this.maximumItem = firstInfo2;
        this.minimumItem = secondInfo2;
        this.menuStateText = amountView2;
        this.moreContainer = contentLayout2;
        this.description = statusView2;
        this.scrollView = scrollView2;
        this.toolbar = toolbar2;
        this.feeItem = thirdInfo2;
        this.unusedBalanceItem = fourthInfo2;
        this.usedBalanceItem = fifthInfo2;
    }

    public PaymentItem getPaymentItem() {
        return mPaymentItem;
    }

    public String getTitle() {
        return mTitle;
    }

    public TransactionType getTransactionType() {
        return mTransactionType;
    }

    public PaymentDetailGeneralViewModel getViewModel() {
        return mViewModel;
    }
}
