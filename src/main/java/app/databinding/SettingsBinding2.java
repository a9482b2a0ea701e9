/*
 * Binds the settings screen. Eight included row bindings, three action rows and five switch rows,
 * get labels, titles, checked states and listeners from a SettingsViewModel and a Boolean flag.
 * dirtyFlags bits mark what changed: 0x1 fingerPrint, 0x2 autoLogin, 0x4 isAuthorized, 0x8
 * themeName, 0x10 cardsThemeName, 0x20 flag, 0x40 view model and 0x80 full rebind. executeBindings
 * applies only what those bits select, then runs each row's own pending bindings. Clicks and
 * switch toggles come back through onClick and onCheckedChanged to the current view model, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to every row.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.settings.SettingsViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;

/**
 * Serves as the handler for both the click listeners and the checked-change listeners, so every
 * row event arrives in onClick or onCheckedChanged.
 */
public final class SettingsBinding2 extends SettingsBinding implements  callback.CheckedChangeListener.CheckedCallback,callback.ClickListener.ClickHandler {
    // views
    public final ActionBinding languageRow;
    public final SwitchBinding notificationRow;
    public final SwitchBinding autoLoginRow;
    public final SwitchBinding fingerPrintRow;
    public final SwitchBinding gameSoundRow;
    public final SwitchBinding bgMusicRow;
    public final ActionBinding cardsRow;
    public final ActionBinding themesRow;
    // listeners
    public final callback.ClickListener languageClickListener;
    public final callback.CheckedChangeListener notificationsListener;
    public final callback.CheckedChangeListener autoLoginListener;
    public final callback.CheckedChangeListener fingerPrintListener;
    public final callback.CheckedChangeListener gameSoundListener;
    public final callback.CheckedChangeListener bgMusicListener;
    public final callback.ClickListener cardsClickListener;
    public final callback.ClickListener themesClickListener;

