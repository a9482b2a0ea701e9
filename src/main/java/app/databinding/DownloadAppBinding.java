/*
 * Abstract data-binding base for a download screen layout. It holds final references to two
 * buttons, a progress bar, a message text and a title text. A concrete subclass fills the view
 * model slot through setViewModel, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.more.DownloadAppViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DownloadAppBinding extends ViewDataBinding {

    public final MaterialButton buttonPrimary;

    public final MaterialButton buttonSecondary;

    public final ProgressBar progress;

    public final TextView message;

    public final MaterialTextView textTitle;

    public DownloadAppViewModel mViewModel;

    public DownloadAppBinding(final Object _bindingComponent, final View _root, final MaterialButton buttonPrimary, final MaterialButton buttonSecondary, final TextView textMessage, final MaterialTextView textTitle, final ProgressBar progressBar) {
        // The last argument tells ViewDataBinding how many observable local fields it tracks, and
        // one slot is reserved here.
        super(_bindingComponent, _root, 1);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.message = textMessage;
        this.textTitle = textTitle;
        this.progress = progressBar;
    }

    public abstract void setViewModel(final DownloadAppViewModel viewModel);

    public DownloadAppViewModel getViewModel() {
        return mViewModel;
    }
}
