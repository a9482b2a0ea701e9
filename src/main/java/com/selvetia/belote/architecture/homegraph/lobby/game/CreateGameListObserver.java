/*
 * Dispatches CreateGameViewModel source changes with the held mediator and view model. Kinds 0 and
 * 1 forward a String to IsCreateGameEnabledLambda and IsQuanshSurLambda, while any other kind
 * forwards a List to ResetEnabledLambda.onSource4.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class CreateGameListObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final CreateGameViewModel model;

    public CreateGameListObserver(MediatorLiveData data, CreateGameViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    /**
     * This two-argument form, view model first, fixes kind 1, the IsQuanshSurLambda route, whose
     * callback also takes the model first.
     */
    public CreateGameListObserver(CreateGameViewModel model, MediatorLiveData data) {
        kind = 1;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void onChanged(Object value) {
        // The expected type depends on kind. A List sent with kind 0 or 1 throws
        // ClassCastException, as does a String sent to the default branch; null passes any branch.
        switch (kind) {
            case 0:
                IsCreateGameEnabledLambda.Companion.onSource1(data, model, (String) value);
                return;
            case 1:
                IsQuanshSurLambda.Companion.onSource1(model, data, (String) value);
                return;
            default:
                ResetEnabledLambda.Companion.onSource4(data, model, (List) value);
                return;
        }
    }
}