    /**
     * Starts at all ones; the constructor's invalidateAll overwrites it with 0x80. It is read and
     * written under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Ten slots. setIncludes says the view in slot 1 holds eight included layouts whose
        // bindings go in slots 2–9, in this order: language, notifications, auto login,
        // fingerprint, game sound, background music, cards, themes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_settings", "layout_settings_switch", "layout_settings_switch", "layout_settings_switch", "layout_settings_switch", "layout_settings_switch", "layout_settings", "layout_settings"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_settings, R.layout.layout_settings_switch, R.layout.layout_settings_switch, R.layout.layout_settings_switch, R.layout.layout_settings_switch, R.layout.layout_settings_switch, R.layout.layout_settings, R.layout.layout_settings});
    }

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, since every view used here is either tagged or an include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, SettingsBinding2.sIncludes, null));
    }

    // The views and included bindings are mapped once and handed on by index
    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts follow the layouts in sIncludes: layout_settings yields an ActionBinding and
        // layout_settings_switch yields a SwitchBinding.
        this.languageRow = (ActionBinding) bindings[2];
        if (this.languageRow != null) {
            setContainedBinding(this.languageRow);
        }
        this.notificationRow = (SwitchBinding) bindings[3];
        if (this.notificationRow != null) {
            setContainedBinding(this.notificationRow);
        }
        this.autoLoginRow = (SwitchBinding) bindings[4];
        if (this.autoLoginRow != null) {
            setContainedBinding(this.autoLoginRow);
        }
        this.fingerPrintRow = (SwitchBinding) bindings[5];
        if (this.fingerPrintRow != null) {
            setContainedBinding(this.fingerPrintRow);
        }
        this.gameSoundRow = (SwitchBinding) bindings[6];
        if (this.gameSoundRow != null) {
            setContainedBinding(this.gameSoundRow);
        }
        this.bgMusicRow = (SwitchBinding) bindings[7];
        if (this.bgMusicRow != null) {
            setContainedBinding(this.bgMusicRow);
        }
        this.cardsRow = (ActionBinding) bindings[8];
        if (this.cardsRow != null) {
            setContainedBinding(this.cardsRow);
        }
        this.themesRow = (ActionBinding) bindings[9];
        if (this.themesRow != null) {
            setContainedBinding(this.themesRow);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the library can find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.languageClickListener = new callback.ClickListener(this, 1);
        this.notificationsListener = new callback.CheckedChangeListener(this, 2);
        this.autoLoginListener = new callback.CheckedChangeListener(this, 3);
        this.fingerPrintListener = new callback.CheckedChangeListener(this, 4);
        this.gameSoundListener = new callback.CheckedChangeListener(this, 5);
        this.bgMusicListener = new callback.CheckedChangeListener(this, 6);
        this.cardsClickListener = new callback.ClickListener(this, 7);
        this.themesClickListener = new callback.ClickListener(this, 8);
        // Sets 0x80 and invalidates every row, so the first pass installs listeners and fixed
        // texts and reads all view model data.
        invalidateAll();
    }

    @Override
    public final void setFlag(Boolean value) {
        this.mFlag = value;
        synchronized (this) {
            // 0x20 is only in the flag mask 0xa0. A new flag therefore reruns only the fingerprint
            // row's visibility and reads nothing from the view model.
            dirtyFlags |= 0x20L;
        }
        // Notifies property 23, the id that setVariable maps to setFlag.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingsViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x40 is in every view model mask, so a new view model re-reads all five LiveData and
            // the three plain getters. It is outside 0xa0, so fingerprint visibility is not
            // touched.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        SettingsViewModel viewModel;
        // sourceId is the number given to the listener in the constructor; 1, 7 and 8 are the
        // click rows. Nothing happens before a view model is set.
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onLangCLicked();
                }
                break;
            case 7:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onCardsClicked();
                }
                break;
            case 8:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onThemesCLicked();
                }
                break;
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, boolean callbackArg) {
        SettingsViewModel viewModel;
        // callbackArg is the new checked state and goes straight to the matching view model
        // method. Ids 2–6 follow the switch rows from notifications to background music.
        switch (sourceId) {
            case 2:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onNotificationsChanged(callbackArg);
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onAutoLoginChanged(callbackArg);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onFingerPrintChanged(callbackArg);
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onGameSoundChanged(callbackArg);
                }
                break;
            case 6:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onBgMusicChanged(callbackArg);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps any bit set during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flag = this.mFlag;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetThemeNameGetValueJava2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetAutoLoginGetValueJava1 = null;
        boolean viewModelIsNotificationsOn3 = false;
        boolean viewModelGetGameSound6 = false;
        java.lang.Boolean viewModelGetAuthorizedGetValueJayaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetFingerPrintGetValueJava0 = null;
        boolean viewModelGetBgMusic7 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCardsThemeNameGetValueJava4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthorizedGetValueJava5 = null;
        java.lang.String viewModelGetThemeNameGetValueJayaLangObjectNull = null;
        SettingsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelGetCardsThemeNameGetValueJayaLangObjectNull = null;
        java.lang.Boolean viewModelGetAutoLoginGetValueJayaLangObjectNull = null;
        java.lang.Boolean viewModelGetFingerPrintGetValueJayaLangObjectNull = null;


        // Each mask pairs a property's bit with 0x40 (view model) and 0x80 (full rebind). For
        // example, an isAuthorized change sets 0x4: 0x4 & 0xc4 is nonzero, while 0x4 & 0xc1, 0xc2,
        // 0xc8 and 0xd0 are zero, so only the auto-login row's visibility is updated.
        long dirtyFlagsOfFlags = dirtyFlags & 0xa0L;
        // 0xdf is every bit except 0x20, so a flag change alone never enters the view model block
        // below.
        long dirtyFlagsOfViewModel = dirtyFlags & 0xdfL;
        long dirtyFlagsOfFingerPrint = dirtyFlags & 0xc1L;
        long dirtyFlagsOfAutoLogin = dirtyFlags & 0xc2L;
        // 0xc0 has no LiveData bit because isNotificationsOn, getGameSound and getBgMusic are
        // plain getters with no observer. Their switches refresh only on a new view model or a
        // full rebind.
        long dirtyFlagsOfNotificationsOn = dirtyFlags & 0xc0L;
        long dirtyFlagsOfThemeName = dirtyFlags & 0xc8L;
        long dirtyFlagsOfCardsThemeName = dirtyFlags & 0xd0L;
        long dirtyFlagsOfAuthorized = dirtyFlags & 0xc4L;

        if ((dirtyFlagsOfViewModel != 0)) {
            if ((dirtyFlagsOfFingerPrint != 0) || (dirtyFlagsOfAutoLogin != 0) || (dirtyFlagsOfNotificationsOn != 0) || (dirtyFlagsOfThemeName != 0) || (dirtyFlagsOfCardsThemeName != 0) || (dirtyFlagsOfAuthorized != 0)) {
                if ((dirtyFlagsOfFingerPrint != 0)) {
                    if (viewModel != null) {
                        viewModelGetFingerPrintGetValueJava0 = viewModel.getFingerPrint();
                    }
                    // Local ids 0–4 pair each LiveData with its handler in onFieldChange.
                    // Registering null when there is no view model drops the previous observer.
                    updateLiveDataRegistration(0, viewModelGetFingerPrintGetValueJava0);


                    if (viewModelGetFingerPrintGetValueJava0 != null) {
                        // read viewModel.fingerPrint.getValue()
                        viewModelGetFingerPrintGetValueJayaLangObjectNull = viewModelGetFingerPrintGetValueJava0.getValue();
                    }
                }
                if ((dirtyFlagsOfAutoLogin != 0)) {
                    if (viewModel != null) {
                        viewModelGetAutoLoginGetValueJava1 = viewModel.getAutoLogin();
                    }
                    updateLiveDataRegistration(1, viewModelGetAutoLoginGetValueJava1);


                    if (viewModelGetAutoLoginGetValueJava1 != null) {
                        // read viewModel.autoLogin.getValue()
                        viewModelGetAutoLoginGetValueJayaLangObjectNull = viewModelGetAutoLoginGetValueJava1.getValue();
                    }
                }
                if ((dirtyFlagsOfNotificationsOn != 0)) {
                    // Without a view model the three switch states stay false, so those rows are
                    // shown unchecked.
                    if (viewModel != null) {
                        // read viewModel.isNotificationsOn()
                        viewModelIsNotificationsOn3 = viewModel.isNotificationsOn();
                        // read viewModel.getGameSound()
                        viewModelGetGameSound6 = viewModel.getGameSound();
                        // read viewModel.getBgMusic()
                        viewModelGetBgMusic7 = viewModel.getBgMusic();
                    }
                }
                if ((dirtyFlagsOfAuthorized != 0)) {
                    if (viewModel != null) {
                        viewModelIsAuthorizedGetValueJava5 = viewModel.isAuthorized();
                    }
                    updateLiveDataRegistration(2, viewModelIsAuthorizedGetValueJava5);


                    if (viewModelIsAuthorizedGetValueJava5 != null) {
                        // read viewModel.isAuthorized.getValue()
                        java.lang.Boolean viewModelIsAuthorizedGetValueJavaLangObjectNull = viewModelIsAuthorizedGetValueJava5.getValue();

                        viewModelGetAuthorizedGetValueJayaLangObjectNull = viewModelIsAuthorizedGetValueJavaLangObjectNull;
                    }
                }
                if ((dirtyFlagsOfThemeName != 0)) {
                    if (viewModel != null) {
                        viewModelGetThemeNameGetValueJava2 = viewModel.getThemeName();
                    }
                    updateLiveDataRegistration(3, viewModelGetThemeNameGetValueJava2);


                    if (viewModelGetThemeNameGetValueJava2 != null) {
                        // read viewModel.themeName.getValue()
                        viewModelGetThemeNameGetValueJayaLangObjectNull = viewModelGetThemeNameGetValueJava2.getValue();
                    }
                }
                if ((dirtyFlagsOfCardsThemeName != 0)) {
                    if (viewModel != null) {
                        viewModelGetCardsThemeNameGetValueJava4 = viewModel.getCardsThemeName();
                    }
                    updateLiveDataRegistration(4, viewModelGetCardsThemeNameGetValueJava4);


                    if (viewModelGetCardsThemeNameGetValueJava4 != null) {
                        // read viewModel.cardsThemeName.getValue()
                        viewModelGetCardsThemeNameGetValueJayaLangObjectNull = viewModelGetCardsThemeNameGetValueJava4.getValue();
                    }
                }
            }
        }
        // Listeners and resource strings are set only on a full rebind. They do not depend on the
        // view model, and the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.languageRow.setClickListener(this.languageClickListener);
            this.languageRow.setTitle(getRoot().getResources().getString(R.string.lang));
            this.languageRow.setSubtitle(getRoot().getResources().getString(R.string.language_title));
            this.notificationRow.setOnCheckedChange(this.notificationsListener);
            this.notificationRow.setLabel(getRoot().getResources().getString(R.string.notification));
            this.autoLoginRow.setOnCheckedChange(this.autoLoginListener);
            this.autoLoginRow.setLabel(getRoot().getResources().getString(R.string.stay_in_the_system));
            this.fingerPrintRow.setOnCheckedChange(this.fingerPrintListener);
            this.fingerPrintRow.setLabel(getRoot().getResources().getString(R.string.finger_print));
            this.gameSoundRow.setOnCheckedChange(this.gameSoundListener);
            this.gameSoundRow.setLabel(getRoot().getResources().getString(R.string.sound));
            this.bgMusicRow.setOnCheckedChange(this.bgMusicListener);
            this.bgMusicRow.setLabel(getRoot().getResources().getString(R.string.background_music));
            this.cardsRow.setClickListener(this.cardsClickListener);
            // cardsRow and themesRow get only a fixed subtitle here; their titles come from the
            // view model's theme names further down.
            this.cardsRow.setSubtitle(getRoot().getResources().getString(R.string.playing_cards));
            this.themesRow.setClickListener(this.themesClickListener);
            this.themesRow.setSubtitle(getRoot().getResources().getString(R.string.table_themes));
        }
        if ((dirtyFlagsOfNotificationsOn != 0)) {
            // All three switches share the 0xc0 mask because their values are read together in one
            // block.
            this.notificationRow.setChecked((boolean) viewModelIsNotificationsOn3);
            this.gameSoundRow.setChecked((boolean) viewModelGetGameSound6);
            this.bgMusicRow.setChecked((boolean) viewModelGetBgMusic7);
        }
        if ((dirtyFlagsOfAuthorized != 0)) {
            // isAuthorized shows or hides the auto-login row; the value can be null until the
            // LiveData has one.
            ViewBindingAdaptersKt.show(this.autoLoginRow.getRoot(), viewModelGetAuthorizedGetValueJayaLangObjectNull);
        }

        if ((dirtyFlagsOfAutoLogin != 0)) {
            this.autoLoginRow.setChecked(viewModelGetAutoLoginGetValueJayaLangObjectNull);
        }
        if ((dirtyFlagsOfFlags != 0)) {
            // The fingerprint row's visibility follows flag, not the view model.
            ViewBindingAdaptersKt.show(this.fingerPrintRow.getRoot(), flag);
        }
        if ((dirtyFlagsOfFingerPrint != 0)) {
            this.fingerPrintRow.setChecked(viewModelGetFingerPrintGetValueJayaLangObjectNull);
        }
        if ((dirtyFlagsOfCardsThemeName != 0)) {
            this.cardsRow.setTitle(viewModelGetCardsThemeNameGetValueJayaLangObjectNull);
        }
        if ((dirtyFlagsOfThemeName != 0)) {
            this.themesRow.setTitle(viewModelGetThemeNameGetValueJayaLangObjectNull);
        }
        // Runs each row's own pending bindings now, so the values just set reach the row views in
        // this same pass.
        executeBindingsOn(this.languageRow);
        executeBindingsOn(this.notificationRow);
        executeBindingsOn(this.autoLoginRow);
        executeBindingsOn(this.fingerPrintRow);
        executeBindingsOn(this.gameSoundRow);
        executeBindingsOn(this.bgMusicRow);
        executeBindingsOn(this.cardsRow);
        executeBindingsOn(this.themesRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work makes the whole screen count as pending.
        if (languageRow.hasPendingBindings()) {
            return true;
        }
        if (notificationRow.hasPendingBindings()) {
            return true;
        }
        if (autoLoginRow.hasPendingBindings()) {
            return true;
        }
        if (fingerPrintRow.hasPendingBindings()) {
            return true;
        }
        if (gameSoundRow.hasPendingBindings()) {
            return true;
        }
        if (bgMusicRow.hasPendingBindings()) {
            return true;
        }
        if (cardsRow.hasPendingBindings()) {
            return true;
        }
        if (themesRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x80, which every mask includes, so this one bit stands for a full
            // refresh.
            dirtyFlags = 0x80L;
        }
        // The rows are invalidated too, because their own bindings hold the labels and states set
        // from here.
        languageRow.invalidateAll();
        notificationRow.invalidateAll();
        autoLoginRow.invalidateAll();
        fingerPrintRow.invalidateAll();
        gameSoundRow.invalidateAll();
        bgMusicRow.invalidateAll();
        cardsRow.invalidateAll();
        themesRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 fingerPrint, 1 autoLogin,
        // 2 isAuthorized, 3 themeName, 4 cardsThemeName. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return handleFingerPrint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return handleAutoLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return handleIsAuthorized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return handleThemeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return handleCardsThemeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean handleFingerPrint(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks a change. Each handler sets the bit that its LiveData's mask tests
        // in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean handleAutoLogin(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean handleIsAuthorized(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean handleThemeName(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean handleCardsThemeName(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to each row keeps every row on the same lifecycle owner as this
        // binding.
        languageRow.setLifecycleOwner(lifecycleOwner);
        notificationRow.setLifecycleOwner(lifecycleOwner);
        autoLoginRow.setLifecycleOwner(lifecycleOwner);
        fingerPrintRow.setLifecycleOwner(lifecycleOwner);
        gameSoundRow.setLifecycleOwner(lifecycleOwner);
        bgMusicRow.setLifecycleOwner(lifecycleOwner);
        cardsRow.setLifecycleOwner(lifecycleOwner);
        themesRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes id 23 to setFlag and id 81 to setViewModel; any other id returns false.
        if (23 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (81 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
