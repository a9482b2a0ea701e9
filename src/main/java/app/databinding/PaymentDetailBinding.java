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

/**
 * Base for the payment detail screen. It holds the toolbar, the loader, the scrolling content and
 * five info rows, and binds the payment item, its title, its transaction type and the view model.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView amountView;
    public final FrameLayout contentLayout;
    public final InfoItemView firstInfo;
    public final InfoItemView fourthInfo;
    public final InfoItemView fifthInfo;
    public final AppCompatImageView iconView;
    public final LoaderView loader;
    public PaymentItem paymentItem;
    public final PaymentFieldsViewGroup paymentFields;
    public final NestedScrollView scrollView;
    public final InfoItemView secondInfo;
    public final TextView statusView;
    public String title;
    public final InfoItemView thirdInfo;
    public final TextView titleView;
    public final DigiToolbar toolbar;
    public TransactionType transactionType;
    public PaymentDetailGeneralViewModel viewModel;

    public abstract void setPaymentItem(PaymentItem paymentItem2);

    public abstract void setTitle(String str);

    public abstract void setTransactionType(TransactionType transactionType2);

    public abstract void setViewModel(PaymentDetailGeneralViewModel paymentDetailGeneralViewModel);

    /**
     * The parameter order follows the generated view slots, not the field order. Any subclass must
     * pass its views in exactly this order, or the fields will point at the wrong views.
     */
    public PaymentDetailBinding(Object _bindingComponent, View _root, MaterialButton actionButton2, PaymentFieldsViewGroup paymentFields2, TextView titleView2, AppCompatImageView iconView2, LoaderView loader2, InfoItemView firstInfo2, InfoItemView secondInfo2, TextView amountView2, FrameLayout contentLayout2, TextView statusView2, NestedScrollView scrollView2, DigiToolbar toolbar2, InfoItemView thirdInfo2, InfoItemView fourthInfo2, InfoItemView fifthInfo2) {
        // Three observable slots are reserved for data the subclass observes.
        super(_bindingComponent, _root, 3);
        this.actionButton = actionButton2;
        this.paymentFields = paymentFields2;
        this.titleView = titleView2;
        this.iconView = iconView2;
        this.loader = loader2;
        this.firstInfo = firstInfo2;
        this.secondInfo = secondInfo2;
        this.amountView = amountView2;
        this.contentLayout = contentLayout2;
        this.statusView = statusView2;
        this.scrollView = scrollView2;
        this.toolbar = toolbar2;
        this.thirdInfo = thirdInfo2;
        this.fourthInfo = fourthInfo2;
        this.fifthInfo = fifthInfo2;
    }
}
