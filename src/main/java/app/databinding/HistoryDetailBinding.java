/*
 * Abstract binding for a replay view of a past game. It covers a table view, a seek bar, play and
 * rewind icons, two timers, a score view, two name labels, and close, info and sound controls,
 * together with HistoryDetailViewModel and HistoryGameParams variables. Views are assigned once in
 * the constructor. Setting the two variables is left to subclasses, and the getters return the
 * stored mViewModel and mParams, each null until set.
 */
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

public abstract class HistoryDetailBinding extends ViewDataBinding {
	public final MaterialTextView betText;
	public final AppCompatImageView rewindLeftButton;
	public final AppCompatImageView rewindRightButton;
	public final MaterialButton closeButton;
	public final MaterialButton gameInfoButton;
	public final AppCompatImageView playButton;
	public final MaterialCheckBox soundCheckBox;
	public final ClickConsumer clickConsumer;
	public final MaterialTextView gameIdText;
	public final GameTimerProgressBar opponentTimer;
	public final GameTimerProgressBar myTimer;
	public final GameScoreView scoreView;
	public final SeekBar seekBar;
	public final TableView tableView;
	public final TextView opponentNameText;
	public final TextView myNameText;
	public HistoryDetailViewModel mViewModel;
	public HistoryGameParams mParams;

	/**
	 * The parameter names differ from the fields they fill: titleView becomes betText,
	 * primaryButton becomes closeButton, statusIcon becomes playButton, topTimer becomes
	 * opponentTimer and leftNameView becomes opponentNameText. The argument position, not its
	 * name, decides which view lands in which field.
	 */
	public HistoryDetailBinding(Object _bindingComponent, View _root, MaterialTextView titleView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView statusIcon, MaterialCheckBox selectCheckBox, ClickConsumer clickConsumer, MaterialTextView detailsView, GameTimerProgressBar topTimer, GameTimerProgressBar bottomTimer, GameScoreView scoreView, SeekBar seekBar, TableView tableView, TextView leftNameView, TextView rightNameView) {
		// 38 is the number of local observable fields passed to ViewDataBinding for the concrete
		// binding to track.
		super(_bindingComponent, _root, 38);
		this.betText = titleView;
		this.rewindLeftButton = leftIcon;
		this.rewindRightButton = rightIcon;
		this.closeButton = primaryButton;
		this.gameInfoButton = secondaryButton;
		this.playButton = statusIcon;
		this.soundCheckBox = selectCheckBox;
		this.clickConsumer = clickConsumer;
		this.gameIdText = detailsView;
		this.opponentTimer = topTimer;
		this.myTimer = bottomTimer;
		this.scoreView = scoreView;
		this.seekBar = seekBar;
		this.tableView = tableView;
		this.opponentNameText = leftNameView;
		this.myNameText = rightNameView;
	}

	public abstract void setViewModel(HistoryDetailViewModel viewModel);

	public abstract void setParams(HistoryGameParams params);

    public HistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public HistoryGameParams getParams() {
        return mParams;
    }
}
