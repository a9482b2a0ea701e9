/*
 * Abstract binding for a general dialog layout with two buttons, a title and a message, plus one
 * bindable GeneralDialogData that the subclass setter applies; inflate creates it without a
 * parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.GeneralDialogData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class GeneralDialogBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final MaterialButton confirm;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialTextView titleText;

    @Bindable
    public GeneralDialogData mDialogData;

    public GeneralDialogBinding(Object component, View root,
                                MaterialButton positiveButton,
                                MaterialButton negativeButton,
                                MaterialTextView titleText,
                                MaterialTextView messageText) {
        super(component, root, defaultIndex);
        // The positiveButton argument is stored in cancel and negativeButton in confirm, so the
        // field names, not the parameter names, tell callers which view they get.
        this.cancel = positiveButton;
        this.confirm = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setDialogData(@Nullable GeneralDialogData value);

    @androidx.annotation.NonNull
    public static GeneralDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates R.layout.dialog_general with a null parent and attachToRoot false, so the root
        // gets no layout parameters from a container and the caller must attach it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.dialog_general, null, false);
    }

    public GeneralDialogData getDialogData() {
        return mDialogData;
    }
}
