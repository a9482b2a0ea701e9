/*
 * Abstract data-binding holder for a layout with two Material buttons and two text labels. It
 * declares no bound variables, so the four views passed to the constructor are all it holds, and
 * the static inflate method is the entry point for creating it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final MaterialButton iconButton;
    public final MaterialTextView titleText;
    public final MaterialButton textButton;
    public final MaterialTextView subtitleText;

    public ButtonPairBinding(Object _bindingComponent, View _root, MaterialButton firstButton2, MaterialTextView firstLabel2, MaterialButton secondButton2, MaterialTextView secondLabel2) {
        // Zero observable local fields: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.iconButton = firstButton2;
        this.titleText = firstLabel2;
        this.textButton = secondButton2;
        this.subtitleText = secondLabel2;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate casts its result to the expected type, so the toolbar_digi
        // layout must be bound by a ButtonPairBinding subclass; attachToRoot behaves as it does in
        // LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_digi, root, attachToRoot);
    }
}
