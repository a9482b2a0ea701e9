/*
 * Abstract binding holding a SettingsViewModel and a nullable Boolean flag, both set by abstract
 * setters, with five observable-field slots reserved for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public SettingsViewModel mViewModel;
    /**
     * Boxed, so null is a third state distinct from false.
     */
    public Boolean mFlag;

    public SettingsBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 5);
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    public abstract void setFlag(@Nullable Boolean flag);

    public Boolean getFlag() {
        return mFlag;
    }

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
}
