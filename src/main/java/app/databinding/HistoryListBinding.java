/*
 * Abstract binding that spreads one History record over ten included cell bindings. Nine cells are
 * TitleSubtitleBinding2, and the third is a GameHistoryBinding. A GameType.Companion is held
 * alongside the History, and subclasses implement the setters for both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.enums.GameType;
import com.selvetia.belote.data.model.response.game.history.History;

public abstract class HistoryListBinding extends ViewDataBinding {
	public final TitleSubtitleBinding2 firstCell;
	public final TitleSubtitleBinding2 secondCell;
	public final GameHistoryBinding thirdCell;
	public final TitleSubtitleBinding2 fourthCell;
	public final TitleSubtitleBinding2 fifthCell;
	public final TitleSubtitleBinding2 sixthCell;
	public final TitleSubtitleBinding2 seventhCell;
	public final TitleSubtitleBinding2 eighthCell;
	public final TitleSubtitleBinding2 ninthCell;
	public final TitleSubtitleBinding2 tenthCell;
	public GameType.Companion gameTypeCompanion;
	public History history;

	/**
	 * Each cell argument is stored in the field with the same ordinal, so the argument order fixes
	 * which included layout each field refers to.
	 */
	public HistoryListBinding(Object _bindingComponent, View _root, TitleSubtitleBinding2 firstCell, TitleSubtitleBinding2 secondCell, GameHistoryBinding thirdCell, TitleSubtitleBinding2 fourthCell, TitleSubtitleBinding2 fifthCell, TitleSubtitleBinding2 sixthCell, TitleSubtitleBinding2 seventhCell, TitleSubtitleBinding2 eighthCell, TitleSubtitleBinding2 ninthCell, TitleSubtitleBinding2 tenthCell) {
		// 10 is the local observable field count given to ViewDataBinding.
		super(_bindingComponent, _root, 10);
		this.firstCell = firstCell;
		this.secondCell = secondCell;
		this.thirdCell = thirdCell;
		this.fourthCell = fourthCell;
		this.fifthCell = fifthCell;
		this.sixthCell = sixthCell;
		this.seventhCell = seventhCell;
		this.eighthCell = eighthCell;
		this.ninthCell = ninthCell;
		this.tenthCell = tenthCell;
	}

	public abstract void setGameType(GameType.Companion gameTypeCompanion);

	public abstract void setHistory(History history);
}
