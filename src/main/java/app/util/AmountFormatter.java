/*
 * Collects static helpers that format numbers and dates, validate user input, size and search
 * sorted primitive arrays, check arguments, and prepare Coil image requests, alongside integer
 * arrays of view attribute ids. Instances also act as small callbacks: a Firebase component
 * factory, a Gson object constructor, a flag reader, a Play services task continuation, a Lottie
 * scale parser and a set of CardView delegate methods. Every field is static, so the several
 * shared instances behave identically and hold no state of their own. The formatters that read
 * Prefs.INSTANCE fetch its locale on every call, so a locale change applies to the next string
 * produced.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavBackStackEntry;

import app.image.DrawableTarget;
import coil.target.ViewTarget;
import app.misc.CountdownTimerCoroutineKt;
import coil.request.ImageRequest;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.Chain;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import kotlin.collections.CollectionsKt;

import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod;
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork;
import com.selvetia.belote.data.prefs.Prefs;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;
import com.google.gson.internal.ObjectConstructor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;


import coil.fetch.Fetcher;

import flags.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import measurement.FlagReader;
import measurement.FlagSource;
import measurement.FlagSources;

import messaging.MessengerRpc;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.LottieNetworkFetcher;


import android.util.Patterns;

import kotlinx.coroutines.Dispatchers;
import runtime.EmptyState;

import coil.size.DisplaySizeResolver;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;


import app.game.GameDataStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.Symbol;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.text.StringsKt;

import com.airbnb.lottie.value.ScaleXY;

import viewsupport.ViewHook;


public class AmountFormatter implements ComponentFactory, ObjectConstructor, FlagReader, Runnable, ViewHook, SuccessContinuation {

    /**
     * Shared mutable count; decrementCounter lowers it but never below zero, and nothing here
     * raises it.
     */
    public static int counter;
    /**
     * Volatile so that a fetcher stored on one thread is seen at once by readers on other threads;
     * nothing shown assigns it.
     */
    public static volatile LottieNetworkFetcher networkFetcher;
    /**
     * Volatile for the same cross-thread visibility as networkFetcher.
     */
    public static volatile LottieNetworkCacheProvider networkCache;
    /**
     * Static slot for one instance of this class; it starts null and nothing shown assigns it.
     */
    public static AmountFormatter current;
    /**
     * Static long that starts at zero; no method shown reads or writes it.
     */
    public static long storedValue;
    /**
     * Shared instance; because the class has no instance fields it is interchangeable with
     * DEFAULT_INSTANCE, SHARED_INSTANCE and COMMON_INSTANCE.
     */
    public static final AmountFormatter INSTANCE = new AmountFormatter();
    /**
     * Attribute id arrays such as this one are passed to style lookups, and an attribute's
     * position in its array is the index used to read its value from the result, so reordering or
     * inserting entries shifts every later index for all readers.
     */
    public static final int[] ATTRS_ACTIVITY_NAVIGATOR = {android.R.attr.name, com.selvetia.belote.R.attr.action,
            com.selvetia.belote.R.attr.data, com.selvetia.belote.R.attr.dataPattern,
            com.selvetia.belote.R.attr.targetPackage};
    public static final int[] ATTRS_NAV_HOST = {com.selvetia.belote.R.attr.navGraph};
    public static final int[] ATTRS_NAV_INCLUDE = {com.selvetia.belote.R.attr.graph};
    /**
     * Holds the same single attribute as ATTRS_DIALOG_FRAGMENT_NAVIGATOR, but they are separate
     * array objects, so changing one leaves the other as it is.
     */
    public static final int[] ATTRS_FRAGMENT_NAVIGATOR = {android.R.attr.name};
    public static final int[] ATTRS_DIALOG_FRAGMENT_NAVIGATOR = {android.R.attr.name};
    public static final int[] ATTRS_NAV_HOST_FRAGMENT = {com.selvetia.belote.R.attr.defaultNavHost};
    /**
     * Covers the action bar; its first entries are background attributes and it continues through
     * the content insets to the title text style, 29 entries in all.
     */
    public static final int[] ATTRS_ACTION_BAR = {com.selvetia.belote.R.attr.background, com.selvetia.belote.R.attr.backgroundSplit,
            com.selvetia.belote.R.attr.backgroundStacked, com.selvetia.belote.R.attr.contentInsetEnd,
            com.selvetia.belote.R.attr.contentInsetEndWithActions, com.selvetia.belote.R.attr.contentInsetLeft,
            com.selvetia.belote.R.attr.contentInsetRight, com.selvetia.belote.R.attr.contentInsetStart,
            com.selvetia.belote.R.attr.contentInsetStartWithNavigation,
            com.selvetia.belote.R.attr.customNavigationLayout, com.selvetia.belote.R.attr.displayOptions,
            com.selvetia.belote.R.attr.divider, com.selvetia.belote.R.attr.elevation, com.selvetia.belote.R.attr.height,
            com.selvetia.belote.R.attr.hideOnContentScroll, com.selvetia.belote.R.attr.homeAsUpIndicator,
            com.selvetia.belote.R.attr.homeLayout, com.selvetia.belote.R.attr.icon,
            com.selvetia.belote.R.attr.indeterminateProgressStyle, com.selvetia.belote.R.attr.itemPadding,
            com.selvetia.belote.R.attr.logo, com.selvetia.belote.R.attr.navigationMode,
            com.selvetia.belote.R.attr.popupTheme, com.selvetia.belote.R.attr.progressBarPadding,
            com.selvetia.belote.R.attr.progressBarStyle, com.selvetia.belote.R.attr.subtitle,
            com.selvetia.belote.R.attr.subtitleTextStyle, com.selvetia.belote.R.attr.title,
            com.selvetia.belote.R.attr.titleTextStyle};
    public static final int[] ATTRS_ACTION_BAR_LAYOUT = {android.R.attr.layout_gravity};
    public static final int[] ATTRS_ACTION_MENU_ITEM_VIEW = {android.R.attr.minWidth};
    public static final int[] ATTRS_ACTION_MODE = {com.selvetia.belote.R.attr.background, com.selvetia.belote.R.attr.backgroundSplit,
            com.selvetia.belote.R.attr.closeItemLayout, com.selvetia.belote.R.attr.height,
            com.selvetia.belote.R.attr.subtitleTextStyle, com.selvetia.belote.R.attr.titleTextStyle};
    public static final int[] ATTRS_ALERT_DIALOG = {android.R.attr.layout, com.selvetia.belote.R.attr.buttonIconDimen,
            com.selvetia.belote.R.attr.buttonPanelSideLayout, com.selvetia.belote.R.attr.listItemLayout,
            com.selvetia.belote.R.attr.listLayout, com.selvetia.belote.R.attr.multiChoiceItemLayout,
            com.selvetia.belote.R.attr.showTitle, com.selvetia.belote.R.attr.singleChoiceItemLayout};
    public static final int[] ATTRS_IMAGE_VIEW = {android.R.attr.src, com.selvetia.belote.R.attr.srcCompat,
            com.selvetia.belote.R.attr.tint, com.selvetia.belote.R.attr.tintMode};
    public static final int[] ATTRS_SEEK_BAR = {android.R.attr.thumb, com.selvetia.belote.R.attr.tickMark,
            com.selvetia.belote.R.attr.tickMarkTint, com.selvetia.belote.R.attr.tickMarkTintMode};
    /**
     * Mixes the text appearance with the six compound drawable positions, in the platform's top,
     * bottom, left, right, start, end order.
     */
    public static final int[] ATTRS_TEXT_HELPER = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Uses the app-level compat drawable attributes rather than the platform ones in
     * ATTRS_TEXT_HELPER, so both arrays are needed to read every drawable a text view may declare.
     */
    public static final int[] ATTRS_TEXT_VIEW = {android.R.attr.textAppearance, com.selvetia.belote.R.attr.autoSizeMaxTextSize,
            com.selvetia.belote.R.attr.autoSizeMinTextSize, com.selvetia.belote.R.attr.autoSizePresetSizes,
            com.selvetia.belote.R.attr.autoSizeStepGranularity, com.selvetia.belote.R.attr.autoSizeTextType,
            com.selvetia.belote.R.attr.drawableBottomCompat, com.selvetia.belote.R.attr.drawableEndCompat,
            com.selvetia.belote.R.attr.drawableLeftCompat, com.selvetia.belote.R.attr.drawableRightCompat,
            com.selvetia.belote.R.attr.drawableStartCompat, com.selvetia.belote.R.attr.drawableTint,
            com.selvetia.belote.R.attr.drawableTintMode, com.selvetia.belote.R.attr.drawableTopCompat,
            com.selvetia.belote.R.attr.emojiCompatEnabled, com.selvetia.belote.R.attr.firstBaselineToTopHeight,
            com.selvetia.belote.R.attr.fontFamily, com.selvetia.belote.R.attr.fontVariationSettings,
            com.selvetia.belote.R.attr.lastBaselineToBottomHeight, com.selvetia.belote.R.attr.lineHeight,
            com.selvetia.belote.R.attr.textAllCaps, com.selvetia.belote.R.attr.textLocale};
    /**
     * Largest array here; the first two entries are platform window attributes and the rest are
     * app theme attributes, so index 0 reads windowIsFloating and index 1 reads
     * windowAnimationStyle.
     */
    public static final int[] ATTRS_APP_THEME = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.selvetia.belote.R.attr.actionBarDivider, com.selvetia.belote.R.attr.actionBarItemBackground,
            com.selvetia.belote.R.attr.actionBarPopupTheme, com.selvetia.belote.R.attr.actionBarSize,
            com.selvetia.belote.R.attr.actionBarSplitStyle, com.selvetia.belote.R.attr.actionBarStyle,
            com.selvetia.belote.R.attr.actionBarTabBarStyle, com.selvetia.belote.R.attr.actionBarTabStyle,
            com.selvetia.belote.R.attr.actionBarTabTextStyle, com.selvetia.belote.R.attr.actionBarTheme,
            com.selvetia.belote.R.attr.actionBarWidgetTheme, com.selvetia.belote.R.attr.actionButtonStyle,
            com.selvetia.belote.R.attr.actionDropDownStyle, com.selvetia.belote.R.attr.actionMenuTextAppearance,
            com.selvetia.belote.R.attr.actionMenuTextColor, com.selvetia.belote.R.attr.actionModeBackground,
            com.selvetia.belote.R.attr.actionModeCloseButtonStyle,
            com.selvetia.belote.R.attr.actionModeCloseContentDescription,
            com.selvetia.belote.R.attr.actionModeCloseDrawable, com.selvetia.belote.R.attr.actionModeCopyDrawable,
            com.selvetia.belote.R.attr.actionModeCutDrawable, com.selvetia.belote.R.attr.actionModeFindDrawable,
            com.selvetia.belote.R.attr.actionModePasteDrawable, com.selvetia.belote.R.attr.actionModePopupWindowStyle,
            com.selvetia.belote.R.attr.actionModeSelectAllDrawable, com.selvetia.belote.R.attr.actionModeShareDrawable,
            com.selvetia.belote.R.attr.actionModeSplitBackground, com.selvetia.belote.R.attr.actionModeStyle,
            com.selvetia.belote.R.attr.actionModeTheme, com.selvetia.belote.R.attr.actionModeWebSearchDrawable,
            com.selvetia.belote.R.attr.actionOverflowButtonStyle, com.selvetia.belote.R.attr.actionOverflowMenuStyle,
            com.selvetia.belote.R.attr.activityChooserViewStyle, com.selvetia.belote.R.attr.alertDialogButtonGroupStyle,
            com.selvetia.belote.R.attr.alertDialogCenterButtons, com.selvetia.belote.R.attr.alertDialogStyle,
            com.selvetia.belote.R.attr.alertDialogTheme, com.selvetia.belote.R.attr.autoCompleteTextViewStyle,
            com.selvetia.belote.R.attr.borderlessButtonStyle, com.selvetia.belote.R.attr.buttonBarButtonStyle,
            com.selvetia.belote.R.attr.buttonBarNegativeButtonStyle,
            com.selvetia.belote.R.attr.buttonBarNeutralButtonStyle,
            com.selvetia.belote.R.attr.buttonBarPositiveButtonStyle, com.selvetia.belote.R.attr.buttonBarStyle,
            com.selvetia.belote.R.attr.buttonStyle, com.selvetia.belote.R.attr.buttonStyleSmall,
            com.selvetia.belote.R.attr.checkboxStyle, com.selvetia.belote.R.attr.checkedTextViewStyle,
            com.selvetia.belote.R.attr.colorAccent, com.selvetia.belote.R.attr.colorBackgroundFloating,
            com.selvetia.belote.R.attr.colorButtonNormal, com.selvetia.belote.R.attr.colorControlActivated,
            com.selvetia.belote.R.attr.colorControlHighlight, com.selvetia.belote.R.attr.colorControlNormal,
            com.selvetia.belote.R.attr.colorError, com.selvetia.belote.R.attr.colorPrimary,
            com.selvetia.belote.R.attr.colorPrimaryDark, com.selvetia.belote.R.attr.colorSwitchThumbNormal,
            com.selvetia.belote.R.attr.controlBackground, com.selvetia.belote.R.attr.dialogCornerRadius,
            com.selvetia.belote.R.attr.dialogPreferredPadding, com.selvetia.belote.R.attr.dialogTheme,
            com.selvetia.belote.R.attr.dividerHorizontal, com.selvetia.belote.R.attr.dividerVertical,
            com.selvetia.belote.R.attr.dropDownListViewStyle,
            com.selvetia.belote.R.attr.dropdownListPreferredItemHeight, com.selvetia.belote.R.attr.editTextBackground,
            com.selvetia.belote.R.attr.editTextColor, com.selvetia.belote.R.attr.editTextStyle,
            com.selvetia.belote.R.attr.homeAsUpIndicator, com.selvetia.belote.R.attr.imageButtonStyle,
            com.selvetia.belote.R.attr.listChoiceBackgroundIndicator,
            com.selvetia.belote.R.attr.listChoiceIndicatorMultipleAnimated,
            com.selvetia.belote.R.attr.listChoiceIndicatorSingleAnimated,
            com.selvetia.belote.R.attr.listDividerAlertDialog, com.selvetia.belote.R.attr.listMenuViewStyle,
            com.selvetia.belote.R.attr.listPopupWindowStyle, com.selvetia.belote.R.attr.listPreferredItemHeight,
            com.selvetia.belote.R.attr.listPreferredItemHeightLarge,
            com.selvetia.belote.R.attr.listPreferredItemHeightSmall,
            com.selvetia.belote.R.attr.listPreferredItemPaddingEnd,
            com.selvetia.belote.R.attr.listPreferredItemPaddingLeft,
            com.selvetia.belote.R.attr.listPreferredItemPaddingRight,
            com.selvetia.belote.R.attr.listPreferredItemPaddingStart, com.selvetia.belote.R.attr.panelBackground,
            com.selvetia.belote.R.attr.panelMenuListTheme, com.selvetia.belote.R.attr.panelMenuListWidth,
            com.selvetia.belote.R.attr.popupMenuStyle, com.selvetia.belote.R.attr.popupWindowStyle,
            com.selvetia.belote.R.attr.radioButtonStyle, com.selvetia.belote.R.attr.ratingBarStyle,
            com.selvetia.belote.R.attr.ratingBarStyleIndicator, com.selvetia.belote.R.attr.ratingBarStyleSmall,
            com.selvetia.belote.R.attr.searchViewStyle, com.selvetia.belote.R.attr.seekBarStyle,
            com.selvetia.belote.R.attr.selectableItemBackground,
            com.selvetia.belote.R.attr.selectableItemBackgroundBorderless,
            com.selvetia.belote.R.attr.spinnerDropDownItemStyle, com.selvetia.belote.R.attr.spinnerStyle,
            com.selvetia.belote.R.attr.switchStyle, com.selvetia.belote.R.attr.textAppearanceLargePopupMenu,
            com.selvetia.belote.R.attr.textAppearanceListItem,
            com.selvetia.belote.R.attr.textAppearanceListItemSecondary,
            com.selvetia.belote.R.attr.textAppearanceListItemSmall,
            com.selvetia.belote.R.attr.textAppearancePopupMenuHeader,
            com.selvetia.belote.R.attr.textAppearanceSearchResultSubtitle,
            com.selvetia.belote.R.attr.textAppearanceSearchResultTitle,
            com.selvetia.belote.R.attr.textAppearanceSmallPopupMenu,
            com.selvetia.belote.R.attr.textColorAlertDialogListItem, com.selvetia.belote.R.attr.textColorSearchUrl,
            com.selvetia.belote.R.attr.toolbarNavigationButtonStyle, com.selvetia.belote.R.attr.toolbarStyle,
            com.selvetia.belote.R.attr.tooltipForegroundColor, com.selvetia.belote.R.attr.tooltipFrameBackground,
            com.selvetia.belote.R.attr.viewInflaterClass, com.selvetia.belote.R.attr.windowActionBar,
            com.selvetia.belote.R.attr.windowActionBarOverlay, com.selvetia.belote.R.attr.windowActionModeOverlay,
            com.selvetia.belote.R.attr.windowFixedHeightMajor, com.selvetia.belote.R.attr.windowFixedHeightMinor,
            com.selvetia.belote.R.attr.windowFixedWidthMajor, com.selvetia.belote.R.attr.windowFixedWidthMinor,
            com.selvetia.belote.R.attr.windowMinWidthMajor, com.selvetia.belote.R.attr.windowMinWidthMinor,
            com.selvetia.belote.R.attr.windowNoTitle};
    public static final int[] ATTRS_BUTTON_BAR = {com.selvetia.belote.R.attr.allowStacking};
    public static final int[] ATTRS_CHECKED_TEXT_VIEW = {android.R.attr.checkMark, com.selvetia.belote.R.attr.checkMarkCompat,
            com.selvetia.belote.R.attr.checkMarkTint, com.selvetia.belote.R.attr.checkMarkTintMode};
    public static final int[] ATTRS_COMPOUND_BUTTON = {android.R.attr.button, com.selvetia.belote.R.attr.buttonCompat,
            com.selvetia.belote.R.attr.buttonTint, com.selvetia.belote.R.attr.buttonTintMode};
    public static final int[] ATTRS_LINEAR_LAYOUT = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.selvetia.belote.R.attr.divider,
            com.selvetia.belote.R.attr.dividerPadding, com.selvetia.belote.R.attr.measureWithLargestChild,
            com.selvetia.belote.R.attr.showDividers};
    public static final int[] ATTRS_LIST_POPUP_WINDOW = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] ATTRS_MENU_GROUP = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * The first 13 entries are platform menu item attributes and the rest are app-level ones, so a
     * reader indexing the app attributes must start at 13.
     */
    public static final int[] ATTRS_MENU_ITEM = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.selvetia.belote.R.attr.actionLayout, com.selvetia.belote.R.attr.actionProviderClass,
            com.selvetia.belote.R.attr.actionViewClass, com.selvetia.belote.R.attr.alphabeticModifiers,
            com.selvetia.belote.R.attr.contentDescription, com.selvetia.belote.R.attr.iconTint,
            com.selvetia.belote.R.attr.iconTintMode, com.selvetia.belote.R.attr.numericModifiers,
            com.selvetia.belote.R.attr.showAsAction, com.selvetia.belote.R.attr.tooltipText};
    public static final int[] ATTRS_MENU_VIEW = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.selvetia.belote.R.attr.preserveIconSpacing, com.selvetia.belote.R.attr.subMenuArrow};
    public static final int[] ATTRS_POPUP_WINDOW = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.selvetia.belote.R.attr.overlapAnchor};
    public static final int[] ATTRS_RECYCLE_LIST_VIEW = {com.selvetia.belote.R.attr.paddingBottomNoButtons,
            com.selvetia.belote.R.attr.paddingTopNoTitle};
    public static final int[] ATTRS_SEARCH_VIEW = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
            android.R.attr.imeOptions, com.selvetia.belote.R.attr.closeIcon, com.selvetia.belote.R.attr.commitIcon,
            com.selvetia.belote.R.attr.defaultQueryHint, com.selvetia.belote.R.attr.goIcon,
            com.selvetia.belote.R.attr.iconifiedByDefault, com.selvetia.belote.R.attr.layout,
            com.selvetia.belote.R.attr.queryBackground, com.selvetia.belote.R.attr.queryHint,
            com.selvetia.belote.R.attr.searchHintIcon, com.selvetia.belote.R.attr.searchIcon,
            com.selvetia.belote.R.attr.submitBackground, com.selvetia.belote.R.attr.suggestionRowLayout,
            com.selvetia.belote.R.attr.voiceIcon};
    public static final int[] ATTRS_SPINNER = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, com.selvetia.belote.R.attr.popupTheme};
    public static final int[] ATTRS_SWITCH = {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.thumb,
            com.selvetia.belote.R.attr.showText, com.selvetia.belote.R.attr.splitTrack,
            com.selvetia.belote.R.attr.switchMinWidth, com.selvetia.belote.R.attr.switchPadding,
            com.selvetia.belote.R.attr.switchTextAppearance, com.selvetia.belote.R.attr.thumbTextPadding,
            com.selvetia.belote.R.attr.thumbTint, com.selvetia.belote.R.attr.thumbTintMode,
            com.selvetia.belote.R.attr.track, com.selvetia.belote.R.attr.trackTint,
            com.selvetia.belote.R.attr.trackTintMode};
    /**
     * Holds exactly the same ids in the same order as ATTRS_TEXT_STYLE, so an index valid for one
     * reads the same attribute from the other.
     */
    public static final int[] ATTRS_TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.selvetia.belote.R.attr.fontFamily,
            com.selvetia.belote.R.attr.fontVariationSettings, com.selvetia.belote.R.attr.textAllCaps,
            com.selvetia.belote.R.attr.textLocale};
    public static final int[] ATTRS_TOOLBAR = {android.R.attr.gravity, android.R.attr.minHeight,
            com.selvetia.belote.R.attr.buttonGravity, com.selvetia.belote.R.attr.collapseContentDescription,
            com.selvetia.belote.R.attr.collapseIcon, com.selvetia.belote.R.attr.contentInsetEnd,
            com.selvetia.belote.R.attr.contentInsetEndWithActions, com.selvetia.belote.R.attr.contentInsetLeft,
            com.selvetia.belote.R.attr.contentInsetRight, com.selvetia.belote.R.attr.contentInsetStart,
            com.selvetia.belote.R.attr.contentInsetStartWithNavigation, com.selvetia.belote.R.attr.logo,
            com.selvetia.belote.R.attr.logoDescription, com.selvetia.belote.R.attr.maxButtonHeight,
            com.selvetia.belote.R.attr.menu, com.selvetia.belote.R.attr.navigationContentDescription,
            com.selvetia.belote.R.attr.navigationIcon, com.selvetia.belote.R.attr.popupTheme,
            com.selvetia.belote.R.attr.subtitle, com.selvetia.belote.R.attr.subtitleTextAppearance,
            com.selvetia.belote.R.attr.subtitleTextColor, com.selvetia.belote.R.attr.title,
            com.selvetia.belote.R.attr.titleMargin, com.selvetia.belote.R.attr.titleMarginBottom,
            com.selvetia.belote.R.attr.titleMarginEnd, com.selvetia.belote.R.attr.titleMarginStart,
            com.selvetia.belote.R.attr.titleMarginTop, com.selvetia.belote.R.attr.titleMargins,
            com.selvetia.belote.R.attr.titleTextAppearance, com.selvetia.belote.R.attr.titleTextColor};
    public static final int[] ATTRS_VIEW = {android.R.attr.theme, android.R.attr.focusable,
            com.selvetia.belote.R.attr.paddingEnd, com.selvetia.belote.R.attr.paddingStart,
            com.selvetia.belote.R.attr.theme};
    public static final int[] ATTRS_BACKGROUND_HELPER = {android.R.attr.background, com.selvetia.belote.R.attr.backgroundTint,
            com.selvetia.belote.R.attr.backgroundTintMode};
    public static final int[] ATTRS_VIEW_STUB = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    public static final int[] ATTRS_RECYCLER_VIEW = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, com.selvetia.belote.R.attr.fastScrollEnabled,
            com.selvetia.belote.R.attr.fastScrollHorizontalThumbDrawable,
            com.selvetia.belote.R.attr.fastScrollHorizontalTrackDrawable,
            com.selvetia.belote.R.attr.fastScrollVerticalThumbDrawable,
            com.selvetia.belote.R.attr.fastScrollVerticalTrackDrawable, com.selvetia.belote.R.attr.layoutManager,
            com.selvetia.belote.R.attr.reverseLayout, com.selvetia.belote.R.attr.spanCount,
            com.selvetia.belote.R.attr.stackFromEnd};
    /**
     * Lists the Lottie view options in alphabetical order, 17 entries from autoPlay to url.
     */
    public static final int[] ATTRS_LOTTIE = {com.selvetia.belote.R.attr.lottie_autoPlay,
            com.selvetia.belote.R.attr.lottie_cacheComposition, com.selvetia.belote.R.attr.lottie_colorFilter,
            com.selvetia.belote.R.attr.lottie_enableMergePathsForKitKatAndAbove,
            com.selvetia.belote.R.attr.lottie_fallbackRes, com.selvetia.belote.R.attr.lottie_fileName,
            com.selvetia.belote.R.attr.lottie_ignoreDisabledSystemAnimations,
            com.selvetia.belote.R.attr.lottie_imageAssetsFolder, com.selvetia.belote.R.attr.lottie_loop,
            com.selvetia.belote.R.attr.lottie_progress, com.selvetia.belote.R.attr.lottie_rawRes,
            com.selvetia.belote.R.attr.lottie_renderMode, com.selvetia.belote.R.attr.lottie_repeatCount,
            com.selvetia.belote.R.attr.lottie_repeatMode, com.selvetia.belote.R.attr.lottie_scale,
            com.selvetia.belote.R.attr.lottie_speed, com.selvetia.belote.R.attr.lottie_url};
    public static final int[] ATTRS_ANIMATED_STATE_LIST = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] ATTRS_ANIMATED_STATE_ITEM = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] ATTRS_ANIMATED_STATE_TRANSITION = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible};
    /**
     * Another stateless shared instance, equivalent to INSTANCE.
     */
    public static final AmountFormatter DEFAULT_INSTANCE = new AmountFormatter();
    /**
     * Parallel to USER_PROPERTY_ABBREVIATIONS: the name at index i goes with the abbreviation at
     * index i, so both arrays must be edited together. Passing this array as keys and the
     * abbreviations as values to findMapped turns "first_open_time" into "_fot".
     */
    public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"};
    /**
     * Contains "_sno" and "_sid" twice, at indexes 10 and 13 and at 11 and 14. Because findMapped
     * returns the first match, looking up "_sno" with this array as keys always yields
     * "ga_session_number", never "session_number".
     */
    public static final String[] USER_PROPERTY_ABBREVIATIONS = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    /**
     * Marker objects of this kind are compared by reference, so the string passed to each one
     * serves only as a readable label; two Symbols with the same text are still different markers.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /**
     * Two shared EmptyState instances that differ only in the boolean passed to the constructor;
     * being shared, they must not be given per-use state.
     */
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    /**
     * Stateless shared instance, interchangeable with INSTANCE.
     */
    public static final AmountFormatter SHARED_INSTANCE = new AmountFormatter();
    public static final int[] ATTRS_APP_BAR_LAYOUT = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.selvetia.belote.R.attr.elevation,
            com.selvetia.belote.R.attr.expanded, com.selvetia.belote.R.attr.liftOnScroll,
            com.selvetia.belote.R.attr.liftOnScrollTargetViewId, com.selvetia.belote.R.attr.statusBarForeground};
    public static final int[] ATTRS_APP_BAR_LAYOUT_PARAMS = {com.selvetia.belote.R.attr.layout_scrollEffect,
            com.selvetia.belote.R.attr.layout_scrollFlags, com.selvetia.belote.R.attr.layout_scrollInterpolator};
    public static final int[] ATTRS_BADGE = {com.selvetia.belote.R.attr.backgroundColor, com.selvetia.belote.R.attr.badgeGravity,
            com.selvetia.belote.R.attr.badgeRadius, com.selvetia.belote.R.attr.badgeTextColor,
            com.selvetia.belote.R.attr.badgeWidePadding, com.selvetia.belote.R.attr.badgeWithTextRadius,
            com.selvetia.belote.R.attr.horizontalOffset, com.selvetia.belote.R.attr.horizontalOffsetWithText,
            com.selvetia.belote.R.attr.maxCharacterCount, com.selvetia.belote.R.attr.number,
            com.selvetia.belote.R.attr.verticalOffset, com.selvetia.belote.R.attr.verticalOffsetWithText};
    public static final int[] ATTRS_BOTTOM_NAVIGATION = {android.R.attr.minHeight,
            com.selvetia.belote.R.attr.itemHorizontalTranslationEnabled};
    public static final int[] ATTRS_BOTTOM_SHEET = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.selvetia.belote.R.attr.backgroundTint, com.selvetia.belote.R.attr.behavior_draggable,
            com.selvetia.belote.R.attr.behavior_expandedOffset, com.selvetia.belote.R.attr.behavior_fitToContents,
            com.selvetia.belote.R.attr.behavior_halfExpandedRatio, com.selvetia.belote.R.attr.behavior_hideable,
            com.selvetia.belote.R.attr.behavior_peekHeight, com.selvetia.belote.R.attr.behavior_saveFlags,
            com.selvetia.belote.R.attr.behavior_skipCollapsed, com.selvetia.belote.R.attr.gestureInsetBottomIgnored,
            com.selvetia.belote.R.attr.marginLeftSystemWindowInsets,
            com.selvetia.belote.R.attr.marginRightSystemWindowInsets,
            com.selvetia.belote.R.attr.marginTopSystemWindowInsets,
            com.selvetia.belote.R.attr.paddingBottomSystemWindowInsets,
            com.selvetia.belote.R.attr.paddingLeftSystemWindowInsets,
            com.selvetia.belote.R.attr.paddingRightSystemWindowInsets,
            com.selvetia.belote.R.attr.paddingTopSystemWindowInsets, com.selvetia.belote.R.attr.shapeAppearance,
            com.selvetia.belote.R.attr.shapeAppearanceOverlay};
    public static final int[] ATTRS_CARD_VIEW = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.selvetia.belote.R.attr.cardBackgroundColor, com.selvetia.belote.R.attr.cardCornerRadius,
            com.selvetia.belote.R.attr.cardElevation, com.selvetia.belote.R.attr.cardMaxElevation,
            com.selvetia.belote.R.attr.cardPreventCornerOverlap, com.selvetia.belote.R.attr.cardUseCompatPadding,
            com.selvetia.belote.R.attr.contentPadding, com.selvetia.belote.R.attr.contentPaddingBottom,
            com.selvetia.belote.R.attr.contentPaddingLeft, com.selvetia.belote.R.attr.contentPaddingRight,
            com.selvetia.belote.R.attr.contentPaddingTop};
    public static final int[] ATTRS_CHIP = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.selvetia.belote.R.attr.checkedIcon, com.selvetia.belote.R.attr.checkedIconEnabled,
            com.selvetia.belote.R.attr.checkedIconTint, com.selvetia.belote.R.attr.checkedIconVisible,
            com.selvetia.belote.R.attr.chipBackgroundColor, com.selvetia.belote.R.attr.chipCornerRadius,
            com.selvetia.belote.R.attr.chipEndPadding, com.selvetia.belote.R.attr.chipIcon,
            com.selvetia.belote.R.attr.chipIconEnabled, com.selvetia.belote.R.attr.chipIconSize,
            com.selvetia.belote.R.attr.chipIconTint, com.selvetia.belote.R.attr.chipIconVisible,
            com.selvetia.belote.R.attr.chipMinHeight, com.selvetia.belote.R.attr.chipMinTouchTargetSize,
            com.selvetia.belote.R.attr.chipStartPadding, com.selvetia.belote.R.attr.chipStrokeColor,
            com.selvetia.belote.R.attr.chipStrokeWidth, com.selvetia.belote.R.attr.chipSurfaceColor,
            com.selvetia.belote.R.attr.closeIcon, com.selvetia.belote.R.attr.closeIconEnabled,
            com.selvetia.belote.R.attr.closeIconEndPadding, com.selvetia.belote.R.attr.closeIconSize,
            com.selvetia.belote.R.attr.closeIconStartPadding, com.selvetia.belote.R.attr.closeIconTint,
            com.selvetia.belote.R.attr.closeIconVisible, com.selvetia.belote.R.attr.ensureMinTouchTargetSize,
            com.selvetia.belote.R.attr.hideMotionSpec, com.selvetia.belote.R.attr.iconEndPadding,
            com.selvetia.belote.R.attr.iconStartPadding, com.selvetia.belote.R.attr.rippleColor,
            com.selvetia.belote.R.attr.shapeAppearance, com.selvetia.belote.R.attr.shapeAppearanceOverlay,
            com.selvetia.belote.R.attr.showMotionSpec, com.selvetia.belote.R.attr.textEndPadding,
            com.selvetia.belote.R.attr.textStartPadding};
    public static final int[] ATTRS_CHIP_GROUP = {com.selvetia.belote.R.attr.checkedChip, com.selvetia.belote.R.attr.chipSpacing,
            com.selvetia.belote.R.attr.chipSpacingHorizontal, com.selvetia.belote.R.attr.chipSpacingVertical,
            com.selvetia.belote.R.attr.selectionRequired, com.selvetia.belote.R.attr.singleLine,
            com.selvetia.belote.R.attr.singleSelection};
    public static final int[] ATTRS_CLOCK_FACE = {com.selvetia.belote.R.attr.clockFaceBackgroundColor,
            com.selvetia.belote.R.attr.clockNumberTextColor};
    public static final int[] ATTRS_CLOCK_HAND = {com.selvetia.belote.R.attr.clockHandColor,
            com.selvetia.belote.R.attr.materialCircleRadius, com.selvetia.belote.R.attr.selectorSize};
    public static final int[] ATTRS_EXTENDED_FAB_BEHAVIOR = {com.selvetia.belote.R.attr.behavior_autoHide,
            com.selvetia.belote.R.attr.behavior_autoShrink};
    public static final int[] ATTRS_FAB_BEHAVIOR = {com.selvetia.belote.R.attr.behavior_autoHide};
    public static final int[] ATTRS_FLOW_LAYOUT = {com.selvetia.belote.R.attr.itemSpacing, com.selvetia.belote.R.attr.lineSpacing};
    public static final int[] ATTRS_FOREGROUND_LAYOUT = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.selvetia.belote.R.attr.foregroundInsidePadding};
    public static final int[] ATTRS_MATERIAL_ALERT_DIALOG = {com.selvetia.belote.R.attr.backgroundInsetBottom,
            com.selvetia.belote.R.attr.backgroundInsetEnd, com.selvetia.belote.R.attr.backgroundInsetStart,
            com.selvetia.belote.R.attr.backgroundInsetTop};
    public static final int[] ATTRS_MATERIAL_AUTO_COMPLETE = {android.R.attr.inputType, com.selvetia.belote.R.attr.simpleItemLayout,
            com.selvetia.belote.R.attr.simpleItems};
    public static final int[] ATTRS_MATERIAL_BUTTON = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.selvetia.belote.R.attr.backgroundTint, com.selvetia.belote.R.attr.backgroundTintMode,
            com.selvetia.belote.R.attr.cornerRadius, com.selvetia.belote.R.attr.elevation,
            com.selvetia.belote.R.attr.icon, com.selvetia.belote.R.attr.iconGravity,
            com.selvetia.belote.R.attr.iconPadding, com.selvetia.belote.R.attr.iconSize,
            com.selvetia.belote.R.attr.iconTint, com.selvetia.belote.R.attr.iconTintMode,
            com.selvetia.belote.R.attr.rippleColor, com.selvetia.belote.R.attr.shapeAppearance,
            com.selvetia.belote.R.attr.shapeAppearanceOverlay, com.selvetia.belote.R.attr.strokeColor,
            com.selvetia.belote.R.attr.strokeWidth};
    public static final int[] ATTRS_BUTTON_TOGGLE_GROUP = {com.selvetia.belote.R.attr.checkedButton,
            com.selvetia.belote.R.attr.selectionRequired, com.selvetia.belote.R.attr.singleSelection};
    public static final int[] ATTRS_CALENDAR = {android.R.attr.windowFullscreen, com.selvetia.belote.R.attr.dayInvalidStyle,
            com.selvetia.belote.R.attr.daySelectedStyle, com.selvetia.belote.R.attr.dayStyle,
            com.selvetia.belote.R.attr.dayTodayStyle, com.selvetia.belote.R.attr.nestedScrollable,
            com.selvetia.belote.R.attr.rangeFillColor, com.selvetia.belote.R.attr.yearSelectedStyle,
            com.selvetia.belote.R.attr.yearStyle, com.selvetia.belote.R.attr.yearTodayStyle};
    public static final int[] ATTRS_CALENDAR_ITEM = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, com.selvetia.belote.R.attr.itemFillColor,
            com.selvetia.belote.R.attr.itemShapeAppearance, com.selvetia.belote.R.attr.itemShapeAppearanceOverlay,
            com.selvetia.belote.R.attr.itemStrokeColor, com.selvetia.belote.R.attr.itemStrokeWidth,
            com.selvetia.belote.R.attr.itemTextColor};
    public static final int[] ATTRS_MATERIAL_CARD = {android.R.attr.checkable, com.selvetia.belote.R.attr.cardForegroundColor,
            com.selvetia.belote.R.attr.checkedIcon, com.selvetia.belote.R.attr.checkedIconGravity,
            com.selvetia.belote.R.attr.checkedIconMargin, com.selvetia.belote.R.attr.checkedIconSize,
            com.selvetia.belote.R.attr.checkedIconTint, com.selvetia.belote.R.attr.rippleColor,
            com.selvetia.belote.R.attr.shapeAppearance, com.selvetia.belote.R.attr.shapeAppearanceOverlay,
            com.selvetia.belote.R.attr.state_dragged, com.selvetia.belote.R.attr.strokeColor,
            com.selvetia.belote.R.attr.strokeWidth};
    public static final int[] ATTRS_MATERIAL_CHECK_BOX = {com.selvetia.belote.R.attr.buttonTint,
            com.selvetia.belote.R.attr.centerIfNoTextEnabled, com.selvetia.belote.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_MATERIAL_RADIO_BUTTON = {com.selvetia.belote.R.attr.buttonTint,
            com.selvetia.belote.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_MATERIAL_SHAPE = {com.selvetia.belote.R.attr.shapeAppearance,
            com.selvetia.belote.R.attr.shapeAppearanceOverlay};
    public static final int[] ATTRS_MATERIAL_TEXT_APPEARANCE = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.selvetia.belote.R.attr.lineHeight};
    public static final int[] ATTRS_MATERIAL_TEXT_VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.selvetia.belote.R.attr.lineHeight};
    public static final int[] ATTRS_MATERIAL_TOOLBAR = {com.selvetia.belote.R.attr.logoAdjustViewBounds,
            com.selvetia.belote.R.attr.logoScaleType, com.selvetia.belote.R.attr.navigationIconTint,
            com.selvetia.belote.R.attr.subtitleCentered, com.selvetia.belote.R.attr.titleCentered};
    public static final int[] ATTRS_ACTIVE_INDICATOR = {android.R.attr.height, android.R.attr.width, android.R.attr.color,
            com.selvetia.belote.R.attr.marginHorizontal, com.selvetia.belote.R.attr.shapeAppearance};
    public static final int[] ATTRS_NAVIGATION_BAR = {com.selvetia.belote.R.attr.backgroundTint, com.selvetia.belote.R.attr.elevation,
            com.selvetia.belote.R.attr.itemActiveIndicatorStyle, com.selvetia.belote.R.attr.itemBackground,
            com.selvetia.belote.R.attr.itemIconSize, com.selvetia.belote.R.attr.itemIconTint,
            com.selvetia.belote.R.attr.itemPaddingBottom, com.selvetia.belote.R.attr.itemPaddingTop,
            com.selvetia.belote.R.attr.itemRippleColor, com.selvetia.belote.R.attr.itemTextAppearanceActive,
            com.selvetia.belote.R.attr.itemTextAppearanceInactive, com.selvetia.belote.R.attr.itemTextColor,
            com.selvetia.belote.R.attr.labelVisibilityMode, com.selvetia.belote.R.attr.menu};
    public static final int[] ATTRS_RADIAL_GROUP = {com.selvetia.belote.R.attr.materialCircleRadius};
    public static final int[] ATTRS_RANGE_SLIDER = {com.selvetia.belote.R.attr.minSeparation, com.selvetia.belote.R.attr.values};
    public static final int[] ATTRS_SCROLLING_BEHAVIOR = {com.selvetia.belote.R.attr.behavior_overlapTop};
    public static final int[] ATTRS_SHAPE_APPEARANCE = {com.selvetia.belote.R.attr.cornerFamily,
            com.selvetia.belote.R.attr.cornerFamilyBottomLeft, com.selvetia.belote.R.attr.cornerFamilyBottomRight,
            com.selvetia.belote.R.attr.cornerFamilyTopLeft, com.selvetia.belote.R.attr.cornerFamilyTopRight,
            com.selvetia.belote.R.attr.cornerSize, com.selvetia.belote.R.attr.cornerSizeBottomLeft,
            com.selvetia.belote.R.attr.cornerSizeBottomRight, com.selvetia.belote.R.attr.cornerSizeTopLeft,
            com.selvetia.belote.R.attr.cornerSizeTopRight};
    public static final int[] ATTRS_SHAPEABLE_IMAGE = {com.selvetia.belote.R.attr.contentPadding,
            com.selvetia.belote.R.attr.contentPaddingBottom, com.selvetia.belote.R.attr.contentPaddingEnd,
            com.selvetia.belote.R.attr.contentPaddingLeft, com.selvetia.belote.R.attr.contentPaddingRight,
            com.selvetia.belote.R.attr.contentPaddingStart, com.selvetia.belote.R.attr.contentPaddingTop,
            com.selvetia.belote.R.attr.shapeAppearance, com.selvetia.belote.R.attr.shapeAppearanceOverlay,
            com.selvetia.belote.R.attr.strokeColor, com.selvetia.belote.R.attr.strokeWidth};
    public static final int[] ATTRS_SLIDER = {android.R.attr.enabled, android.R.attr.value, android.R.attr.stepSize,
            android.R.attr.valueFrom, android.R.attr.valueTo, com.selvetia.belote.R.attr.haloColor,
            com.selvetia.belote.R.attr.haloRadius, com.selvetia.belote.R.attr.labelBehavior,
            com.selvetia.belote.R.attr.labelStyle, com.selvetia.belote.R.attr.thumbColor,
            com.selvetia.belote.R.attr.thumbElevation, com.selvetia.belote.R.attr.thumbRadius,
            com.selvetia.belote.R.attr.thumbStrokeColor, com.selvetia.belote.R.attr.thumbStrokeWidth,
            com.selvetia.belote.R.attr.tickColor, com.selvetia.belote.R.attr.tickColorActive,
            com.selvetia.belote.R.attr.tickColorInactive, com.selvetia.belote.R.attr.tickVisible,
            com.selvetia.belote.R.attr.trackColor, com.selvetia.belote.R.attr.trackColorActive,
            com.selvetia.belote.R.attr.trackColorInactive, com.selvetia.belote.R.attr.trackHeight};
    public static final int[] ATTRS_SNACKBAR = {android.R.attr.maxWidth, com.selvetia.belote.R.attr.actionTextColorAlpha,
            com.selvetia.belote.R.attr.animationMode, com.selvetia.belote.R.attr.backgroundOverlayColorAlpha,
            com.selvetia.belote.R.attr.backgroundTint, com.selvetia.belote.R.attr.backgroundTintMode,
            com.selvetia.belote.R.attr.elevation, com.selvetia.belote.R.attr.maxActionInlineWidth};
    public static final int[] ATTRS_SWITCH_MATERIAL = {com.selvetia.belote.R.attr.useMaterialThemeColors};
    public static final int[] ATTRS_TAB_LAYOUT = {com.selvetia.belote.R.attr.tabBackground,
            com.selvetia.belote.R.attr.tabContentStart, com.selvetia.belote.R.attr.tabGravity,
            com.selvetia.belote.R.attr.tabIconTint, com.selvetia.belote.R.attr.tabIconTintMode,
            com.selvetia.belote.R.attr.tabIndicator, com.selvetia.belote.R.attr.tabIndicatorAnimationDuration,
            com.selvetia.belote.R.attr.tabIndicatorAnimationMode, com.selvetia.belote.R.attr.tabIndicatorColor,
            com.selvetia.belote.R.attr.tabIndicatorFullWidth, com.selvetia.belote.R.attr.tabIndicatorGravity,
            com.selvetia.belote.R.attr.tabIndicatorHeight, com.selvetia.belote.R.attr.tabInlineLabel,
            com.selvetia.belote.R.attr.tabMaxWidth, com.selvetia.belote.R.attr.tabMinWidth,
            com.selvetia.belote.R.attr.tabMode, com.selvetia.belote.R.attr.tabPadding,
            com.selvetia.belote.R.attr.tabPaddingBottom, com.selvetia.belote.R.attr.tabPaddingEnd,
            com.selvetia.belote.R.attr.tabPaddingStart, com.selvetia.belote.R.attr.tabPaddingTop,
            com.selvetia.belote.R.attr.tabRippleColor, com.selvetia.belote.R.attr.tabSelectedTextColor,
            com.selvetia.belote.R.attr.tabTextAppearance, com.selvetia.belote.R.attr.tabTextColor,
            com.selvetia.belote.R.attr.tabUnboundedRipple};
    /**
     * Duplicates ATTRS_TEXT_APPEARANCE entry for entry; see that array.
     */
    public static final int[] ATTRS_TEXT_STYLE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.selvetia.belote.R.attr.fontFamily,
            com.selvetia.belote.R.attr.fontVariationSettings, com.selvetia.belote.R.attr.textAllCaps,
            com.selvetia.belote.R.attr.textLocale};
    public static final int[] ATTRS_TEXT_INPUT_EDIT_TEXT = {com.selvetia.belote.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] ATTRS_TEXT_INPUT_LAYOUT = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.selvetia.belote.R.attr.boxBackgroundColor, com.selvetia.belote.R.attr.boxBackgroundMode,
            com.selvetia.belote.R.attr.boxCollapsedPaddingTop, com.selvetia.belote.R.attr.boxCornerRadiusBottomEnd,
            com.selvetia.belote.R.attr.boxCornerRadiusBottomStart, com.selvetia.belote.R.attr.boxCornerRadiusTopEnd,
            com.selvetia.belote.R.attr.boxCornerRadiusTopStart, com.selvetia.belote.R.attr.boxStrokeColor,
            com.selvetia.belote.R.attr.boxStrokeErrorColor, com.selvetia.belote.R.attr.boxStrokeWidth,
            com.selvetia.belote.R.attr.boxStrokeWidthFocused, com.selvetia.belote.R.attr.counterEnabled,
            com.selvetia.belote.R.attr.counterMaxLength, com.selvetia.belote.R.attr.counterOverflowTextAppearance,
            com.selvetia.belote.R.attr.counterOverflowTextColor, com.selvetia.belote.R.attr.counterTextAppearance,
            com.selvetia.belote.R.attr.counterTextColor, com.selvetia.belote.R.attr.endIconCheckable,
            com.selvetia.belote.R.attr.endIconContentDescription, com.selvetia.belote.R.attr.endIconDrawable,
            com.selvetia.belote.R.attr.endIconMode, com.selvetia.belote.R.attr.endIconTint,
            com.selvetia.belote.R.attr.endIconTintMode, com.selvetia.belote.R.attr.errorContentDescription,
            com.selvetia.belote.R.attr.errorEnabled, com.selvetia.belote.R.attr.errorIconDrawable,
            com.selvetia.belote.R.attr.errorIconTint, com.selvetia.belote.R.attr.errorIconTintMode,
            com.selvetia.belote.R.attr.errorTextAppearance, com.selvetia.belote.R.attr.errorTextColor,
            com.selvetia.belote.R.attr.expandedHintEnabled, com.selvetia.belote.R.attr.helperText,
            com.selvetia.belote.R.attr.helperTextEnabled, com.selvetia.belote.R.attr.helperTextTextAppearance,
            com.selvetia.belote.R.attr.helperTextTextColor, com.selvetia.belote.R.attr.hintAnimationEnabled,
            com.selvetia.belote.R.attr.hintEnabled, com.selvetia.belote.R.attr.hintTextAppearance,
            com.selvetia.belote.R.attr.hintTextColor, com.selvetia.belote.R.attr.passwordToggleContentDescription,
            com.selvetia.belote.R.attr.passwordToggleDrawable, com.selvetia.belote.R.attr.passwordToggleEnabled,
            com.selvetia.belote.R.attr.passwordToggleTint, com.selvetia.belote.R.attr.passwordToggleTintMode,
            com.selvetia.belote.R.attr.placeholderText, com.selvetia.belote.R.attr.placeholderTextAppearance,
            com.selvetia.belote.R.attr.placeholderTextColor, com.selvetia.belote.R.attr.prefixText,
            com.selvetia.belote.R.attr.prefixTextAppearance, com.selvetia.belote.R.attr.prefixTextColor,
            com.selvetia.belote.R.attr.shapeAppearance, com.selvetia.belote.R.attr.shapeAppearanceOverlay,
            com.selvetia.belote.R.attr.startIconCheckable, com.selvetia.belote.R.attr.startIconContentDescription,
            com.selvetia.belote.R.attr.startIconDrawable, com.selvetia.belote.R.attr.startIconTint,
            com.selvetia.belote.R.attr.startIconTintMode, com.selvetia.belote.R.attr.suffixText,
            com.selvetia.belote.R.attr.suffixTextAppearance, com.selvetia.belote.R.attr.suffixTextColor};
    public static final int[] ATTRS_THEME_ENFORCEMENT = {android.R.attr.textAppearance, com.selvetia.belote.R.attr.enforceMaterialTheme,
            com.selvetia.belote.R.attr.enforceTextAppearance};
    public static final int[] ATTRS_TOOLTIP = {android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.padding,
            android.R.attr.layout_margin, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.text,
            com.selvetia.belote.R.attr.backgroundTint};
    /**
     * Shared zero-length arrays let callers return an empty result without allocating; a
     * zero-length array has no slots, so sharing one carries no risk of writes leaking between
     * users.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Another stateless shared instance, equivalent to INSTANCE.
     */
    public static final AmountFormatter COMMON_INSTANCE = new AmountFormatter();
    /**
     * Reference-compared marker like the coroutine Symbols above.
     */
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    /**
     * From here to the end of the fields the arrays hold only app-level attributes for the app's
     * own custom views.
     */
    public static final int[] ATTRS_BOARD_ROW = {com.selvetia.belote.R.attr.isFromMasterBoardDetailsPage,
            com.selvetia.belote.R.attr.rowUnitNumber};
    public static final int[] ATTRS_CIRCLE_LOADING = {com.selvetia.belote.R.attr.autoStartCircleLoading,
            com.selvetia.belote.R.attr.loadingBackgroundColor, com.selvetia.belote.R.attr.needToGone};
    public static final int[] ATTRS_SELECTED_ITEM = {com.selvetia.belote.R.attr.selectedItemId};
    public static final int[] ATTRS_ACTION_CARD = {com.selvetia.belote.R.attr.btnEnabled, com.selvetia.belote.R.attr.btnImage,
            com.selvetia.belote.R.attr.btnText, com.selvetia.belote.R.attr.iconDrawable,
            com.selvetia.belote.R.attr.subtitleText, com.selvetia.belote.R.attr.titleText};
    public static final int[] ATTRS_TIMER = {com.selvetia.belote.R.attr.timerAnimation, com.selvetia.belote.R.attr.timerGravity};
    public static final int[] ATTRS_START_END_TEXT = {com.selvetia.belote.R.attr.endTextStyle, com.selvetia.belote.R.attr.startTextStyle};
    public static final int[] ATTRS_TITLE_BAR = {com.selvetia.belote.R.attr.startIcon, com.selvetia.belote.R.attr.subtitle,
            com.selvetia.belote.R.attr.title, com.selvetia.belote.R.attr.titleTextSize};
    public static final int[] ATTRS_AUTO_START = {com.selvetia.belote.R.attr.autoStart, com.selvetia.belote.R.attr.hideContent};
    public static final int[] ATTRS_ICON_TEXT = {com.selvetia.belote.R.attr.icon, com.selvetia.belote.R.attr.icon_padding,
            com.selvetia.belote.R.attr.text};

    /**
     * Holds no state, so any instance, shared or new, behaves the same.
     */
    public AmountFormatter() {
    }

    /**
     * Returns whatever the card currently uses as its background drawable, as reported by the
     * view.
     */
    public Drawable getCardBackground(CardView cardView) {
        return cardView.getBackground();
    }

    /**
     * Reads the maximum elevation back from the card, so it reflects the last value given to
     * setMaxElevation or set from layout.
     */
    public float getMaxElevation(CardView cardView) {
        return cardView.getMaxCardElevation();
    }

    /**
     * Corner radius as the card reports it, in pixels.
     */
    public float getCardRadius(CardView cardView) {
        return cardView.getRadius();
    }

    public void setMaxElevation(CardView cardView, float maxElevation) {
        // The card recomputes its bounds and redraws only when something changed; padding is
        // refreshed on every call.
        cardView.setMaxCardElevation(maxElevation);
    }

    public void updatePadding(CardView cardView) {
        // Setting the same maximum elevation again refreshes the shadow padding from the view's
        // current compat-padding setting.
        cardView.setMaxCardElevation(cardView.getMaxCardElevation());
    }

    /**
     * Reads a scale value that is either an array such as [50, 200] or two bare numbers in a row,
     * and returns a ScaleXY.
     */
    public Object parse(JsonReader reader, float scale) throws IOException {
        // Peeking first decides whether the array brackets must be consumed; without this check
        // beginArray would fail on the bare-number form.
        boolean controlPoints = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if(controlPoints) {
            reader.beginArray();
        }

        // Only the first two numbers are used; any further array elements are skipped by the loop
        // below so that endArray finds the closing bracket.
        float cx1 = (float)reader.nextDouble();
        float cy1 = (float)reader.nextDouble();
        while(reader.hasNext()) {
            reader.skipValue();
        }

        if(controlPoints) {
            reader.endArray();
        }

        // Both values are divided by 100 and then multiplied by scale; for example [50, 200] with
        // scale 2 gives ScaleXY(1.0, 4.0).
        cx1 /= 100.0F;
        cy1 /= 100.0F;
        return new ScaleXY(cx1 * scale, cy1 * scale);
    }

    /**
     * Builds the analytics connector from three components pulled out of the container: the
     * FirebaseApp, the Context and the event Subscriber. The container supplies all three, so this
     * factory holds no references of its own between calls.
     */
    @Override
    public Object create(ComponentContainer lookup) {
        return AnalyticsConnectorImpl.getInstance(lookup.get(FirebaseApp.class), lookup.get(Context.class),
                lookup.get(Subscriber.class));
    }

    /**
     * Does nothing, so this instance can be posted wherever a Runnable is needed with no effect.
     */
    @Override
    public void run() {
    }

    /**
     * Empty view hook; any view passed in is left unchanged.
     */
    @Override
    public void onView(View view) {
    }

    /**
     * Continues a task that produced a Bundle: a bundle with the "google.messenger" key becomes a
     * completed task with a null result, while any other bundle, including null, is passed on
     * unchanged as the result.
     */
    @Override
    public Task then(Object o) {
        // The cast assumes the previous task produced a Bundle or null; any other type throws
        // ClassCastException here.
        Bundle bundle = (Bundle)o;
        int requestCode = MessengerRpc.requestCode;
        // Checking for null first keeps containsKey from being called on a missing bundle.
        if(bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult((Object)null);
        }
        return Tasks.forResult(bundle);
    }

    /**
     * Returns the current value from FeatureFlags.supplier; the supplier is asked afresh on each
     * call, so a changed supplier is picked up immediately.
     */
    @Override
    public Object get() {
        FlagSource source = FlagSources.current;
        return FeatureFlags.supplier.get().value();
    }

    /**
     * Gson asks this constructor for an empty map to fill. A TreeMap keeps its keys in natural
     * order, so the deserialized entries iterate sorted and the keys must be mutually comparable.
     */
    @Override
    public Object construct() {
        return new TreeMap();
    }

    /**
     * Formats with no fraction digits and a space between each group of three digits, for example
     * 1234567.5 becomes "1 234 568". DecimalFormat's default half-even rounding applies, so 2.5
     * becomes "2".
     */
    public static String formatDouble(double amount) {
        // New DecimalFormatSymbols start from the default locale, so only the grouping separator
        // is forced; the minus sign and other symbols still follow that locale.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        DecimalFormat df = new DecimalFormat("###,###", dfs);
        return df.format(amount);
    }

    /**
     * Same output as formatDouble for whole numbers, for example 1500000 becomes "1 500 000". A
     * null amount returns null instead of throwing.
     */
    public static String formatInteger(Integer amount) {
        if (amount == null) {
            return null;
        }
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        DecimalFormat df = new DecimalFormat("###,###", dfs);
        return df.format(amount);
    }

    /**
     * Keeps up to two fraction digits and drops trailing zeros, for example 1234.567 becomes "1
     * 234.57" and 1234.5 becomes "1 234.5". The decimal separator comes from the default locale,
     * not from Prefs.
     */
    public static String formatGroupedDouble(double amount) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        DecimalFormat df = new DecimalFormat("###,###.##", dfs);
        return df.format(amount);
    }

    /**
     * Unlike the space-grouped formatters, this one uses the locale from Prefs for both grouping
     * and the decimal separator. It shows up to two fraction digits and none when they are zero,
     * so 2.0 gives "2" and 1.456 gives "1.46" in an English locale or "1,46" in a French one.
     */
    public static String formatRate(double amount) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Prefs
                .INSTANCE
                .getDefaultLocale());

        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(0);

        return numberFormat.format(amount);
    }

    public static String formatAmount(Number number) {
        // The no-argument DecimalFormat takes its pattern from the default locale, and
        // setDecimalFormatSymbols then swaps in symbols whose grouping separator is a space.
        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');

        df.setDecimalFormatSymbols(dfs);
        // Fixing both fraction limits at zero makes every result a whole number.
        df.setMaximumFractionDigits(0);
        df.setMinimumFractionDigits(0);
        // With HALF_DOWN an exact half rounds toward zero: 3.5 becomes "3" and -3.5 becomes "-3",
        // while 3.51 becomes "4".
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        return df.format(number);
    }

    /**
     * Formats the date as HH:mm.
     */
    public static String formatTime(Date date) {
        // Uses the 24-hour clock, so 2:05 pm gives "14:05"; the time zone is the JVM default
        // because the format's zone is never changed.
        return formatDateWithPattern(date, "HH:mm");
    }

    /**
     * Formats the date as d MMM yyyy.
     */
    public static String formatDate(Date date) {
        // The month name comes from the Prefs locale, so the same date may print as "5 Mar 2024"
        // in one locale and "5 mars 2024" in another.
        return formatDateWithPattern(date, "d MMM yyyy");
    }

    /**
     * A new SimpleDateFormat is built on every call, so one instance is never shared between
     * threads; the zone stays the JVM default.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        Locale locale = Prefs.INSTANCE.getDefaultLocale();

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        return dateFormat.format(date);
    }

    /**
     * Moves a date back by the period's range in milliseconds; a null date counts back from the
     * current time instead. For example, a one-hour range applied to 10:00 gives 09:00.
     */
    public static Date subtractPeriod(TimePeriod timePeriod, Date date) {
        long rangeMs = timePeriod.getRangeMs();
        if(date != null) {
            return new Date(date.getTime() - rangeMs);
        } else {
            // The clock is read only in this branch, so a given date is never mixed with the
            // current time.
            return new Date(System.currentTimeMillis() - rangeMs);
        }
    }

    /**
     * Compares the calendar year and the day of the year in the default time zone, so 23:59 and
     * 00:01 on the next day differ even though they are two minutes apart. A null first date gives
     * false.
     */
    public static boolean isSameDay(Date date, Date another) {
        boolean sameDay = false;
        if (date != null) {
            Calendar first = Calendar.getInstance();
            Calendar second = Calendar.getInstance();
            first.setTime(date);
            second.setTime(another);
            // Both fields are needed: day 45 of 2023 and day 45 of 2024 match on day of year
            // alone.
            if (first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
                    && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)) {
                sameDay = true;
            }
        }
        return sameDay;
    }

    /**
     * Builds a date format from flag bits in mask: bit 2 switches from the JVM default locale to
     * the Prefs locale, and bit 4 clears isUTC whatever the caller passed. For example, mask 6
     * gives the Prefs locale with the default zone.
     */
    public static SimpleDateFormat createDateFormat(String format, boolean isUTC, int mask) {
        Locale locale = Locale.getDefault();
        if((mask & 2) != 0) {
            locale = Prefs.INSTANCE.getDefaultLocale();
        }

        if((mask & 4) != 0) {
            isUTC = false;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        TimeZone gpmTimezone;
        // Only the UTC case sets a zone; otherwise the format keeps the JVM default zone.
        if(isUTC) {
            gpmTimezone = TimeZone.getTimeZone("GMT+00:00");
            simpleDateFormat.setTimeZone(gpmTimezone);
        }

        return simpleDateFormat;
    }

    /**
     * Splits a duration in milliseconds into whole days, hours and minutes.
     */
    public static final Triple splitDuration(long millis) {
        // Whole minutes are taken before the split and seconds are dropped. The absolute value
        // makes a negative duration split the same as a positive one, so 90061000 and -90061000
        // both give 1501 minutes.
        int minutes = Math.abs((int) (millis / 60000L));
        // 1440 minutes make a day; 1501 minutes become 1 day, 61 / 60 = 1 hour and 1501 % 60 = 1
        // minute, giving (1, 1, 1).
        return new Triple<>(minutes / 1440, minutes % 1440 / 60, minutes % 60);
    }

    /**
     * Reads the rate from the first partner network in GameDataStore and returns 1.0 when the
     * value, its network list, the first network, its rate holder or the rate itself is null. With
     * the 1.0 fallback a converted amount equals the input.
     */
    public static double getCurrencyRate() {
        Double rate;
        // The cast assumes the stored value is a GamePartnerNetwork or null; the null case is
        // handled below.
        GamePartnerNetwork gamePartnerNetwork = (GamePartnerNetwork) GameDataStore.INSTANCE.getPartnerNetworks().getValue();
        // Each step of the chain is checked in turn so that no getter is called on null; the final
        // assignment captures the rate that is returned.
        return gamePartnerNetwork != null &&
                gamePartnerNetwork.getNetworks() != null &&
                CollectionsKt.firstOrNull(gamePartnerNetwork.getNetworks()) != null &&
                CollectionsKt.firstOrNull(gamePartnerNetwork.getNetworks()).getCurrencyRateForPlayer() != null &&
                CollectionsKt.firstOrNull(gamePartnerNetwork.getNetworks())
                        .getCurrencyRateForPlayer()
                        .getRate() != null && (rate = CollectionsKt.firstOrNull(gamePartnerNetwork.getNetworks())
                        .getCurrencyRateForPlayer()
                        .getRate()) != null ? rate.doubleValue() : 1.0D;
    }

    /**
     * Multiplies the balance by getCurrencyRate, so with a rate of 0.5 a balance of 200.0 gives
     * 100.0. A null balance gives 0.0.
     */
    public static double convertToUsd(Double balanceToConvert) {
        return balanceToConvert != null ? getCurrencyRate() * balanceToConvert.doubleValue() : 0.0D;
    }

    /**
     * Rounds a requested int capacity up so that the array's bytes plus 12 fill a power of two.
     * For example, size 10 needs 40 bytes; 16 - 12 and 32 - 12 are too small, so 64 - 12 = 52
     * bytes is taken and the result is 13.
     */
    public static int idealIntArraySize(int size) {
        int bytes = size * 4;
        for (int shift = 4; shift < 32; shift++) {
            // Powers of two from 16 up to 2^31 are tried in turn and the first that fits wins, so
            // the result is never smaller than the request while a candidate exists.
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        // Dividing by the element size turns bytes back into a count; any remainder is dropped.
        return bytes / 4;
    }

    /**
     * Same rounding as idealIntArraySize with 8-byte elements: size 10 needs 80 bytes, the first
     * fit is 128 - 12 = 116, and 116 / 8 gives 14.
     */
    public static int idealLongArraySize(int size) {
        int bytes = size * 8;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (bytes <= candidate) {
                bytes = candidate;
                break;
            }
        }
        return bytes / 8;
    }

    /**
     * Searches the first size entries, which must be sorted ascending. It returns the index of a
     * match, or the bitwise complement of the index where value would be inserted. For {2, 5, 9}
     * and value 6 it returns ~2 = -3, and the caller recovers the insertion point 2 with another
     * ~.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift
            // keeps the midpoint correct even when the sum overflows int.
            int middle = low + high >>> 1;
            int middleValue = array[middle];
            if (middleValue < value) {
                low = middle + 1;
                continue;
            }
            // Reached only when middleValue is not below value, so this test holding means the two
            // are equal.
            if (middleValue <= value) {
                return middle;
            }
            high = middle - 1;
        }
        // A negative result always means not found, because ~low is negative for every low of 0 or
        // more.
        return ~low;
    }

    /**
     * Long version of the int search above, with the same sorted precondition and the same
     * ~insertion-point result for a miss.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            long middleValue = array[middle];
            if (middleValue < value) {
                low = middle + 1;
                continue;
            }
            if (middleValue <= value) {
                return middle;
            }
            high = middle - 1;
        }
        return ~low;
    }

    /**
     * Returns the user property name mapped from the matching entry of {@code keys},
     * or null when nothing matches.
     */
    public static String findMapped(String value, String[] keys, String[] values) {
        // Only the shorter array's length is scanned, so surplus entries in either array are
        // ignored rather than read out of bounds.
        int count = Math.min(keys.length, values.length);
        for (int index = 0; index < count; index++) {
            String key = keys[index];
            // Matching is null-aware: a null value matches a null key, and otherwise equals
            // decides. The first match wins, so duplicate keys after it are never reached.
            if (value == null && key == null || value != null && value.equals(key)) {
                return values[index];
            }
        }
        return null;
    }

    /**
     * Looks up the string resource named google_app_id, in the given package or in the context's
     * own package when the name is null or empty, and returns null if it is missing.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        // Fails fast with a NullPointerException for a null context instead of failing later
        // inside getResources.
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        String appId = null;
        // getIdentifier returns 0 when no such resource exists, so getString is attempted only for
        // a real id.
        if (identifier != 0) {
            // A resource that disappears between lookup and read is swallowed, and null is
            // returned in that case too.
            try {
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException ignored) {}
        }
        return appId;
    }

    public static Lazy lazyOfGuard() { return null; }

    /**
     * Defers running the initializer until the first getValue; Kotlin's lazy with no mode argument
     * is synchronized, so the initializer runs at most once across threads.
     */
    public static Lazy lazyOf(final Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Returns false for null. Since matches() must cover the whole input, a single character
     * outside the allowed set rejects it: "abc12345" passes, "abcdefgh" fails for lack of a digit,
     * and "abc 12345" fails on the space.
     */
    public static boolean isStrongPassword(CharSequence input) {
        boolean result = false;
        // At least one letter and one digit, minimum 8 characters from the allowed set
        final String PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d@$!%*_#?&]{8,}$";
        if (input != null) {
            // The pattern is compiled on every call; callers in tight loops pay that cost each
            // time.
            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            result = pattern.matcher(input).matches();
        }
        return result;
    }

    /**
     * A valid code contains a digit, starts with two letters followed only by digits
     * and is at least 8 characters long.
     */
    public static boolean isValidCode(CharSequence input) {
        // Returns false for null without reading any character.
        boolean isValid = false;
        if (input != null) {
            boolean hasDigit = false;
            // The scan stops at the first digit, since only the presence of one matters.
            for (int i = 0; i < input.length(); i++) {
                if (Character.isDigit(input.charAt(i))) {
                    hasDigit = true;
                    break;
                }
            }
            // The checks run left to right and stop at the first failure. charAt(1) is reached
            // only when the first character is a letter and some digit exists, which means there
            // are at least two characters. "AB123456" passes; "AB12345" fails on length and
            // "A1234567" fails because the second character is a digit.
            if (hasDigit && Character.isLetter(input.charAt(0)) && Character.isLetter(input.charAt(1))
                    && hasMinLength(input, 8) && isDigitsOnly(input.subSequence(2, input.length()))) {
                isValid = true;
            }
            return isValid;
        }
        return isValid;
    }

    public static boolean isValidEmail(CharSequence input) {
        if (input != null) {
            // Uses the platform's email pattern, and matches() requires the whole text to be an
            // address, so surrounding spaces make it fail.
            return Patterns.EMAIL_ADDRESS.matcher(input).matches();
        }
        return false;
    }

    /**
     * The reference check comes first, so two nulls, or the same object twice, are equal without
     * calling equals.
     */
    public static boolean isSame(Object object, Object another) {
        return object == another || object != null && object.equals(another);
    }

    /**
     * Returns true if the text is not null and not blank.
     */
    public static boolean isNotEmptyAndBlank(CharSequence s) {
        // Blank means empty or only whitespace, so "" and "  " both give false while " a " gives
        // true.
        return !(s == null || StringsKt.isBlank(s));
    }

    /**
     * A null text counts as too short, so this returns false rather than throwing.
     */
    public static boolean hasMinLength(CharSequence s, int minLength) {
        return s != null && s.length() >= minLength;
    }

    /**
     * Null counts as false, so a missing Boolean behaves like an explicit false.
     */
    public static boolean isTrue(Boolean b) {
        return Boolean.TRUE.equals(b);
    }

    /**
     * Returns true if the text is not blank and contains only digits.
     */
    public static boolean isDigitsOnly(CharSequence text) {
        // The blank check matters because TextUtils.isDigitsOnly returns true for an empty string;
        // without it "" would count as digits.
        return text != null && !StringsKt.isBlank(text) && TextUtils.isDigitsOnly(text);
    }

    /**
     * Returns size - 1 for a non-empty collection and 0 for null or empty, so a single-element
     * collection and an empty one both give 0.
     */
    public static final int lastIndex(Collection collection) {
        return collection != null && !collection.isEmpty() ? collection.size() - 1 : 0;
    }

    /**
     * Only zero length counts as empty; "  " is returned as is.
     */
    public static CharSequence nullIfEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0 ? null : sequence;
    }

    /**
     * Returns the digits of the input in their original order, so "a1-b2 3" gives "123".
     * Character.isDigit also accepts digits from other scripts. The input must not be null because
     * its length is read straight away.
     */
    public static CharSequence keepDigits(CharSequence sequence) {
        StringBuilder builder = new StringBuilder();
        int length = sequence.length();
        for (int index = 0; index < length; index++) {
            char character = sequence.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        // The result is the StringBuilder itself, so it stays mutable.
        return builder;
    }

    /**
     * Builds an ACTION_VIEW intent whose data is the text parsed as a Uri; the caller still
     * decides how and whether to start it.
     */
    public static Intent toViewIntent(CharSequence sequence) {
        return new Intent("android.intent.action.VIEW").setData(Uri.parse(sequence.toString()));
    }

    /**
     * Reading the value triggers the lazy initializer if it has not run yet; the cast assumes the
     * holder produces a NavBackStackEntry.
     */
    public static NavBackStackEntry backStackEntryOf(Lazy holder) {
        return (NavBackStackEntry) holder.getValue();
    }

    /**
     * Decides from the request's precision whether the image may be loaded at a size other than
     * the one requested: ordinal 0 gives false, ordinal 1 gives true, ordinal 2 depends on the
     * target and size resolver, and any other ordinal throws.
     */
    public static boolean allowsInexactSize(ImageRequest request) {
        int precision = request.getPrecision().ordinal();
        boolean allowed = true;
        if (precision != 0) {
            if (precision != 1) {
                if (precision != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // For ordinal 2, the answer is true when the target is an ImageView whose size
                // resolver measures that same view, since the view then scales the result itself.
                coil.target.Target target = request.getTarget();
                if (target instanceof ViewTarget && ((ViewTarget) target).getView() instanceof ImageView) {
                    SizeResolver sizeSource = request.getSizeResolver();
                    // Comparing views by reference ensures the resolver measures the very
                    // ImageView being loaded into, not some other view.
                    if (sizeSource instanceof ViewSizeResolver
                            && ((ViewSizeResolver) sizeSource).getView() == ((ViewTarget) request.getTarget()).getView()) {
                        return true;
                    }
                }
                // Otherwise the answer is true only when the request did not set a size resolver
                // itself and the one in use is display-sized.
                return request.getDefined().getSizeResolver() == null && request.getSizeResolver() instanceof DisplaySizeResolver;
            }
        } else {
            allowed = false;
        }
        return allowed;
    }

    /**
     * Picks a drawable in priority order: the given drawable if it is non-null, then the resource
     * id, then fallback. A resource id of 0 yields null rather than fallback, because fallback is
     * reached only when resId itself is null.
     */
    public static Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable == null) {
            if (resId != null) {
                if (resId.intValue() == 0) {
                    drawable = null;
                } else {
                    // AppCompatResources loads the drawable with the request's context, so the
                    // context's theme applies.
                    drawable = AppCompatResources.getDrawable(request.getContext(), resId);
                }
            } else {
                drawable = fallback;
            }
        }
        return drawable;
    }

    /**
     * Returns the request's explicit fetcher, or null when the request has none. It throws
     * IllegalStateException if the data's class is not assignable to the type the fetcher was
     * registered for, which stops a mismatched fetcher from receiving data it cannot handle.
     */
    public static Fetcher fetcherFactoryFor(ImageRequest request, Object data) {
        Pair fetcherEntry = request.getFetcher();
        if (fetcherEntry == null) {
            return null;
        }
        Fetcher factory = (Fetcher) fetcherEntry.getFirst();
        // isAssignableFrom accepts subclasses, so a fetcher registered for a supertype also
        // accepts instances of its subtypes.
        if (!((Class) fetcherEntry.getSecond()).isAssignableFrom(data.getClass())) {
            String message = factory.getClass().getName() + " cannot handle data with type " + data.getClass().getName() + ".";
            throw new IllegalStateException(message.toString());
        }
        return factory;
    }

    /**
     * Runs a countdown on the default dispatcher with settings chosen by flag bits in mask. Bit 1
     * replaces total with 60, bit 2 sets the step to 1 and otherwise to 0, and bit 4 replaces
     * interval with step * 1000 ms. For example, mask 7 counts 60 from step 1 with a 1000 ms
     * delay, while mask 5 gives a delay of 0.
     */
    public static Object countdown(int total, long interval, Function1 onTick, Continuation continuation, int mask) {
        int seconds = (mask & 1) != 0 ? 60 : total;
        int step;
        if ((mask & 2) != 0) {
            step = 1;
        } else {
            step = 0;
        }
        long delay = (mask & 4) != 0 ? step * 1000L : interval;
        // withContext moves the timer to the default dispatcher and resumes the caller's
        // continuation when it finishes; onTick is passed through unchanged, so it runs on that
        // dispatcher.
        Object result = BuildersKt.withContext(Dispatchers.getDefault(),
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, cont) ->
                        CountdownTimerCoroutineKt.countdownTimer(scope, step, seconds, delay, onTick, cont),
                continuation);
        // The suspension marker is passed up so the caller suspends. Any completed result is
        // replaced by Unit.INSTANCE.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    /**
     * Reads, tests and writes the static counter in separate steps, and stops at zero so the value
     * never goes negative.
     */
    public static void decrementCounter() {
        int value = counter;
        if (value > 0) {
            value--;
            counter = value;
        }
    }

    /**
     * message goes through String.valueOf, so a null message produces the text "null" instead of
     * failing.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Returns the value unchanged so the check can wrap an expression inline.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * Same check as the one-argument form, with the caller's message on the exception.
     */
    public static int checkNonNegative(int value, String message) {
        if (value < 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /**
     * Returns the reference so a caller can check and assign in one expression; the exception
     * message goes through String.valueOf.
     */
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * Signals an object in the wrong state with IllegalStateException, as opposed to a bad
     * argument.
     */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The lower bound is tested first, so min wins whenever the value is below it; for example
     * clamp(1.5f, 0f, 1f) gives 1.0 and clamp(-2f, 0f, 1f) gives 0.0.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Integer counterpart with the same order of checks: clamp(15, 0, 10) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Adds the solver constraints for every chain of the container in the given orientation.
     */
    public static void applyChainConstraints(ConstraintWidgetContainer container, LinearSystem system, ArrayList widgets, int orientation) {
        // Delegates straight to ConstraintLayout's solver Chain helper; the widgets list and
        // orientation are passed on as given.
        Chain.applyChainConstraints(container, system, widgets, orientation);
    }

}
