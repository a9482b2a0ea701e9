package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.DialogData;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the popup dialog layout. It holds the views and the dialog data, and the subclass
 * decides how the data is applied.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final LinearLayout contentLayout;
    public DialogData dialogData;
    public final MaterialTextView descriptionView;
    public final PopupButtonsBinding popupButtons;
    public final MaterialTextView titleView;

    public abstract void setDialogData(DialogData dialogData2);

    public DialogPopupBinding(Object _bindingComponent, View _root, PopupButtonsBinding popupButtons2, FrameLayout contentContainer2, LinearLayout contentLayout2, MaterialTextView descriptionView2, MaterialTextView titleView2) {
        // The 1 reserves one observable slot, which the included button layout uses.
        super(_bindingComponent, _root, 1);
        this.popupButtons = popupButtons2;
        this.contentContainer = contentContainer2;
        this.contentLayout = contentLayout2;
        this.descriptionView = descriptionView2;
        this.titleView = titleView2;
    }
}
