/*
 * Forwards CreateGameViewModel source changes, along with the held mediator and view model, to one
 * of three companion callbacks. Every branch casts the value to String, so all three routes take
 * String values and differ only in the callback reached.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CreateGameDoubleScoreObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final CreateGameViewModel model;

    public CreateGameDoubleScoreObserver(MediatorLiveData data, CreateGameViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    /**
     * Fixes kind 1, the IsDoubleScoreForKaputLambda route. That callback takes the view model
     * before the mediator, matching this constructor's order.
     */
    public CreateGameDoubleScoreObserver(CreateGameViewModel model, MediatorLiveData data) {
        kind = 1;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind outside 0 and 1, for example 2, reaches ResetEnabledLambda.onSource5. A
        // non-String value throws ClassCastException on every branch.
        switch (kind) {
            case 0:
                IsCreateGameEnabledLambda.Companion.onSource2(data, model, (String) value);
                return;
            case 1:
                IsDoubleScoreForKaputLambda.Companion.onSource1(model, data, (String) value);
                return;
            default:
                ResetEnabledLambda.Companion.onSource5(data, model, (String) value);
                return;
        }
    }
}
