/*
 * Dispatches LiveData changes to fifteen handlers selected by the kind fixed at construction, with
 * source supplying the receiver. Most cases forward the value to a static helper on a fragment,
 * activity or view model. Kind 9 works on a PersonalInfoBinding, and kind 13 calls the adapter's
 * notifyItemChanged directly with the emitted position. Casts happen on every change, so a
 * mismatched source or value fails with ClassCastException then, not at construction.
 */
package app.observers2;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.databinding.PersonalInfoBinding;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.selvetia.belote.architecture.authgraph.country.CountryListFragment;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryFragment;
import com.selvetia.belote.architecture.homegraph.HomeActivity;
import com.selvetia.belote.architecture.homegraph.home.HomeFragment;
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment;
import com.selvetia.belote.architecture.homegraph.lobby.LobbyViewModel;
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel;
import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardFragment;
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoFragment;
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.city.CityListFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralFragment;
import com.selvetia.belote.architecture.homegraph.tournament.details.general.UpdatePlayersQuantity;
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersFragment;
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentAdapter;
import com.selvetia.belote.data.model.response.initialdata.InitialData;
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem;
import com.selvetia.belote.data.model.response.masterboard.MasterBoardCardCombinationsResponse;
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork;
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo;
import com.selvetia.belote.data.model.response.user.User;

import java.util.List;

public final class ViewModelLiveDataObserver implements Observer {

    /**
     * Handler selector: 0 to 13 name cases, and any other value falls to the BaseActivity network
     * handler.
     */
    public final int kind;

    /**
     * Object the handler acts on, for example a TournamentAdapter for kind 13 or a
     * PersonalInfoBinding for kind 9.
     */
    public final Object source;

    /**
     * Arguments come in (source, kind) order, and nothing validates their pairing here.
     */
    public ViewModelLiveDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 : RegistrationViewModel.onItemsChanged((RegistrationViewModel) source, (List) value);
                break;
            case 1 : CountryListFragment.submitCountries((CountryListFragment) source, (List) value);
                break;
            case 2 : PaymentHistoryFragment.updateBadge((PaymentHistoryFragment) source, (Integer) value);
                break;
            case 3 : HomeActivity.onInitialDataLoaded((HomeActivity) source, (InitialData) value);
                break;
            case 4 : HomeFragment.onJackpotUpdated((HomeFragment) source, (JackpotsDataJsonItem) value);
                break;
            case 5 : LobbyFragment.updateGames((LobbyFragment) source, (List) value);
                break;
            case 6 : LobbyViewModel.onPartnerNetworksChanged((LobbyViewModel) source, (GamePartnerNetwork) value);
                break;
            case 7 : CreateGameViewModel.onPartnerNetworksUpdated((CreateGameViewModel) source, (GamePartnerNetwork) value);
                break;
            case 8 : MasterBoardFragment.onMasterBoardResponse$lambda$6((MasterBoardFragment) source, (MasterBoardCardCombinationsResponse) value);
                break;
            // Source here is a view binding rather than a fragment, matching a handler that takes
            // the binding.
            case 9 : PersonalInfoFragment.bindUser$lambda$4((PersonalInfoBinding) source, (User) value);
                break;
            case 10 : CityListFragment.submitCities((CityListFragment) source, (List) value);
                break;
            // Players quantity updates come as an UpdatePlayersQuantity object, not a bare count.
            case 11 : TournamentDetailsGeneralFragment.handlePlayersUpdate((TournamentDetailsGeneralFragment) source, (UpdatePlayersQuantity) value);
                break;
            case 12 : TournamentPlayersFragment.updateGeneralInfo((TournamentPlayersFragment) source, (TournamentGeneralInfo) value);
                break;
            // The Integer is unboxed to the int position for notifyItemChanged(int), so a null
            // value throws NullPointerException here; for example, value 3 refreshes the adapter
            // row at position 3.
            case 13 : ((TournamentAdapter) source).notifyItemChanged((Integer) value);
                break;
            // Reached by kind 14 and by any kind outside 0 to 13; the value must be a Boolean.
            default : BaseActivity.onNetworkChanged((BaseActivity) source, (Boolean) value);
                break;
        }
    }

}
