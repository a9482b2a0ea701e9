/*
 * Forwards String changes from CreateGameViewModel sources: kind 0 to
 * IsCreateGameEnabledLambda.onSource0 and other kinds to ResetEnabledLambda. The held mediator and
 * view model are passed first and second.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CreateGameTextObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final CreateGameViewModel model;

    public CreateGameTextObserver(MediatorLiveData data, CreateGameViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 1 goes to onSource1, and every other value, such as 2, goes to onSource2. Each
        // branch casts to String, so null is forwarded and any other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                IsCreateGameEnabledLambda.Companion.onSource0(data, model, (String) value);
                return;
            case 1:
                ResetEnabledLambda.Companion.onSource1(data, model, (String) value);
                return;
            default:
                ResetEnabledLambda.Companion.onSource2(data, model, (String) value);
                return;
        }
    }
}
