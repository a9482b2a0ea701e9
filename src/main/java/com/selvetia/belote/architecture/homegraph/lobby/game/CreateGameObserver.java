/*
 * Relays CreateGameViewModel source changes to four separate static callbacks, each taking the
 * held mediator and view model. Kinds 0 and 1 carry a List, kind 2 a String, and any other kind a
 * String passed to formatStakeWithCurrency.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class CreateGameObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final CreateGameViewModel model;

    public CreateGameObserver(MediatorLiveData data, CreateGameViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 3, 4 or -1 all land on formatStakeWithCurrency, since the default branch takes
        // every value not matched above. A List given with kind 2 or with a default kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CreateGameViewModel$conventionsValues$2.onConventionsChanged(data, model, (List) value);
                return;
            case 1:
                CreateGameViewModel$isCreateGameEnabled$2.onListChanged(data, model, (List) value);
                return;
            case 2:
                CreateGameViewModel$isResetEnabled$2.onTextChanged(data, model, (String) value);
                return;
            default:
                CreateGameViewModel$stakeValue$2.formatStakeWithCurrency(data, model, (String) value);
                return;
        }
    }
}
