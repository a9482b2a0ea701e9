/*
 * Abstract binding for a tournament screen with tabs, a pager, a LipView and an action button,
 * tied to a Tournament variable. Subclasses implement setTournament, and getTournament returns
 * mTournament, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.data.model.response.tournament.Tournament;
import com.selvetia.belote.view.LipView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TournamentBinding2 extends ViewDataBinding {
	public final TabLayout tabs;
	public final LipView lipView;
	public final MaterialButton tournamentActionButton;
	public final ViewPager2 viewPager;
	public Tournament mTournament;

	public static final int NO_ID = 0;

	/**
	 * The argument order tabs, lipView, button, viewPager fixes the field each view lands in; the
	 * button parameter is stored as tournamentActionButton.
	 */
	public TournamentBinding2(Object _bindingComponent, View _root, TabLayout tabs, LipView lipView, MaterialButton button, ViewPager2 viewPager) {
		super(_bindingComponent, _root, 0);
		this.tabs = tabs;
		this.lipView = lipView;
		this.tournamentActionButton = button;
		this.viewPager = viewPager;
	}

	public abstract void setTournament(Tournament tournament);

    public Tournament getTournament() {
        return mTournament;
    }
}
