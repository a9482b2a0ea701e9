/*
 * Relays List values from observed LiveData to callbacks on three companion objects, each
 * receiving the stored mediator and GameFilterViewModel. The kind fixed in the constructor decides
 * whether the list goes to the start-time, network-value or step-time handler.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class GameFilterNetworkObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final GameFilterViewModel model;

    public GameFilterNetworkObserver(MediatorLiveData data, GameFilterViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch casts to raw List, so a non-List value throws ClassCastException whatever
        // the kind, and a null list is forwarded. Kinds above 1 or below 0 all reach
        // updateStepTimes.
        switch (kind) {
            case 0:
                IsResetEnabled2.Companion.onStartTimesChanged(data, model, (List) value);
                return;
            case 1:
                NetworkValues2.Companion.onNetworkValuesChanged(data, model, (List) value);
                return;
            default:
                GameFilterStepTimeValues.Companion.updateStepTimes(data, model, (List) value);
                return;
        }
    }
}
