/*
 * Abstract binding for the no-internet dialog that keeps its one image view; inflate asks
 * DataBindingUtil for the concrete binding of that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the no-internet dialog, which holds only its loading image; with no observed fields
 * the superclass gets 0.
 */
public abstract class DialogNoInternetBinding extends ViewDataBinding {
    public static final int bindingViewCount = 0;
    public final AppCompatImageView iconView;

    public DialogNoInternetBinding(final Object bindingComponent, final View root, final AppCompatImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    @androidx.annotation.NonNull
    public static DialogNoInternetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller decides where the
        // root goes.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.dialog_no_internet, null, false);
    }
}
