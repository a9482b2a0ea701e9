/*
 * Abstract binding for a layout of three text views with no bindable variables, created through
 * inflate from R.layout.b_dialog_quick_login_prompt.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextTripleBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final MaterialTextView btnAutoLogin;
    @NonNull
    public final MaterialTextView btnPass;
    @NonNull
    public final MaterialTextView labelTwo;

    public TextTripleBinding(Object component, View root,
                             MaterialTextView labelOne,
                             MaterialTextView labelTwo,
                             MaterialTextView labelThree) {
        super(component, root, defaultIndex);
        // Stored by position: labelOne becomes btnAutoLogin and labelThree becomes btnPass, while
        // labelTwo keeps its name.
        this.btnAutoLogin = labelOne;
        this.labelTwo = labelTwo;
        this.btnPass = labelThree;
    }

    @androidx.annotation.NonNull
    public static TextTripleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding for this layout; root and attachToRoot follow
        // LayoutInflater rules.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.b_dialog_quick_login_prompt, root, attachToRoot);
    }
}
