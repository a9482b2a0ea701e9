package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryDetailViewModel;
import com.selvetia.belote.architecture.homegraph.game.history.detail.HistoryGameParams;
import com.selvetia.belote.architecture.homegraph.game.view.TableView;
import com.selvetia.belote.view.ClickConsumer;
import com.selvetia.belote.view.GameScoreView;
import com.selvetia.belote.view.GameTimerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the game history detail screen with replay controls, timers, score and table.
 */
public abstract class HistoryDetailBinding extends ViewDataBinding {
	public final MaterialTextView titleView;
	public final AppCompatImageView leftIcon;
	public final AppCompatImageView rightIcon;
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final AppCompatImageView statusIcon;
	public final MaterialCheckBox selectCheckBox;
	public final ClickConsumer clickConsumer;
	public final MaterialTextView detailsView;
	public final GameTimerProgressBar topTimer;
	public final GameTimerProgressBar bottomTimer;
	public final GameScoreView scoreView;
	public final SeekBar seekBar;
	public final TableView tableView;
	public final TextView leftNameView;
	public final TextView rightNameView;
	public HistoryDetailViewModel mViewModel;
	public HistoryGameParams mParams;

	public HistoryDetailBinding(Object _bindingComponent, View _root, MaterialTextView titleView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView statusIcon, MaterialCheckBox selectCheckBox, ClickConsumer clickConsumer, MaterialTextView detailsView, GameTimerProgressBar topTimer, GameTimerProgressBar bottomTimer, GameScoreView scoreView, SeekBar seekBar, TableView tableView, TextView leftNameView, TextView rightNameView) {
		// 38 observable field slots are reserved, so the subclass must map each local field id
		// below 38 to one observed value from the view model or params.
		super(_bindingComponent, _root, 38);
		this.titleView = titleView;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.statusIcon = statusIcon;
		this.selectCheckBox = selectCheckBox;
		this.clickConsumer = clickConsumer;
		this.detailsView = detailsView;
		this.topTimer = topTimer;
		this.bottomTimer = bottomTimer;
		this.scoreView = scoreView;
		this.seekBar = seekBar;
		this.tableView = tableView;
		this.leftNameView = leftNameView;
		this.rightNameView = rightNameView;
	}

	/**
	 * Setting the view model re-registers observers on its fields in the subclass.
	 */
	public abstract void setViewModel(HistoryDetailViewModel viewModel);

	/**
	 * Parameters for the shown game; the subclass stores them and triggers a rebind.
	 */
	public abstract void setParams(HistoryGameParams params);

    public HistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public HistoryGameParams getParams() {
        return mParams;
    }
}
