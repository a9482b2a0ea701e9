/*
 * Rebuilds the store's flat list of convention strings each time the observed partner-network
 * value changes. It reads the partner networks held in GameDataStore's own LiveData, then walks
 * the networks, each network's game type configurations and each configuration's conventions,
 * flattening the nested lists in that order. The result is posted to the store's conventions
 * LiveData, which is cast to MediatorLiveData.
 */
package app.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.belote.data.model.response.partnernetwork.ConventionsItem;
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork;
import com.selvetia.belote.data.model.response.partnernetwork.GameTypeConfigurationsItem;
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PartnerNetworkObserver implements Observer
{
    public static final PartnerNetworkObserver INSTANCE = new PartnerNetworkObserver();

    @Override
    public void onChanged(Object t) {
        GamePartnerNetwork network = (GamePartnerNetwork) t;

        GameDataStore store = GameDataStore.INSTANCE;
        Objects.requireNonNull(store);
        MutableLiveData conventions = (MediatorLiveData) store.getConventions();
        // Stays an empty list when the store holds no partner networks.
        List result = CollectionsKt.emptyList();
        GamePartnerNetwork gamePartnerNetwork = (GamePartnerNetwork) store.getPartnerNetworks().getValue();
        if (gamePartnerNetwork != null) {
            Iterable networks = gamePartnerNetwork.getNetworks();
            List networksResult = null;
            if (networks != null) {
                // Capacity is the collection's size when known, otherwise 10, as
                // collectionSizeOrDefault returns.
                ArrayList networksList = new ArrayList(CollectionsKt.collectionSizeOrDefault(networks, 10));
                Iterator networkItems = networks.iterator();
                while(networkItems.hasNext()) {
                    NetworksItem networkItem = (NetworksItem) networkItems.next();
                    Iterable gameTypeConfigurations = networkItem.getGameTypeConfigurations();
                    ArrayList gameTypesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(gameTypeConfigurations, 10));
                    Iterator gameTypes = gameTypeConfigurations.iterator();
                    while(gameTypes.hasNext()) {
                        GameTypeConfigurationsItem gameTypeItem = (GameTypeConfigurationsItem) gameTypes.next();
                        List conventionsList = CollectionsKt.emptyList();
                        Iterable list = gameTypeItem.getConventions();
                        // Game types without conventions add an empty list, so there is still one entry
                        // per game type.
                        if(list != null) {
                            conventionsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator convItem = list.iterator();
                            while (convItem.hasNext()) {
                                ConventionsItem conv = (ConventionsItem) convItem.next();
                                // A null item or a null convention text becomes the empty string,
                                // so each source item still yields one entry.
                                String convStr = conv == null ? null : conv.getConvention();
                                if(convStr == null) {
                                    convStr = "";
                                }
                                conventionsList.add(convStr);
                            }
                        }
                        gameTypesList.add(conventionsList);
                    }
                    // Each network's per-game-type lists are flattened first, then the per-network
                    // lists, keeping source order. For example, networks [[a,b],[c]] and [[d]]
                    // give a,b,c,d.
                    networksList.add(CollectionsKt.flatten(gameTypesList));
                }
                networksResult = CollectionsKt.flatten(networksList);
            }
            // A null networks list also falls back to an empty list.
            if(networksResult == null) {
                networksResult = CollectionsKt.emptyList();
            }
            result = networksResult;
        }
        // postValue hands the list to the main thread, so observers see it later; if several posts
        // happen before then, observers see only the last.
        conventions.postValue(result);
    }
}
