/*
 * Abstract data-binding holder for a popup dialog: a title, a description, a frame for custom
 * content and an included buttons layout, all inside a LinearLayout, with DialogData as the single
 * bound variable. GameDialogBinding supplies the concrete binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.DialogData;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogPopupBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final LinearLayout dialogLayout;
    public DialogData mDialogData;
    public final MaterialTextView descriptionView;
    public final ContainerBinding buttonsLayout;
    public final MaterialTextView titleView;

    public abstract void setDialogData(DialogData dialogData2);

    public DialogPopupBinding(Object _bindingComponent, View _root, ContainerBinding popupButtons2, FrameLayout contentContainer2, LinearLayout contentLayout2, MaterialTextView descriptionView2, MaterialTextView titleView2) {
        // One observable local field: the included buttons binding, which GameDialogBinding
        // watches as field 0.
        super(_bindingComponent, _root, 1);
        this.buttonsLayout = popupButtons2;
        this.contentContainer = contentContainer2;
        this.dialogLayout = contentLayout2;
        this.descriptionView = descriptionView2;
        this.titleView = titleView2;
    }

    public DialogData getDialogData() {
        return mDialogData;
    }
}
