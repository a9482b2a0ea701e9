/*
 * Abstract data-binding holder for one row of the open-belote combination list: an icon, an
 * indicator view, two text views and their LinearLayout. It carries the OpenBeloteCombinationInfo
 * to show and a selected flag, whose setters are left to a subclass. inflate creates it from
 * item_open_belote_combination_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

public abstract class OpenCombinationBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public OpenBeloteCombinationInfo mCombinationInfo;
    public final View selectedIndicator;
    public final ImageView rankIcon;
    public final LinearLayout combinationLayout;
    /**
     * Holds Java's default of false until setSelected is called; getSelected returns it unchanged.
     */
    public boolean mSelected;
    public final MaterialTextView textView;
    public final MaterialTextView textView2;

    public abstract void setCombinationInfo(OpenBeloteCombinationInfo openBeloteCombinationInfo);

    public abstract void setSelected(boolean z);

    public OpenCombinationBinding(Object _bindingComponent, View _root, ImageView iconView2, View divider2, LinearLayout rootLayout2, MaterialTextView titleView2, MaterialTextView valueView2) {
        // No observable local fields are tracked; both variables arrive only through their
        // setters.
        super(_bindingComponent, _root, 0);
        this.rankIcon = iconView2;
        this.selectedIndicator = divider2;
        this.combinationLayout = rootLayout2;
        this.textView = titleView2;
        this.textView2 = valueView2;
    }

    public static OpenCombinationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate casts its result to the expected type, so
        // item_open_belote_combination_list must be bound by an OpenCombinationBinding subclass.
        return DataBindingUtil.inflate(inflater, R.layout.item_open_belote_combination_list, root, attachToRoot);
    }

    public OpenBeloteCombinationInfo getCombinationInfo() {
        return mCombinationInfo;
    }

    public boolean getSelected() {
        return mSelected;
    }
}
