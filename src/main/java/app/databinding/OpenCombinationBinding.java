package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for one open combination row. It shows the combination's icon, title and value, plus a
 * selected state.
 */
public abstract class OpenCombinationBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public OpenBeloteCombinationInfo combinationInfo;
    public final View divider;
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public boolean selected;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;

    public abstract void setCombinationInfo(OpenBeloteCombinationInfo openBeloteCombinationInfo);

    public abstract void setSelected(boolean z);

    public OpenCombinationBinding(Object _bindingComponent, View _root, ImageView iconView2, View divider2, LinearLayout rootLayout2, MaterialTextView titleView2, MaterialTextView valueView2) {
        // Nothing is observed; the view updates only through the two setters.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView2;
        this.divider = divider2;
        this.rootLayout = rootLayout2;
        this.titleView = titleView2;
        this.valueView = valueView2;
    }
}
