/*
 * Dispatches observed values by the kind given at construction. Kind 0 sends a MediatorLiveData
 * target and a List to LobbyViewModel$_gameTables$2.onFilteredTablesChanged; any other kind sends
 * a LobbyFragment and an Event to LobbyFragment.onEvent.
 */
package com.selvetia.belote.architecture.homegraph.lobby;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.login.Event;

import java.util.List;

public final class LobbyObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    /**
     * Its runtime type must match kind: a MediatorLiveData for kind 0, a LobbyFragment for any
     * other. A mismatch fails only inside onChanged, not when the observer is built.
     */
    public final Object target;

    public LobbyObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                LobbyViewModel$_gameTables$2.onFilteredTablesChanged((MediatorLiveData) target, (List) value);
                return;
            default:
                LobbyFragment.onEvent((LobbyFragment) target, (Event) value);
                return;
        }
    }
}
