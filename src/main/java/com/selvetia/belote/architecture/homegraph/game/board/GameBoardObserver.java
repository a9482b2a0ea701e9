/*
 * Serves two unrelated targets with one observer type. Kind 0 treats target as a MediatorLiveData
 * and hands it a Boolean; any other kind treats it as a GameBoardFragment and hands it an Integer.
 */
package com.selvetia.belote.architecture.homegraph.game.board;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class GameBoardObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    /**
     * It is typed as Object because its real type depends on kind. Pairing a target with the wrong
     * kind throws ClassCastException when the first value arrives, not at construction.
     */
    public final Object target;

    public GameBoardObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                GameBoardContainerViewModel$_playMusic$2.onMutedChanged((MediatorLiveData) target, (Boolean) value);
                return;
            default:
                GameBoardFragment.onIntegerChanged((GameBoardFragment) target, (Integer) value);
                return;
        }
    }
}
