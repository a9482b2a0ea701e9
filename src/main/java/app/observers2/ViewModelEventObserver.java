/*
 * Routes each value emitted by a LiveData to one of nineteen handlers, chosen by the kind given at
 * construction, and passes source as the receiver. Receivers range over view models, fragments, a
 * dialog and SplashActivity. Values range over lists, flags, counts, strings, pairs and model
 * objects, each cast to the type its case needs. A source or value that does not match its kind
 * fails with ClassCastException at the first change. Three view models, for kinds 6, 10 and 11,
 * take the same GamePartnerNetwork update through methods of one name.
 */
package app.observers2;

import androidx.lifecycle.Observer;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentMethodsFragment;
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserFragment;
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadFragment;
import com.selvetia.belote.architecture.globalgraph.transfer.history.TransferHistoryFragment;
import com.selvetia.belote.architecture.homegraph.GameEventsViewModel;
import com.selvetia.belote.architecture.homegraph.event.general.details.TournamentKingDetailsFragment;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragment;
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardViewModel;
import com.selvetia.belote.architecture.homegraph.home.HomeViewModel;
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment;
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameFragment;
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersFragment;
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseFragment;
import com.selvetia.belote.architecture.splashgraph.SplashActivity;
import com.selvetia.belote.data.model.enums.LoginMethod;
import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.selvetia.belote.data.model.response.lobby.GameScoreChange;
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork;

import java.util.List;

import kotlin.Pair;

public final class ViewModelEventObserver implements Observer {

    /**
     * Handler selector: 0 to 17 name a case, and any other value, such as 18 or -1, goes to the
     * SplashActivity login handler.
     */
    public final int kind;

    /**
     * Receiver for the chosen handler, fixed for the observer's lifetime; for kinds 0, 6, 10 and
     * 11 it is a view model rather than a UI component.
     */
    public final Object source;

    /**
     * Arguments arrive as (source, kind), and their pairing is unchecked until onChanged runs.
     */
    public ViewModelEventObserver(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // The list goes to the registration view model's validation step rather than to a
            // view.
            case 0 : RegistrationViewModel.access$validate((RegistrationViewModel) source, (List) value);
                break;
            case 1 : QuickLoginFragment.onQuickLoginChanged$lambda$11((QuickLoginFragment) source, (Boolean) value);
                break;
            case 2 : PaymentMethodsFragment.onPaymentMethodsChanged((PaymentMethodsFragment) source, (List) value);
                break;
            case 3 : PaymentChooserFragment.submitChoices$lambda$8((PaymentChooserFragment) source, (List) value);
                break;
            case 4 : UploadFragment.onUploadCompleted((UploadFragment) source, (Boolean) value);
                break;
            case 5 : TransferHistoryFragment.updateTransfers((TransferHistoryFragment) source, (List) value);
                break;
            // Same GamePartnerNetwork payload as kinds 10 and 11, each delivered to a different
            // view model.
            case 6 : GameEventsViewModel.onPartnerNetworksChanged((GameEventsViewModel) source, (GamePartnerNetwork) value);
                break;
            case 7 : TournamentKingDetailsFragment.bindTemplate((TournamentKingDetailsFragment) source, (TournamentEventTemplate) value);
                break;
            // Casting null to Integer succeeds, so a null emission is handed on as null rather
            // than failing here.
            case 8 : GameBoardContainerDialog.onCloseGameBoardChanged((GameBoardContainerDialog) source, (Integer) value);
                break;
            // The value must be the Pair that the board handler takes.
            case 9 : GameBoardFragment.onPairChanged((GameBoardFragment) source, (Pair) value);
                break;
            case 10 : GameBoardViewModel.onPartnerNetworksChanged((GameBoardViewModel) source, (GamePartnerNetwork) value);
                break;
            case 11 : HomeViewModel.onPartnerNetworksChanged((HomeViewModel) source, (GamePartnerNetwork) value);
                break;
            case 12 : LobbyFragment.onScoreChanged((LobbyFragment) source, (GameScoreChange) value);
                break;
            case 13 : CreateGameFragment.onQuanshSurEnabledChanged((CreateGameFragment) source, (Boolean) value);
                break;
            // The win amount arrives as a String, not a numeric type.
            case 14 : LuckySpinFragment.onWinAmountChanged((LuckySpinFragment) source, (String) value);
                break;
            case 15 : TournamentDetailsHallFragment.onGameScoreChanged((TournamentDetailsHallFragment) source, (GameScoreChange) value);
                break;
            case 16 : TournamentPlayersFragment.onPlayersCountChanged((TournamentPlayersFragment) source, (Integer) value);
                break;
            case 17 : TournamentBaseFragment.submitTournaments((TournamentBaseFragment) source, (List) value);
                break;
            // Catches kind 18 and every out-of-range kind; the value must be a LoginMethod.
            default : SplashActivity.onLastUserRead$lambda$2((SplashActivity) source, (LoginMethod) value);
                break;
        }
    }

}
