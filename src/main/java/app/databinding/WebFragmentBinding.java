/*
 * Gives typed access to a web view, a custom toolbar and a loader view for a web fragment layout.
 * The static inflate always builds the view tree unattached and leaves adding it to a container to
 * the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.LoaderView;

public abstract class WebFragmentBinding extends ViewDataBinding {

    public WebFragmentBinding(Object fieldBinding, View root, LoaderView loaderView, DigiToolbar toolbar, WebView webView) {
        super(fieldBinding, root, 0);
        this.loaderView = loaderView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public final DigiToolbar toolbar;
    public final WebView webView;
    public final LoaderView loaderView;

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The null component selects the default binding component.
        return (WebFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, root, false, null);
    }
}
