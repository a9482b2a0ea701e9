/*
 * Adapts one LiveData Observer class to fourteen different handlers: the kind fixed at
 * construction picks the handler, source becomes its receiver, and each emitted value becomes its
 * data argument. Both are cast on every change, so a source or value of the wrong type for its
 * kind fails with ClassCastException only when a value arrives, not when the observer is built.
 * Most cases call a static fragment or dialog helper. Kind 0 instead relays a Country into another
 * MutableLiveData, and kind 3 updates a view binding.
 */
package app.observers2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.databinding.ButtonTextBinding;
import app.game.Request;
import app.misc.LiveDataExtensionsKt;

import com.selvetia.belote.architecture.authgraph.registration.first.CreateAccountFirstStepFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.Payment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentHistoryFilterFragment;
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadFragment;
import com.selvetia.belote.architecture.globalgraph.transfer.history.TransferHistoryFragment;
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardFragment;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragment;
import com.selvetia.belote.architecture.homegraph.game.history.HistoryPagerFragment;
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersFragment;
import com.selvetia.belote.data.model.response.country.Country;
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo;
import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo;

import java.util.List;

public final class FragmentLiveDataObserver implements Observer {

    /**
     * Handler selector: 0 to 12 pick a named case, and every other value, negatives included,
     * reaches the default players handler.
     */
    public final int kind;

    /**
     * Receiver handed to the handler as its first argument; its runtime type depends on kind, for
     * example a MutableLiveData for 0 and a ButtonTextBinding for 3.
     */
    public final Object source;

    /**
     * Takes (source, kind), the reverse of the field order; no check ties the two together here.
     */
    public FragmentLiveDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Chains two streams: each Country seen here is written into the target
            // MutableLiveData rather than shown.
            case 0 : LiveDataExtensionsKt.setValueSafely((MutableLiveData) source, (Country) value);
                break;
            case 1 : CreateAccountFirstStepFragment.handleDocumentTypes((CreateAccountFirstStepFragment) source, (List) value);
                break;
            case 2 : PaymentHistoryFragment.showTransactions((PaymentHistoryFragment) source, (List) value);
                break;
            case 3 : PaymentHistoryFilterFragment.bindPayment$lambda$1((ButtonTextBinding) source, (Payment) value);
                break;
            case 4 : UploadFragment.onDocumentTypesChanged((UploadFragment) source, (List) value);
                break;
            case 5 : TransferHistoryFragment.forwardBadgeUpdate((TransferHistoryFragment) source, (Integer) value);
                break;
            case 6 : TournamentEventLeaderBoardFragment.updateAwards((TournamentEventLeaderBoardFragment) source, (List) value);
                break;
            case 7 : GameBoardContainerDialog.onPlayMusicChanged((GameBoardContainerDialog) source, (Boolean) value);
                break;
            case 8 : GameBoardFragment.onCountChanged((GameBoardFragment) source, (Integer) value);
                break;
            case 9 : HistoryPagerFragment.submitHistory((HistoryPagerFragment) source, (List) value);
                break;
            case 10 : CreateGameFragment.onGameCreateRequest((CreateGameFragment) source, (Request) value);
                break;
            case 11 : TournamentDetailsGeneralFragment.handleGeneralInfo((TournamentDetailsGeneralFragment) source, (TournamentGeneralInfo) value);
                break;
            case 12 : TournamentDetailsHallFragment.updateTournamentGeneralInfo((TournamentDetailsHallFragment) source, (TournamentGeneralInfo) value);
                break;
            // Reached by kind 13 and by any kind outside 0 to 12, for example 14 or -1.
            default : TournamentPlayersFragment.updatePlayers((TournamentPlayersFragment) source, (TournamentPlayersInfo) value);
                break;
        }
    }

}
