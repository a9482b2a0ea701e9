/*
 * Holds an image view and a progress bar from the layout_multi_game_fab layout. inflate has
 * DataBindingUtil create the concrete binding for that layout, and the constructor assigns both
 * fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public abstract class LoadingBinding2 extends ViewDataBinding {
	public final AppCompatImageView icon;
	public final ProgressBar progressBar;

	public static final int NO_ID = 0;

	public LoadingBinding2(Object _bindingComponent, View _root, AppCompatImageView imageView, ProgressBar progressBar) {
		super(_bindingComponent, _root, 0);
		this.icon = imageView;
		this.progressBar = progressBar;
	}

	/**
	 * root may be null only when attachToRoot is false, and the result is typed as this abstract
	 * class whatever concrete binding DataBindingUtil returns.
	 */
	public static LoadingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.layout_multi_game_fab, root, attachToRoot);
	}
}
