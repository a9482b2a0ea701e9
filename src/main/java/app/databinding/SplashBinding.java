/*
 * Abstract binding for a splash screen that exposes a logo image, a progress bar and a message
 * text, plus a bindable SplashViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.splashgraph.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @Bindable
    public SplashViewModel mViewModel;

    public SplashBinding(Object _bindingComponent, View _root, TextView messageText,
            ImageView logoImage, ProgressBar progressBar) {
        // Reserves one local observer slot for a subclass to register an observable.
        super(_bindingComponent, _root, 1);
        // Constructor arguments arrive in the order message, logo, progress bar rather than field
        // order, so callers must pass them in that sequence.
        this.messageText = messageText;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
