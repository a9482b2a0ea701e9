/*
 * Abstract binding for one tournament list row backed by a Tournament in mTournament.
 * setTournament is left to subclasses and getTournament reads the field. The static inflate builds
 * the row from the item_tournament layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.tournament.Tournament;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

/**
 * This binding holds the action card, the price container and six text views of one tournament row.
 */
public abstract class TournamentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialCardView tournamentActionContainer;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final MaterialTextView playersText;

  @NonNull
  public final MaterialTextView prizeText;

  @NonNull
  public final LinearLayout tournamentPrice;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView titleText;

  public Tournament mTournament;

  public TournamentBinding(Object _bindingComponent, View _root,
      LinearLayout tournamentPrice, MaterialTextView dateText, MaterialCardView tournamentActionContainer,
      MaterialTextView feeText, MaterialTextView playersText, MaterialTextView prizeText,
      MaterialTextView statusText, MaterialTextView titleText) {
    // No observed local fields are reserved for this row.
    super(_bindingComponent, _root, 0);
    // Parameters come in a different order from the fields, and dateText is stored as date, so
    // callers must follow the parameter positions rather than the names.
    this.tournamentActionContainer = tournamentActionContainer;
    this.date = dateText;
    this.feeText = feeText;
    this.playersText = playersText;
    this.prizeText = prizeText;
    this.tournamentPrice = tournamentPrice;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setTournament(@Nullable Tournament tournament);

    public Tournament getTournament() {
        return mTournament;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the row comes back
     * unattached; with true it is added to root at once.
     */
    public static TournamentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tournament, root, attachToRoot);
    }
}
