/*
 * Fills one tournament game row, a MaterialCardView holding four text views, from a
 * TournamentInfoGamesResponse. setInfo stores the response, marks bit 1 and requests a rebind.
 * executeBindings then reads both nicknames and scores, picks either a formatted score or a
 * placeholder line, and passes the texts through the app's text view adapters. Bit 2 is the
 * invalidate-all bit, and bits 4 and 8 are set only inside executeBindings to choose between the
 * two score texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentGameItemBinding extends TournamentInfoBinding {
	public static final SparseIntArray  sViewsWithIds;

	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_line, 5);
	}

	public TournamentGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private TournamentGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the card and slots 1 to 4 are the text views; slot 5, layout_line, is mapped
		// but not stored.
		super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialCardView) bindings[0], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
		this.dirtyFlags = -1L;
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.cardView.setTag(null);
		this.thirdText.setTag(null);
		this.fourthText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void setInfo(TournamentInfoGamesResponse info) {
		this.info = info;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		// notifyPropertyChanged uses the same id that setVariable accepts for this variable.
		this.notifyPropertyChanged(36);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TournamentInfoGamesResponse info = this.info;
		// Mask 3 is the setInfo bit 1 or the invalidate bit 2.
		long l = dirtyFlags & 3L;
		String secondNickName = null;
		String firstNickName = null;
		Integer secondScore = null;
		String secondScoreText = null;
		boolean scoreNull = false;
		// When info is null, the nicknames and secondScore stay null, so scoreNull becomes true
		// and the placeholder path is taken.
		if (l != 0L) {
			if (info != null) {
				secondNickName = info.getSecondPlayerNickname();
				firstNickName = info.getFirstPlayerNickname();
				secondScore = info.getSecondPlayerScore();
			}

			scoreNull = secondScore == null;
			// Bit 3 selects the placeholder line, bit 2 the formatted score
			if (l != 0L) {
				if (scoreNull) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
		}

		// For example, with scores 12 and 7, scoreNull is false and bit 4 is set, so score becomes
		// game_lobby_score formatted with 12 and 7. If the second score is null, only bit 8 is set
		// and this block is skipped.
		long l2 = dirtyFlags & 4L;
		String score = null;
		if (l2 != 0L) {
			Integer firstScore = null;
			if (info != null) {
				// Only secondScore is tested for null, so firstScore may still be null when it is
				// passed to getString.
				firstScore = info.getFirstPlayerScore();
			}

			score = this.secondText.getResources().getString(R.string.game_lobby_score, firstScore, secondScore);
		}

		// l3 equals l, because the code above only adds bits 4 and 8, never bits 1 or 2.
		long l3 = dirtyFlags & 3L;
		if (l3 != 0L) {
			if (scoreNull) {
				// With a null second score, the row shows the fixed score_line string instead of a
				// score.
				secondScoreText = this.secondText.getResources().getString(R.string.score_line);
			} else {
				secondScoreText = score;
			}
		}

		if (l3 != 0L) {
			TextViewBindingAdaptersKt.tournamentFirstPlayer(this.firstText, firstNickName);
			TextViewBindingAdapter.setText(this.secondText, secondScoreText);
			// The second player's nickname goes through the same tournamentFirstPlayer adapter as
			// the first player's.
			TextViewBindingAdaptersKt.tournamentFirstPlayer(this.thirdText, secondNickName);
			// Both table adapters write to fourthText, and the seat-text call runs second.
			TextViewBindingAdaptersKt.tournamentTableText(this.fourthText, info);
			TextViewBindingAdaptersKt.tournamentTableSitText(this.fourthText, firstNickName, secondNickName);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 2 marks the row fully dirty, and mask 3 picks it up on the next executeBindings.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted and routed to setInfo; any other id returns false and
        // changes nothing.
        if (36 == variableId) {
            setInfo((TournamentInfoGamesResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
