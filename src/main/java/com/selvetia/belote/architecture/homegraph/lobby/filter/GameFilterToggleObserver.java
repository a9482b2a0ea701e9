/*
 * Passes observed values, with the held mediator and GameFilterViewModel, to three callbacks. Kind
 * 0 sends a List to onScoresChanged, kind 1 sends a Boolean to onOnlyOpenTablesChanged, and any
 * other kind sends a List to updateStartTimes.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class GameFilterToggleObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final GameFilterViewModel model;

    public GameFilterToggleObserver(MediatorLiveData data, GameFilterViewModel model, int kind) {
        this.kind = kind;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 1 is the only Boolean route. A mismatched value type throws ClassCastException,
        // while null is forwarded unchanged. Kind 2, or any other unmatched value, reaches
        // updateStartTimes.
        switch (kind) {
            case 0:
                IsResetEnabled2.Companion.onScoresChanged(data, model, (List) value);
                return;
            case 1:
                IsResetEnabled2.Companion.onOnlyOpenTablesChanged(data, model, (Boolean) value);
                return;
            default:
                GameFilterStartTimeValues.Companion.updateStartTimes(data, model, (List) value);
                return;
        }
    }
}
