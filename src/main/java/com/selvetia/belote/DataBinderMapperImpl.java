/*
 * Translates Android layout resources into their data-binding classes for the androidx
 * data-binding library. A resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * code from 1 to 154. A switch on that code then checks the root view's tag against the expected
 * 'layout/<name>_0' string and constructs the matching binding, with codes 101 to 150 handed to a
 * second method. A View-array overload serves the six layouts whose bindings take a View array.
 * getLayoutId runs the other way, from a tag through InnerLayoutIdLookup.sKeys to the resource id,
 * so the constants, both tables and the switches must all list the same layouts.
 */
package com.selvetia.belote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.HomeBinding;
import app.databinding.SplashBinding2;
import app.databinding.CardsBinding;
import app.databinding.LanguageDialogBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.ThemesBindingImpl;
import app.databinding.TabsPagerBinding2;
import app.databinding.RangeSliderItemBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.SaveListBindingImpl;
import app.databinding.NumberPickerBinding;
import app.databinding.RecyclerTextBinding;
import app.databinding.BottomSheetStakeAmountBinding;
import app.databinding.LoadingBinding;
import app.databinding.DialogGameAnnounceCombinationBinding;
import app.databinding.DialogGameAnnounceCombinationOpenBeloteBinding;
import app.databinding.PlayerStatusBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.LoadingImageBinding;
import app.databinding.CardAnimationBinding;
import app.databinding.ButtonsPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every decision reads the static tables below, so separate instances
 * behave identically and share nothing mutable of their own. Every method is final except
 * convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense codes run from 1 to 154 in the alphabetical order of the layout names. 0 is left unused
   * because SparseIntArray.get returns 0 for a key it does not hold, and both getDataBinder
   * overloads read 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  /**
   * Codes 3 to 7 are the b_dialog_ layouts and 8 to 13 the bottom_sheet_ layouts. All lie below
   * 101, so their cases live in the first switch of the single-view getDataBinder.
   */
  private static final int LAYOUT_BDIALOGCARDTHEMECHOOSER = 3;

  private static final int LAYOUT_BDIALOGLANGUAGE = 4;

  private static final int LAYOUT_BDIALOGQUICKLOGINPROMPT = 5;

  private static final int LAYOUT_BDIALOGTHEMECHOOSER = 6;

  private static final int LAYOUT_BDIALOGTOURNAMENTEVENT = 7;

  private static final int LAYOUT_BOTTOMSHEETFILTERSTAKE = 8;

  private static final int LAYOUT_BOTTOMSHEETLIST = 9;

  private static final int LAYOUT_BOTTOMSHEETMULTICHOOSELIST = 10;

  private static final int LAYOUT_BOTTOMSHEETNUMBERPICKER = 11;

  private static final int LAYOUT_BOTTOMSHEETSINGLECHOISELAYOUT = 12;

  private static final int LAYOUT_BOTTOMSHEETSTAKEAMOUNT = 13;

  /**
   * Code 14 is one of six layouts whose binding constructor takes a View array. It has a case in
   * both getDataBinder overloads; the other five such codes are 132, 135, 138, 148 and 153.
   */
  private static final int LAYOUT_CIRCLELOADERVIEW = 14;

  /**
   * Codes 15 to 33 are the dialog_ layouts. The constant for dialog_game_quanch_sur keeps the
   * layout's spelling, which differs from layout_player_quansh_sur at 141, so a text search needs
   * both spellings.
   */
  private static final int LAYOUT_DIALOGDOWNLOADAPPLICATION = 15;

  private static final int LAYOUT_DIALOGGAMEANNOUNCECOMBINATION = 16;

  private static final int LAYOUT_DIALOGGAMEANNOUNCECOMBINATIONOPENBELOTE = 17;

  private static final int LAYOUT_DIALOGGAMECHOOSETRUMP = 18;

  private static final int LAYOUT_DIALOGGAMEINFO = 19;

  private static final int LAYOUT_DIALOGGAMEJACKPOTWIN = 20;

  private static final int LAYOUT_DIALOGGAMEMAGICCARD = 21;

  private static final int LAYOUT_DIALOGGAMEMESSAGE = 22;

  private static final int LAYOUT_DIALOGGAMEPOPUP = 23;

  private static final int LAYOUT_DIALOGGAMEQUANCHSUR = 24;

  private static final int LAYOUT_DIALOGGAMERANKCOMBINATION = 25;

  private static final int LAYOUT_DIALOGGAMESCORE = 26;

  private static final int LAYOUT_DIALOGGAMESETTINGS = 27;

  private static final int LAYOUT_DIALOGGAMETOURNAMENT = 28;

  private static final int LAYOUT_DIALOGGAMETRUMPSUGGESTION = 29;

  private static final int LAYOUT_DIALOGGAMEWAITOPPONENT = 30;

  private static final int LAYOUT_DIALOGGENERAL = 31;

  private static final int LAYOUT_DIALOGNOINTERNET = 32;

  private static final int LAYOUT_DIALOGTABLEINFO = 33;

  /**
   * Codes 34 to 85 are the fragment_ layouts, the largest group, and every one of them is matched
   * in the first switch of the single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTAUTHHOME = 34;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 36;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTFIRSTSTEP = 37;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTSECONDSTEP = 38;

  private static final int LAYOUT_FRAGMENTCREATEGAME = 39;

  private static final int LAYOUT_FRAGMENTDOCUMENTUPLOAD = 40;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDPIN = 42;

  private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 43;

  private static final int LAYOUT_FRAGMENTGAMEBOARD = 44;

  private static final int LAYOUT_FRAGMENTGAMEFILTER = 45;

  private static final int LAYOUT_FRAGMENTGAMEHISTORY = 46;

  private static final int LAYOUT_FRAGMENTGAMEHISTORYDETAIL = 47;

  private static final int LAYOUT_FRAGMENTGAMEHISTORYPAGER = 48;

  private static final int LAYOUT_FRAGMENTGENERAL = 49;

  private static final int LAYOUT_FRAGMENTHISTORY = 50;

  private static final int LAYOUT_FRAGMENTHISTORYFILTER = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTLOBBY = 53;

  private static final int LAYOUT_FRAGMENTLOGIN = 54;

  private static final int LAYOUT_FRAGMENTLUCKYSPIN = 55;

  private static final int LAYOUT_FRAGMENTMASTERBOARD = 56;

  private static final int LAYOUT_FRAGMENTMASTERBOARDDETAILS = 57;

  private static final int LAYOUT_FRAGMENTMORE = 58;

  private static final int LAYOUT_FRAGMENTPASSRECOVERYCOMPLETED = 59;

  private static final int LAYOUT_FRAGMENTPAYMENT = 60;

  private static final int LAYOUT_FRAGMENTPAYMENTCHOOSER = 61;

  private static final int LAYOUT_FRAGMENTPAYMENTDETAIL = 62;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODSLIST = 63;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 64;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTQUICKLOGIN = 66;

  private static final int LAYOUT_FRAGMENTREGIONSLIST = 67;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCOMPLETE = 68;

  private static final int LAYOUT_FRAGMENTSETTINGS = 69;

  private static final int LAYOUT_FRAGMENTSHOP = 70;

  private static final int LAYOUT_FRAGMENTTOURNAMENT = 71;

  private static final int LAYOUT_FRAGMENTTOURNAMENTBASE = 72;

  private static final int LAYOUT_FRAGMENTTOURNAMENTDETAILS = 73;

  private static final int LAYOUT_FRAGMENTTOURNAMENTDETAILSGENERAL = 74;

  private static final int LAYOUT_FRAGMENTTOURNAMENTDETAILSHALL = 75;

  private static final int LAYOUT_FRAGMENTTOURNAMENTDETAILSPRIZES = 76;

  private static final int LAYOUT_FRAGMENTTOURNAMENTEVENT = 77;

  private static final int LAYOUT_FRAGMENTTOURNAMENTEVENTDETAILS = 78;

  private static final int LAYOUT_FRAGMENTTOURNAMENTEVENTLEADERBOARD = 79;

  private static final int LAYOUT_FRAGMENTTOURNAMENTPLAYERS = 80;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 81;

  private static final int LAYOUT_FRAGMENTTRANSFER = 82;

  private static final int LAYOUT_FRAGMENTTRANSFERPAGER = 83;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 84;

  private static final int LAYOUT_FRAGMENTWEB = 85;

  /**
   * Code 86 sits between the fragment and item groups only because codes follow alphabetical
   * order. Inserting a layout mid-list and renumbering shifts later codes across the 100/101 and
   * 150/151 boundaries. For example, item_game_info would become 101, be delegated, and hit the
   * default null there unless its case moved too.
   */
  private static final int LAYOUT_GUESTMODEVIEWSTUB = 86;

  /**
   * Codes 87 to 125 are the item_ layouts and straddle the split. Codes 87 to 100 are handled in
   * the first switch, and 101 to 125 in getDataBinderForLayouts101To150.
   */
  private static final int LAYOUT_ITEMBETRANGE = 87;

  private static final int LAYOUT_ITEMCARDTHEME = 88;

  private static final int LAYOUT_ITEMCHANGECARD = 89;

  private static final int LAYOUT_ITEMCITY = 90;

  private static final int LAYOUT_ITEMCOUNTRY = 91;

  private static final int LAYOUT_ITEMDEPOSITWITHDRAW = 92;

  private static final int LAYOUT_ITEMDEPOSITWITHDRAWHISTORY = 93;

  private static final int LAYOUT_ITEMDOCUMENT = 94;

  private static final int LAYOUT_ITEMDOCUMENTSTATUS = 95;

  private static final int LAYOUT_ITEMDOCUMENTSTATUSHEADERROW = 96;

  private static final int LAYOUT_ITEMDOCUMENTSTATUSROW = 97;

  private static final int LAYOUT_ITEMFILTER = 98;

  private static final int LAYOUT_ITEMGAMEHISTORY = 99;

  /**
   * Code 100 is the highest code kept in the first switch, since (100 - 1) / 50 = 1 and the range
   * test only delegates a quotient of 2.
   */
  private static final int LAYOUT_ITEMGAMEINFO = 100;

  /**
   * Code 101 is the lowest delegated code: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMGAMESCORE = 101;

  private static final int LAYOUT_ITEMGAMESPECIFICATION = 102;

  private static final int LAYOUT_ITEMHISTORY = 103;

  private static final int LAYOUT_ITEMHISTORYFILTERROW = 104;

  private static final int LAYOUT_ITEMHISTORYHEADER = 105;

  private static final int LAYOUT_ITEMHOMEBANNER = 106;

  private static final int LAYOUT_ITEMLANGUAGE = 107;

  private static final int LAYOUT_ITEMLOBBY = 108;

  private static final int LAYOUT_ITEMLUCKYSPINRECENTRESULT = 109;

  private static final int LAYOUT_ITEMMAINCARDCOMBINATION = 110;

  private static final int LAYOUT_ITEMMASTERBOARDDETAILS = 111;

  private static final int LAYOUT_ITEMMOREMENUCHILD = 112;

  private static final int LAYOUT_ITEMMOREMENUHEADER = 113;

  private static final int LAYOUT_ITEMOPENBELOTECOMBINATIONLIST = 114;

  private static final int LAYOUT_ITEMPAYMENTCHOOSER = 115;

  private static final int LAYOUT_ITEMPERSONALINFO = 116;

  private static final int LAYOUT_ITEMTELEADERBOARD = 117;

  private static final int LAYOUT_ITEMTEXTVIEW = 118;

  private static final int LAYOUT_ITEMTHEMECHOOSER = 119;

  private static final int LAYOUT_ITEMTOURNAMENT = 120;

  private static final int LAYOUT_ITEMTOURNAMENTEVENT = 121;

  private static final int LAYOUT_ITEMTOURNAMENTPLAYERS = 122;

  private static final int LAYOUT_ITEMTOURNAMENTPRIZES = 123;

  private static final int LAYOUT_ITEMTOURNAMENTTABLES = 124;

  private static final int LAYOUT_ITEMTRANSACTION = 125;

  /**
   * Code 126 (jackpot_number_view) and the layout_ group from 127 to 147 all fall inside 101 to
   * 150, so every one of them is resolved by the delegated method.
   */
  private static final int LAYOUT_JACKPOTNUMBERVIEW = 126;

  private static final int LAYOUT_LAYOUTBUTTONCOMBINATION = 127;

  private static final int LAYOUT_LAYOUTBUTTONCOMBINATIONOPENBELOTE = 128;

  private static final int LAYOUT_LAYOUTBUTTONCOMBINATIONRANK = 129;

  private static final int LAYOUT_LAYOUTBUTTONTRUMP = 130;

  private static final int LAYOUT_LAYOUTGAMENOTIFICATION = 131;

  /**
   * Code 132 has a View-array binding. In the single-view path its case sits in the delegated
   * method and wraps the view; the array overload lists it directly with the caller's array.
   */
  private static final int LAYOUT_LAYOUTGAMETIMERPROGRESSBAR = 132;

  private static final int LAYOUT_LAYOUTGUESTMODE = 133;

  private static final int LAYOUT_LAYOUTJACKPOTVIEW = 134;

  /**
   * Code 135 is another View-array layout, handled like 132: wrapped in the delegated method, and
   * passed through unchanged by the array overload.
   */
  private static final int LAYOUT_LAYOUTLIPVIEW = 135;

  private static final int LAYOUT_LAYOUTLUCKYSPINRESULT = 136;

  private static final int LAYOUT_LAYOUTMULTIGAMEBUTTON = 137;

  /**
   * Code 138 is the third View-array layout inside the delegated range, after 132 and 135.
   */
  private static final int LAYOUT_LAYOUTMULTIGAMEFAB = 138;

  private static final int LAYOUT_LAYOUTNOTIFICATION = 139;

  private static final int LAYOUT_LAYOUTPLAYERDOUBLEDSTAKE = 140;

  private static final int LAYOUT_LAYOUTPLAYERQUANSHSUR = 141;

  private static final int LAYOUT_LAYOUTPLAYERTRUMP = 142;

  private static final int LAYOUT_LAYOUTPOPUPBUTTONS = 143;

  private static final int LAYOUT_LAYOUTSCOREVIEW = 144;

  private static final int LAYOUT_LAYOUTSETTINGS = 145;

  private static final int LAYOUT_LAYOUTSETTINGSSWITCH = 146;

  private static final int LAYOUT_LAYOUTSTUBVIEW = 147;

  /**
   * Code 148 (loader_view) is the last View-array layout inside the delegated range.
   */
  private static final int LAYOUT_LOADERVIEW = 148;

  private static final int LAYOUT_LOBBYFILTERINFOLINES = 149;

  /**
   * Code 150 is the highest delegated code: (150 - 1) / 50 = 2, because integer division drops the
   * remainder 49.
   */
  private static final int LAYOUT_MULTICHOOSELISTITEM = 150;

  /**
   * Codes 151 to 154 return to the first switch because (151 - 1) / 50 = 3. A new code above 150
   * therefore needs its case in getDataBinder itself, not in the delegated method.
   */
  private static final int LAYOUT_PAYMENTINPUTLAYOUT = 151;

  private static final int LAYOUT_SINGLECHOISELISTITEM = 152;

  /**
   * Code 153 (toolbar_digi) is the sixth View-array layout and the only one above 150, so its
   * single-view case is in the first switch.
   */
  private static final int LAYOUT_TOOLBARDIGI = 153;

  /**
   * 154 is the highest code and equals the number of layouts, matching the capacity of 154 given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBARMAIN = 154;

  /**
   * Keyed by R.layout resource id, valued by dense code. It is sized for the 154 puts below, so
   * filling it does not grow the backing arrays. SparseIntArray keeps keys sorted and
   * binary-searches them, so each get costs O(log n) with no boxing of the int keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Each put pairs one resource id with its code, and the static block runs once at class
    // initialization, before either getDataBinder can read the table. A layout left out here makes
    // both overloads return null for it, even if a case exists in the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.b_dialog_card_theme_chooser, LAYOUT_BDIALOGCARDTHEMECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.b_dialog_language, LAYOUT_BDIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.b_dialog_quick_login_prompt, LAYOUT_BDIALOGQUICKLOGINPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.b_dialog_theme_chooser, LAYOUT_BDIALOGTHEMECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.b_dialog_tournament_event, LAYOUT_BDIALOGTOURNAMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_filter_stake, LAYOUT_BOTTOMSHEETFILTERSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_list, LAYOUT_BOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_multi_choose_list, LAYOUT_BOTTOMSHEETMULTICHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_number_picker, LAYOUT_BOTTOMSHEETNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_single_choise_layout, LAYOUT_BOTTOMSHEETSINGLECHOISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.bottom_sheet_stake_amount, LAYOUT_BOTTOMSHEETSTAKEAMOUNT);
    // circle_loader_view maps to 14. Both getDataBinder overloads depend on this single entry, so
    // removing it turns both results for that layout into null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.circle_loader_view, LAYOUT_CIRCLELOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_download_application, LAYOUT_DIALOGDOWNLOADAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_announce_combination, LAYOUT_DIALOGGAMEANNOUNCECOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_announce_combination_open_belote, LAYOUT_DIALOGGAMEANNOUNCECOMBINATIONOPENBELOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_choose_trump, LAYOUT_DIALOGGAMECHOOSETRUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_info, LAYOUT_DIALOGGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_jackpot_win, LAYOUT_DIALOGGAMEJACKPOTWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_magic_card, LAYOUT_DIALOGGAMEMAGICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_message, LAYOUT_DIALOGGAMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_popup, LAYOUT_DIALOGGAMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_quanch_sur, LAYOUT_DIALOGGAMEQUANCHSUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_rank_combination, LAYOUT_DIALOGGAMERANKCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_score, LAYOUT_DIALOGGAMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_settings, LAYOUT_DIALOGGAMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_tournament, LAYOUT_DIALOGGAMETOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_trump_suggestion, LAYOUT_DIALOGGAMETRUMPSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_game_wait_opponent, LAYOUT_DIALOGGAMEWAITOPPONENT);
    // Entries follow the constant order, so this block can be compared line by line with the
    // constants and with sKeys to spot a missing or doubled layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_general, LAYOUT_DIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.dialog_table_info, LAYOUT_DIALOGTABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_auth_home, LAYOUT_FRAGMENTAUTHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_create_account_first_step, LAYOUT_FRAGMENTCREATEACCOUNTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_create_account_second_step, LAYOUT_FRAGMENTCREATEACCOUNTSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_create_game, LAYOUT_FRAGMENTCREATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_document_upload, LAYOUT_FRAGMENTDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_forgot_password_pin, LAYOUT_FRAGMENTFORGOTPASSWORDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_forgot_user_name, LAYOUT_FRAGMENTFORGOTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_game_board, LAYOUT_FRAGMENTGAMEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_game_filter, LAYOUT_FRAGMENTGAMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_game_history, LAYOUT_FRAGMENTGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_game_history_detail, LAYOUT_FRAGMENTGAMEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_game_history_pager, LAYOUT_FRAGMENTGAMEHISTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_history_filter, LAYOUT_FRAGMENTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_lobby, LAYOUT_FRAGMENTLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_lucky_spin, LAYOUT_FRAGMENTLUCKYSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_masterboard, LAYOUT_FRAGMENTMASTERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_masterboard_details, LAYOUT_FRAGMENTMASTERBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_pass_recovery_completed, LAYOUT_FRAGMENTPASSRECOVERYCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_payment_chooser, LAYOUT_FRAGMENTPAYMENTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_payment_detail, LAYOUT_FRAGMENTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_payment_methods_list, LAYOUT_FRAGMENTPAYMENTMETHODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_quick_login, LAYOUT_FRAGMENTQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_regions_list, LAYOUT_FRAGMENTREGIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_registration_complete, LAYOUT_FRAGMENTREGISTRATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament, LAYOUT_FRAGMENTTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_base, LAYOUT_FRAGMENTTOURNAMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_details, LAYOUT_FRAGMENTTOURNAMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_details_general, LAYOUT_FRAGMENTTOURNAMENTDETAILSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_details_hall, LAYOUT_FRAGMENTTOURNAMENTDETAILSHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_details_prizes, LAYOUT_FRAGMENTTOURNAMENTDETAILSPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_event, LAYOUT_FRAGMENTTOURNAMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_event_details, LAYOUT_FRAGMENTTOURNAMENTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_event_leaderboard, LAYOUT_FRAGMENTTOURNAMENTEVENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_tournament_players, LAYOUT_FRAGMENTTOURNAMENTPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_transfer_pager, LAYOUT_FRAGMENTTRANSFERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.guest_mode_view_stub, LAYOUT_GUESTMODEVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_bet_range, LAYOUT_ITEMBETRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_card_theme, LAYOUT_ITEMCARDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_change_card, LAYOUT_ITEMCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_deposit_withdraw, LAYOUT_ITEMDEPOSITWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_deposit_withdraw_history, LAYOUT_ITEMDEPOSITWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_document_status, LAYOUT_ITEMDOCUMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_document_status_header_row, LAYOUT_ITEMDOCUMENTSTATUSHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_document_status_row, LAYOUT_ITEMDOCUMENTSTATUSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_game_history, LAYOUT_ITEMGAMEHISTORY);
    // item_game_info is the last entry whose code stays below the split. The next entry,
    // item_game_score, gets 101 and is resolved by the delegated method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_game_info, LAYOUT_ITEMGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_game_score, LAYOUT_ITEMGAMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_game_specification, LAYOUT_ITEMGAMESPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_history_filter_row, LAYOUT_ITEMHISTORYFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_lobby, LAYOUT_ITEMLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_lucky_spin_recent_result, LAYOUT_ITEMLUCKYSPINRECENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_main_card_combination, LAYOUT_ITEMMAINCARDCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_masterboard_details, LAYOUT_ITEMMASTERBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_more_menu_child, LAYOUT_ITEMMOREMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_more_menu_header, LAYOUT_ITEMMOREMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_open_belote_combination_list, LAYOUT_ITEMOPENBELOTECOMBINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_payment_chooser, LAYOUT_ITEMPAYMENTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_personal_info, LAYOUT_ITEMPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_t_e_leader_board, LAYOUT_ITEMTELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_text_view, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_theme_chooser, LAYOUT_ITEMTHEMECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_tournament, LAYOUT_ITEMTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_tournament_event, LAYOUT_ITEMTOURNAMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_tournament_players, LAYOUT_ITEMTOURNAMENTPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_tournament_prizes, LAYOUT_ITEMTOURNAMENTPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_tournament_tables, LAYOUT_ITEMTOURNAMENTTABLES);
    // Codes 125 to 154 continue in order here. Each must keep the same layout as its case in
    // whichever switch its range selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.jackpot_number_view, LAYOUT_JACKPOTNUMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_button_combination, LAYOUT_LAYOUTBUTTONCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_button_combination_open_belote, LAYOUT_LAYOUTBUTTONCOMBINATIONOPENBELOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_button_combination_rank, LAYOUT_LAYOUTBUTTONCOMBINATIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_button_trump, LAYOUT_LAYOUTBUTTONTRUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_game_notification, LAYOUT_LAYOUTGAMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_game_timer_progress_bar, LAYOUT_LAYOUTGAMETIMERPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_guest_mode, LAYOUT_LAYOUTGUESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_jackpot_view, LAYOUT_LAYOUTJACKPOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_lip_view, LAYOUT_LAYOUTLIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_lucky_spin_result, LAYOUT_LAYOUTLUCKYSPINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_multi_game_button, LAYOUT_LAYOUTMULTIGAMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_multi_game_fab, LAYOUT_LAYOUTMULTIGAMEFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_notification, LAYOUT_LAYOUTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_player_doubled_stake, LAYOUT_LAYOUTPLAYERDOUBLEDSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_player_quansh_sur, LAYOUT_LAYOUTPLAYERQUANSHSUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_player_trump, LAYOUT_LAYOUTPLAYERTRUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_popup_buttons, LAYOUT_LAYOUTPOPUPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_score_view, LAYOUT_LAYOUTSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_settings, LAYOUT_LAYOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_settings_switch, LAYOUT_LAYOUTSETTINGSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.layout_stub_view, LAYOUT_LAYOUTSTUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.loader_view, LAYOUT_LOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.lobby_filter_info_lines, LAYOUT_LOBBYFILTERINFOLINES);
    // multi_choose_list_item at 150 and payment_input_layout at 151 sit on either side of the
    // second boundary. They are matched in different methods even though they are adjacent here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.multi_choose_list_item, LAYOUT_MULTICHOOSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.payment_input_layout, LAYOUT_PAYMENTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.single_choise_list_item, LAYOUT_SINGLECHOISELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.toolbar_digi, LAYOUT_TOOLBARDIGI);
    // Last of the 154 puts. SparseIntArray.put on an existing key replaces its value, so a
    // repeated resource id would silently drop the earlier code rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvetia.belote.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Resolves the binding for one inflated root view. The resource id becomes a dense code; an
   * unknown id gives 0 and the method returns null. For a known layout the view's tag must be
   * non-null and equal that layout's 'layout/<name>_0' string, or an exception is thrown instead
   * of null. Codes 101 to 150 are delegated and the rest are matched here. The six View-array
   * layouts get the single view wrapped in a one-element array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id absent from the table yields the SparseIntArray default of 0. That
    // fails the check below, and the call ends at return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. For an unknown id the view is never
      // touched, so a tagless view from elsewhere still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null. A caller
        // therefore cannot mistake a missing tag for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts 101 to 150 are resolved in a separate method
      if((localizedLayoutId - 1) / 50 == 2) {
        // The test is (code - 1) / 50 == 2. For 101 it is 100 / 50 = 2 and for 150 it is 149 / 50
        // = 2, so both are delegated. For 100 it is 99 / 50 = 1 and for 151 it is 150 / 50 = 3, so
        // both stay below. The tag is passed along already checked for null.
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Only codes 1 to 100 and 151 to 154 reach this switch. Each case compares with
      // String.equals, which is false for a tag that is not a String, so such a tag throws the
      // same IllegalArgumentException as a wrong string.
      switch(localizedLayoutId) {
        // Pattern used by every case: on an exact tag match, construct the binding from the
        // component and the view; otherwise throw. No case falls through to the next.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          // The message appends the received tag via string concatenation. A view whose tag names
          // another layout than the resource id passed in ends here, and its tag text appears in
          // the exception.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names: b_dialog_card_theme_chooser is bound by
        // CardsBinding. Trace a screen by layout constant, not by class name.
        case  LAYOUT_BDIALOGCARDTHEMECHOOSER: {
          if ("layout/b_dialog_card_theme_chooser_0".equals(tag)) {
            return new CardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_card_theme_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGLANGUAGE: {
          if ("layout/b_dialog_language_0".equals(tag)) {
            return new LanguageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGQUICKLOGINPROMPT: {
          if ("layout/b_dialog_quick_login_prompt_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_quick_login_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGTHEMECHOOSER: {
          if ("layout/b_dialog_theme_chooser_0".equals(tag)) {
            return new ThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_theme_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGTOURNAMENTEVENT: {
          if ("layout/b_dialog_tournament_event_0".equals(tag)) {
            return new TabsPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_tournament_event is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERSTAKE: {
          if ("layout/bottom_sheet_filter_stake_0".equals(tag)) {
            return new RangeSliderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_stake is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLIST: {
          if ("layout/bottom_sheet_list_0".equals(tag)) {
            return new RecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMULTICHOOSELIST: {
          if ("layout/bottom_sheet_multi_choose_list_0".equals(tag)) {
            return new SaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_multi_choose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNUMBERPICKER: {
          if ("layout/bottom_sheet_number_picker_0".equals(tag)) {
            return new NumberPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_number_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSINGLECHOISELAYOUT: {
          if ("layout/bottom_sheet_single_choise_layout_0".equals(tag)) {
            return new RecyclerTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_single_choise_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTAKEAMOUNT: {
          if ("layout/bottom_sheet_stake_amount_0".equals(tag)) {
            return new BottomSheetStakeAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_stake_amount is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a new
        // one-element array. The array overload builds the same class from the caller's array, so
        // a constructor change must be applied to both paths.
        case  LAYOUT_CIRCLELOADERVIEW: {
          if ("layout/circle_loader_view_0".equals(tag)) {
            return new LoadingBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for circle_loader_view is invalid. Received: " + tag);
        }
        // From here on many binding classes are written with their full package name instead of an
        // import. Both app.databinding and a separate databinding package appear, so check the
        // prefix before moving or renaming a class.
        case  LAYOUT_DIALOGDOWNLOADAPPLICATION: {
          if ("layout/dialog_download_application_0".equals(tag)) {
            return new app.databinding.DownloadAppBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_application is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEANNOUNCECOMBINATION: {
          if ("layout/dialog_game_announce_combination_0".equals(tag)) {
            return new DialogGameAnnounceCombinationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_announce_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEANNOUNCECOMBINATIONOPENBELOTE: {
          if ("layout/dialog_game_announce_combination_open_belote_0".equals(tag)) {
            return new DialogGameAnnounceCombinationOpenBeloteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_announce_combination_open_belote is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECHOOSETRUMP: {
          if ("layout/dialog_game_choose_trump_0".equals(tag)) {
            return new app.databinding.TrumpPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_choose_trump is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEINFO: {
          if ("layout/dialog_game_info_0".equals(tag)) {
            return new app.databinding.GameInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_info is invalid. Received: " + tag);
        }
        // dialog_game_jackpot_win uses JackpotBindingImpl, while jackpot_number_view at code 126
        // uses the different class JackpotBinding2. The two are not interchangeable.
        case  LAYOUT_DIALOGGAMEJACKPOTWIN: {
          if ("layout/dialog_game_jackpot_win_0".equals(tag)) {
            return new app.databinding.JackpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_jackpot_win is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEMAGICCARD: {
          if ("layout/dialog_game_magic_card_0".equals(tag)) {
            return new app.databinding.CardPairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_magic_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEMESSAGE: {
          if ("layout/dialog_game_message_0".equals(tag)) {
            return new app.databinding.ConditionalTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEPOPUP: {
          if ("layout/dialog_game_popup_0".equals(tag)) {
            return new app.databinding.GameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_popup is invalid. Received: " + tag);
        }
        // dialog_game_quanch_sur is bound by QuanshStatusBinding. layout_player_quansh_sur, in the
        // delegated method, uses QuanshStatusBinding2, a separate class.
        case  LAYOUT_DIALOGGAMEQUANCHSUR: {
          if ("layout/dialog_game_quanch_sur_0".equals(tag)) {
            return new app.databinding.QuanshStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_quanch_sur is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMERANKCOMBINATION: {
          if ("layout/dialog_game_rank_combination_0".equals(tag)) {
            return new app.databinding.CombinationRankDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_rank_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMESCORE: {
          if ("layout/dialog_game_score_0".equals(tag)) {
            return new app.databinding.GameScoreDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMESETTINGS: {
          if ("layout/dialog_game_settings_0".equals(tag)) {
            return new app.databinding.NewGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMETOURNAMENT: {
          if ("layout/dialog_game_tournament_0".equals(tag)) {
            return new app.databinding.TextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMETRUMPSUGGESTION: {
          if ("layout/dialog_game_trump_suggestion_0".equals(tag)) {
            return new app.databinding.PlayingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_trump_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEWAITOPPONENT: {
          if ("layout/dialog_game_wait_opponent_0".equals(tag)) {
            return new app.databinding.WaitOpponentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_wait_opponent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERAL: {
          if ("layout/dialog_general_0".equals(tag)) {
            return new app.databinding.GeneralDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new app.databinding.NoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTABLEINFO: {
          if ("layout/dialog_table_info_0".equals(tag)) {
            return new app.databinding.LobbyTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_table_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHHOME: {
          if ("layout/fragment_auth_home_0".equals(tag)) {
            return new app.databinding.AuthHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new app.databinding.ChangePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTINFO: {
          if ("layout/fragment_contact_info_0".equals(tag)) {
            return new app.databinding.VerificationContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNTFIRSTSTEP: {
          if ("layout/fragment_create_account_first_step_0".equals(tag)) {
            return new app.databinding.RegistrationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNTSECONDSTEP: {
          if ("layout/fragment_create_account_second_step_0".equals(tag)) {
            return new app.databinding.RegistrationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGAME: {
          if ("layout/fragment_create_game_0".equals(tag)) {
            return new app.databinding.CreateGameFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTUPLOAD: {
          if ("layout/fragment_document_upload_0".equals(tag)) {
            return new app.databinding.DocumentUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new app.databinding.ForgotPasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // fragment_forgot_password, fragment_forgot_password_pin and
        // fragment_pass_recovery_completed map to three different classes: ForgotPasswordBinding2,
        // ForgotPasswordBinding4 and ForgotPasswordBinding6. Keep each tag paired with its own
        // class when editing these cases.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDPIN: {
          if ("layout/fragment_forgot_password_pin_0".equals(tag)) {
            return new app.databinding.ForgotPasswordBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTUSERNAME: {
          if ("layout/fragment_forgot_user_name_0".equals(tag)) {
            return new app.databinding.ForgotUserNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEBOARD: {
          if ("layout/fragment_game_board_0".equals(tag)) {
            return new app.databinding.GameBoardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEFILTER: {
          if ("layout/fragment_game_filter_0".equals(tag)) {
            return new app.databinding.GameFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_filter is invalid. Received: " + tag);
        }
        // fragment_game_history uses HistoryBinding2, while fragment_history at code 50 uses
        // HistoryBinding3. Both tags contain 'history', so check the full string when editing.
        case  LAYOUT_FRAGMENTGAMEHISTORY: {
          if ("layout/fragment_game_history_0".equals(tag)) {
            return new app.databinding.HistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHISTORYDETAIL: {
          if ("layout/fragment_game_history_detail_0".equals(tag)) {
            return new app.databinding.GameHistoryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHISTORYPAGER: {
          if ("layout/fragment_game_history_pager_0".equals(tag)) {
            return new app.databinding.HistoryTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_history_pager is invalid. Received: " + tag);
        }
        // fragment_general is bound by a class in the databinding package, not app.databinding. It
        // is one of four such cases, with fragment_payment_detail,
        // fragment_tournament_details_hall and item_card_theme.
        case  LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new databinding.OnlineMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new app.databinding.HistoryBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYFILTER: {
          if ("layout/fragment_history_filter_0".equals(tag)) {
            return new app.databinding.HistoryFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.HomeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOBBY: {
          if ("layout/fragment_lobby_0".equals(tag)) {
            return new app.databinding.LobbyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new app.databinding.LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYSPIN: {
          if ("layout/fragment_lucky_spin_0".equals(tag)) {
            return new app.databinding.LuckySpinBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_spin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASTERBOARD: {
          if ("layout/fragment_masterboard_0".equals(tag)) {
            return new app.databinding.MasterBoardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masterboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASTERBOARDDETAILS: {
          if ("layout/fragment_masterboard_details_0".equals(tag)) {
            return new app.databinding.CardsCombinationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masterboard_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new app.databinding.MoreMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSRECOVERYCOMPLETED: {
          if ("layout/fragment_pass_recovery_completed_0".equals(tag)) {
            return new app.databinding.ForgotPasswordBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_recovery_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new app.databinding.TabbedPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCHOOSER: {
          if ("layout/fragment_payment_chooser_0".equals(tag)) {
            return new app.databinding.PaymentChooserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAIL: {
          if ("layout/fragment_payment_detail_0".equals(tag)) {
            return new databinding.PaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODSLIST: {
          if ("layout/fragment_payment_methods_list_0".equals(tag)) {
            return new app.databinding.PaymentMethodsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new app.databinding.PersonalInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new app.databinding.ProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKLOGIN: {
          if ("layout/fragment_quick_login_0".equals(tag)) {
            return new app.databinding.QuickLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGIONSLIST: {
          if ("layout/fragment_regions_list_0".equals(tag)) {
            return new app.databinding.RegionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONCOMPLETE: {
          if ("layout/fragment_registration_complete_0".equals(tag)) {
            return new app.databinding.DepositContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new app.databinding.SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_shop is bound by ComingSoonBinding: the class is picked only by this case,
        // whatever its name suggests.
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new app.databinding.ComingSoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENT: {
          if ("layout/fragment_tournament_0".equals(tag)) {
            return new app.databinding.ViewPagerTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTBASE: {
          if ("layout/fragment_tournament_base_0".equals(tag)) {
            return new app.databinding.TournamentListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTDETAILS: {
          if ("layout/fragment_tournament_details_0".equals(tag)) {
            return new app.databinding.TournamentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTDETAILSGENERAL: {
          if ("layout/fragment_tournament_details_general_0".equals(tag)) {
            return new app.databinding.TournamentDetailsGeneralBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_details_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTDETAILSHALL: {
          if ("layout/fragment_tournament_details_hall_0".equals(tag)) {
            return new databinding.TournamentHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_details_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTDETAILSPRIZES: {
          if ("layout/fragment_tournament_details_prizes_0".equals(tag)) {
            return new app.databinding.TournamentPrizesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_details_prizes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTEVENT: {
          if ("layout/fragment_tournament_event_0".equals(tag)) {
            return new app.databinding.TournamentEventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTEVENTDETAILS: {
          if ("layout/fragment_tournament_event_details_0".equals(tag)) {
            return new app.databinding.TournamentEventBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTEVENTLEADERBOARD: {
          if ("layout/fragment_tournament_event_leaderboard_0".equals(tag)) {
            return new app.databinding.TournamentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_event_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOURNAMENTPLAYERS: {
          if ("layout/fragment_tournament_players_0".equals(tag)) {
            return new app.databinding.TournamentPlayersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tournament_players is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new app.databinding.TransactionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new app.databinding.TransferBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERPAGER: {
          if ("layout/fragment_transfer_pager_0".equals(tag)) {
            return new app.databinding.PagerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if ("layout/fragment_verification_0".equals(tag)) {
            return new app.databinding.VerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new app.databinding.WebViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // guest_mode_view_stub at 86 yields GuestModeBinding2. layout_guest_mode at 133 is a
        // different layout with its own binding, AuthButtonsBinding, resolved in the delegated
        // method.
        case  LAYOUT_GUESTMODEVIEWSTUB: {
          if ("layout/guest_mode_view_stub_0".equals(tag)) {
            return new app.databinding.GuestModeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_mode_view_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBETRANGE: {
          if ("layout/item_bet_range_0".equals(tag)) {
            return new app.databinding.BetRangeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bet_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTHEME: {
          if ("layout/item_card_theme_0".equals(tag)) {
            return new databinding.CardsThemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_theme is invalid. Received: " + tag);
        }
        // item_change_card yields SwitchCardBinding2. layout_settings_switch, in the delegated
        // method, yields SwitchCardBinding without the suffix.
        case  LAYOUT_ITEMCHANGECARD: {
          if ("layout/item_change_card_0".equals(tag)) {
            return new app.databinding.SwitchCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new app.databinding.CityNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new app.databinding.CountryNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITWITHDRAW: {
          if ("layout/item_deposit_withdraw_0".equals(tag)) {
            return new app.databinding.PaymentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_withdraw is invalid. Received: " + tag);
        }
        // item_deposit_withdraw_history uses TransactionItemBinding. item_transaction at code 125
        // uses TransactionItemBinding2.
        case  LAYOUT_ITEMDEPOSITWITHDRAWHISTORY: {
          if ("layout/item_deposit_withdraw_history_0".equals(tag)) {
            return new app.databinding.TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_withdraw_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new app.databinding.DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        // item_document_status and item_document_status_header_row map to DocumentStatusBinding
        // and DocumentStatusBinding2. The tags differ only by the '_header_row' part.
        case  LAYOUT_ITEMDOCUMENTSTATUS: {
          if ("layout/item_document_status_0".equals(tag)) {
            return new app.databinding.DocumentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTSTATUSHEADERROW: {
          if ("layout/item_document_status_header_row_0".equals(tag)) {
            return new app.databinding.DocumentStatusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_status_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTSTATUSROW: {
          if ("layout/item_document_status_row_0".equals(tag)) {
            return new app.databinding.InfoRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_status_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new app.databinding.ActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEHISTORY: {
          if ("layout/item_game_history_0".equals(tag)) {
            return new app.databinding.HistoryListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_history is invalid. Received: " + tag);
        }
        // Code 100 is the last case before the gap in this switch. Codes 101 to 150 never arrive
        // here because the range test returns before the switch.
        case  LAYOUT_ITEMGAMEINFO: {
          if ("layout/item_game_info_0".equals(tag)) {
            return new app.databinding.ToggleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_info is invalid. Received: " + tag);
        }
        // Code 151 is the first case after the gap. It comes here because (151 - 1) / 50 = 3, so a
        // code added above 150 must get its case in this switch.
        case  LAYOUT_PAYMENTINPUTLAYOUT: {
          if ("layout/payment_input_layout_0".equals(tag)) {
            return new app.databinding.InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHOISELISTITEM: {
          if ("layout/single_choise_list_item_0".equals(tag)) {
            return new app.databinding.CheckedTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_choise_list_item is invalid. Received: " + tag);
        }
        // toolbar_digi is the only View-array layout in this switch, so it repeats the wrapping
        // used for circle_loader_view at code 14.
        case  LAYOUT_TOOLBARDIGI: {
          if ("layout/toolbar_digi_0".equals(tag)) {
            return new ButtonsPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar_digi is invalid. Received: " + tag);
        }
        // Last case. A code with no case here falls out of the switch to the return null below.
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new app.databinding.ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id, and for a known code without a case in the switch. A tag
    // mismatch never gets here, because every case that is entered either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views of one inflated layout. Only the six View-array
   * layouts are listed. For any other known layout no case matches and null is returned, even
   * though the single-view overload would handle it. The array is passed to the constructor
   * unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource id yields 0 and ends at
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout. Tags on the remaining views are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws instead of returning null, as in the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // Six cases, codes 14, 132, 135, 138, 148 and 153, all in one switch. No range split applies
      // here, unlike the single-view path, where 132 to 148 go to the delegated method.
      switch(localizedLayoutId) {
        case  LAYOUT_CIRCLELOADERVIEW: {
          if ("layout/circle_loader_view_0".equals(tag)) {
            // Same class as single-view case 14, here given the caller's full array instead of a
            // one-element wrapper.
            return new LoadingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for circle_loader_view is invalid. Received: " + tag);
        }
        // Same class as the delegated method's case 132. Both must name the same binding for
        // layout_game_timer_progress_bar.
        case  LAYOUT_LAYOUTGAMETIMERPROGRESSBAR: {
          if ("layout/layout_game_timer_progress_bar_0".equals(tag)) {
            return new PlayerStatusBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_timer_progress_bar is invalid. Received: " + tag);
        }
        // Mirrors the delegated method's case 135 for layout_lip_view, with the caller's array.
        case  LAYOUT_LAYOUTLIPVIEW: {
          if ("layout/layout_lip_view_0".equals(tag)) {
            return new TitleSubtitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_lip_view is invalid. Received: " + tag);
        }
        // Mirrors the delegated method's case 138 for layout_multi_game_fab.
        case  LAYOUT_LAYOUTMULTIGAMEFAB: {
          if ("layout/layout_multi_game_fab_0".equals(tag)) {
            return new LoadingImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_multi_game_fab is invalid. Received: " + tag);
        }
        // Mirrors the delegated method's case 148 for loader_view.
        case  LAYOUT_LOADERVIEW: {
          if ("layout/loader_view_0".equals(tag)) {
            return new CardAnimationBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
        }
        // Mirrors single-view case 153 for toolbar_digi, which sits in the first switch there.
        case  LAYOUT_TOOLBARDIGI: {
          if ("layout/toolbar_digi_0".equals(tag)) {
            return new ButtonsPanelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar_digi is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id, or for a known layout that is not one of the six View-array
    // layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Returns 0 for a null tag and for
   * any string not in sKeys, including a valid layout name with a different suffix than '_0'.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The early return for null avoids touching InnerLayoutIdLookup, so a null tag never triggers
    // that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills all 154 entries, so
    // the table is built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly. Callers must treat 0 as 'no layout'.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Second half of the single-view dispatch, holding codes 101 to 150. It relies on getDataBinder
   * having checked the tag for null. Called directly with a null tag, every case throws
   * IllegalArgumentException with 'null' in the message, since equals(null) is false. A code
   * outside 101 to 150 reaches the default and returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Same case pattern as the first switch: an exact tag match constructs the binding, and
    // anything else throws with the received tag.
    switch(localizedLayoutId) {
      // Code 101 opens the delegated range. It must stay in sync with the constant value, or
      // getDataBinder would route it to the wrong switch.
      case  LAYOUT_ITEMGAMESCORE: {
        if ("layout/item_game_score_0".equals(tag)) {
          return new app.databinding.RoundScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESPECIFICATION: {
        if ("layout/item_game_specification_0".equals(tag)) {
          return new app.databinding.ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new app.databinding.TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYFILTERROW: {
        if ("layout/item_history_filter_row_0".equals(tag)) {
          return new app.databinding.FilterContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_filter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYHEADER: {
        if ("layout/item_history_header_0".equals(tag)) {
          return new app.databinding.HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
      }
      // item_home_banner maps to ShapeableImageBinding2. As in the first switch, the class name is
      // chosen per case and not derived from the layout name.
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new app.databinding.ShapeableImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new app.databinding.LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOBBY: {
        if ("layout/item_lobby_0".equals(tag)) {
          return new app.databinding.GameTableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lobby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLUCKYSPINRECENTRESULT: {
        if ("layout/item_lucky_spin_recent_result_0".equals(tag)) {
          return new app.databinding.TopListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_spin_recent_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINCARDCOMBINATION: {
        if ("layout/item_main_card_combination_0".equals(tag)) {
          return new app.databinding.MasterBoardAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_card_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASTERBOARDDETAILS: {
        if ("layout/item_masterboard_details_0".equals(tag)) {
          return new app.databinding.CombinationProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masterboard_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMENUCHILD: {
        if ("layout/item_more_menu_child_0".equals(tag)) {
          return new app.databinding.MoreMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMENUHEADER: {
        if ("layout/item_more_menu_header_0".equals(tag)) {
          return new app.databinding.SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENBELOTECOMBINATIONLIST: {
        if ("layout/item_open_belote_combination_list_0".equals(tag)) {
          return new app.databinding.CombinationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_belote_combination_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTCHOOSER: {
        if ("layout/item_payment_chooser_0".equals(tag)) {
          return new app.databinding.TextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALINFO: {
        if ("layout/item_personal_info_0".equals(tag)) {
          return new app.databinding.PlayerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEADERBOARD: {
        if ("layout/item_t_e_leader_board_0".equals(tag)) {
          return new app.databinding.AwardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_t_e_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_text_view_0".equals(tag)) {
          return new app.databinding.TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMECHOOSER: {
        if ("layout/item_theme_chooser_0".equals(tag)) {
          return new app.databinding.TableThemeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENT: {
        if ("layout/item_tournament_0".equals(tag)) {
          return new app.databinding.TournamentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTEVENT: {
        if ("layout/item_tournament_event_0".equals(tag)) {
          return new app.databinding.TournamentEventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTPLAYERS: {
        if ("layout/item_tournament_players_0".equals(tag)) {
          return new app.databinding.TournamentPlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_players is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTPRIZES: {
        if ("layout/item_tournament_prizes_0".equals(tag)) {
          return new app.databinding.TournamentPrizesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTTABLES: {
        if ("layout/item_tournament_tables_0".equals(tag)) {
          return new app.databinding.TournamentGameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_tables is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new app.databinding.TransactionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      // jackpot_number_view uses JackpotBinding2, not the JackpotBindingImpl used for
      // dialog_game_jackpot_win in the first switch.
      case  LAYOUT_JACKPOTNUMBERVIEW: {
        if ("layout/jackpot_number_view_0".equals(tag)) {
          return new app.databinding.JackpotBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_number_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONCOMBINATION: {
        if ("layout/layout_button_combination_0".equals(tag)) {
          return new app.databinding.CombinationButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_combination is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONCOMBINATIONOPENBELOTE: {
        if ("layout/layout_button_combination_open_belote_0".equals(tag)) {
          return new app.databinding.CombinationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_combination_open_belote is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONCOMBINATIONRANK: {
        if ("layout/layout_button_combination_rank_0".equals(tag)) {
          return new app.databinding.RankChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_combination_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONTRUMP: {
        if ("layout/layout_button_trump_0".equals(tag)) {
          return new app.databinding.TrumpSuitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_trump is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMENOTIFICATION: {
        if ("layout/layout_game_notification_0".equals(tag)) {
          return new app.databinding.GameNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_notification is invalid. Received: " + tag);
      }
      // View-array binding: the single view is wrapped in a one-element array. The array overload
      // builds the same class from the caller's array.
      case  LAYOUT_LAYOUTGAMETIMERPROGRESSBAR: {
        if ("layout/layout_game_timer_progress_bar_0".equals(tag)) {
          return new PlayerStatusBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_game_timer_progress_bar is invalid. Received: " + tag);
      }
      // layout_guest_mode yields AuthButtonsBinding, distinct from GuestModeBinding2 used for
      // guest_mode_view_stub in the first switch.
      case  LAYOUT_LAYOUTGUESTMODE: {
        if ("layout/layout_guest_mode_0".equals(tag)) {
          return new app.databinding.AuthButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJACKPOTVIEW: {
        if ("layout/layout_jackpot_view_0".equals(tag)) {
          return new app.databinding.SimpleLinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jackpot_view is invalid. Received: " + tag);
      }
      // Another View-array layout, wrapped here and listed directly in the array overload.
      case  LAYOUT_LAYOUTLIPVIEW: {
        if ("layout/layout_lip_view_0".equals(tag)) {
          return new TitleSubtitleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_lip_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLUCKYSPINRESULT: {
        if ("layout/layout_lucky_spin_result_0".equals(tag)) {
          return new app.databinding.LuckySpinResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lucky_spin_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTIGAMEBUTTON: {
        if ("layout/layout_multi_game_button_0".equals(tag)) {
          return new app.databinding.TimerIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_game_button is invalid. Received: " + tag);
      }
      // layout_multi_game_fab needs the same wrapping. layout_multi_game_button at 137, just
      // above, takes a plain view.
      case  LAYOUT_LAYOUTMULTIGAMEFAB: {
        if ("layout/layout_multi_game_fab_0".equals(tag)) {
          return new LoadingImageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_multi_game_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATION: {
        if ("layout/layout_notification_0".equals(tag)) {
          return new app.databinding.NotificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYERDOUBLEDSTAKE: {
        if ("layout/layout_player_doubled_stake_0".equals(tag)) {
          return new app.databinding.DoubledStakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_doubled_stake is invalid. Received: " + tag);
      }
      // layout_player_quansh_sur yields QuanshStatusBinding2, not the QuanshStatusBinding used for
      // dialog_game_quanch_sur.
      case  LAYOUT_LAYOUTPLAYERQUANSHSUR: {
        if ("layout/layout_player_quansh_sur_0".equals(tag)) {
          return new app.databinding.QuanshStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_quansh_sur is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYERTRUMP: {
        if ("layout/layout_player_trump_0".equals(tag)) {
          return new app.databinding.SuitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_trump is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPBUTTONS: {
        if ("layout/layout_popup_buttons_0".equals(tag)) {
          return new app.databinding.ThreeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCOREVIEW: {
        if ("layout/layout_score_view_0".equals(tag)) {
          return new app.databinding.GameScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGS: {
        if ("layout/layout_settings_0".equals(tag)) {
          return new app.databinding.CardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
      }
      // layout_settings_switch yields SwitchCardBinding, while item_change_card in the first
      // switch yields SwitchCardBinding2.
      case  LAYOUT_LAYOUTSETTINGSSWITCH: {
        if ("layout/layout_settings_switch_0".equals(tag)) {
          return new app.databinding.SwitchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBVIEW: {
        if ("layout/layout_stub_view_0".equals(tag)) {
          return new app.databinding.TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stub_view is invalid. Received: " + tag);
      }
      // loader_view is the last View-array case in this method, wrapped like 132, 135 and 138.
      case  LAYOUT_LOADERVIEW: {
        if ("layout/loader_view_0".equals(tag)) {
          return new CardAnimationBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for loader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOBBYFILTERINFOLINES: {
        if ("layout/lobby_filter_info_lines_0".equals(tag)) {
          return new app.databinding.LobbyFilterInfoLinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lobby_filter_info_lines is invalid. Received: " + tag);
      }
      // Code 150 closes the delegated range. A code added after it lands at 155, which the range
      // test keeps in the first switch.
      case  LAYOUT_MULTICHOOSELISTITEM: {
        if ("layout/multi_choose_list_item_0".equals(tag)) {
          return new app.databinding.MultiChooseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_choose_list_item is invalid. Received: " + tag);
      }
      // Reached for codes outside 101 to 150. Through getDataBinder that cannot happen, because
      // every code in that range has a case above.
      default:
        return null;
    }
  }

  /**
   * Returns null for every id, so this mapper turns no id into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the mappers this one depends on. Each call returns a new list holding a new instance of
   * the base-adapters mapper from the androidx data-binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource map in a nested class so it is initialized on the first getLayoutId
   * call with a non-null tag, not when the outer class loads. Every key is the same tag string the
   * getDataBinder cases compare against, so both places must be edited together.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 154 makes HashMap allocate a 256-slot table with a resize threshold
     * of 192 at the default load factor 0.75. The 154 entries therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key is the exact tag string, each value the resource id. This is the inverse of the
      // tag check in getDataBinder, reaching the resource id directly rather than through the
      // dense codes.
      sKeys.put("layout/activity_home_0", com.selvetia.belote.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.selvetia.belote.R.layout.activity_splash);
      sKeys.put("layout/b_dialog_card_theme_chooser_0", com.selvetia.belote.R.layout.b_dialog_card_theme_chooser);
      sKeys.put("layout/b_dialog_language_0", com.selvetia.belote.R.layout.b_dialog_language);
      sKeys.put("layout/b_dialog_quick_login_prompt_0", com.selvetia.belote.R.layout.b_dialog_quick_login_prompt);
      sKeys.put("layout/b_dialog_theme_chooser_0", com.selvetia.belote.R.layout.b_dialog_theme_chooser);
      sKeys.put("layout/b_dialog_tournament_event_0", com.selvetia.belote.R.layout.b_dialog_tournament_event);
      sKeys.put("layout/bottom_sheet_filter_stake_0", com.selvetia.belote.R.layout.bottom_sheet_filter_stake);
      sKeys.put("layout/bottom_sheet_list_0", com.selvetia.belote.R.layout.bottom_sheet_list);
      sKeys.put("layout/bottom_sheet_multi_choose_list_0", com.selvetia.belote.R.layout.bottom_sheet_multi_choose_list);
      sKeys.put("layout/bottom_sheet_number_picker_0", com.selvetia.belote.R.layout.bottom_sheet_number_picker);
      sKeys.put("layout/bottom_sheet_single_choise_layout_0", com.selvetia.belote.R.layout.bottom_sheet_single_choise_layout);
      sKeys.put("layout/bottom_sheet_stake_amount_0", com.selvetia.belote.R.layout.bottom_sheet_stake_amount);
      // circle_loader_view's tag resolves here like any other. Whether its binding is later built
      // from one view or an array does not affect this lookup.
      sKeys.put("layout/circle_loader_view_0", com.selvetia.belote.R.layout.circle_loader_view);
      sKeys.put("layout/dialog_download_application_0", com.selvetia.belote.R.layout.dialog_download_application);
      sKeys.put("layout/dialog_game_announce_combination_0", com.selvetia.belote.R.layout.dialog_game_announce_combination);
      sKeys.put("layout/dialog_game_announce_combination_open_belote_0", com.selvetia.belote.R.layout.dialog_game_announce_combination_open_belote);
      sKeys.put("layout/dialog_game_choose_trump_0", com.selvetia.belote.R.layout.dialog_game_choose_trump);
      sKeys.put("layout/dialog_game_info_0", com.selvetia.belote.R.layout.dialog_game_info);
      sKeys.put("layout/dialog_game_jackpot_win_0", com.selvetia.belote.R.layout.dialog_game_jackpot_win);
      sKeys.put("layout/dialog_game_magic_card_0", com.selvetia.belote.R.layout.dialog_game_magic_card);
      sKeys.put("layout/dialog_game_message_0", com.selvetia.belote.R.layout.dialog_game_message);
      sKeys.put("layout/dialog_game_popup_0", com.selvetia.belote.R.layout.dialog_game_popup);
      sKeys.put("layout/dialog_game_quanch_sur_0", com.selvetia.belote.R.layout.dialog_game_quanch_sur);
      sKeys.put("layout/dialog_game_rank_combination_0", com.selvetia.belote.R.layout.dialog_game_rank_combination);
      sKeys.put("layout/dialog_game_score_0", com.selvetia.belote.R.layout.dialog_game_score);
      sKeys.put("layout/dialog_game_settings_0", com.selvetia.belote.R.layout.dialog_game_settings);
      sKeys.put("layout/dialog_game_tournament_0", com.selvetia.belote.R.layout.dialog_game_tournament);
      sKeys.put("layout/dialog_game_trump_suggestion_0", com.selvetia.belote.R.layout.dialog_game_trump_suggestion);
      sKeys.put("layout/dialog_game_wait_opponent_0", com.selvetia.belote.R.layout.dialog_game_wait_opponent);
      sKeys.put("layout/dialog_general_0", com.selvetia.belote.R.layout.dialog_general);
      sKeys.put("layout/dialog_no_internet_0", com.selvetia.belote.R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_table_info_0", com.selvetia.belote.R.layout.dialog_table_info);
      sKeys.put("layout/fragment_auth_home_0", com.selvetia.belote.R.layout.fragment_auth_home);
      sKeys.put("layout/fragment_change_password_0", com.selvetia.belote.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_info_0", com.selvetia.belote.R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_create_account_first_step_0", com.selvetia.belote.R.layout.fragment_create_account_first_step);
      sKeys.put("layout/fragment_create_account_second_step_0", com.selvetia.belote.R.layout.fragment_create_account_second_step);
      sKeys.put("layout/fragment_create_game_0", com.selvetia.belote.R.layout.fragment_create_game);
      sKeys.put("layout/fragment_document_upload_0", com.selvetia.belote.R.layout.fragment_document_upload);
      sKeys.put("layout/fragment_forgot_password_0", com.selvetia.belote.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_pin_0", com.selvetia.belote.R.layout.fragment_forgot_password_pin);
      sKeys.put("layout/fragment_forgot_user_name_0", com.selvetia.belote.R.layout.fragment_forgot_user_name);
      sKeys.put("layout/fragment_game_board_0", com.selvetia.belote.R.layout.fragment_game_board);
      sKeys.put("layout/fragment_game_filter_0", com.selvetia.belote.R.layout.fragment_game_filter);
      sKeys.put("layout/fragment_game_history_0", com.selvetia.belote.R.layout.fragment_game_history);
      sKeys.put("layout/fragment_game_history_detail_0", com.selvetia.belote.R.layout.fragment_game_history_detail);
      sKeys.put("layout/fragment_game_history_pager_0", com.selvetia.belote.R.layout.fragment_game_history_pager);
      sKeys.put("layout/fragment_general_0", com.selvetia.belote.R.layout.fragment_general);
      sKeys.put("layout/fragment_history_0", com.selvetia.belote.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_filter_0", com.selvetia.belote.R.layout.fragment_history_filter);
      sKeys.put("layout/fragment_home_0", com.selvetia.belote.R.layout.fragment_home);
      sKeys.put("layout/fragment_lobby_0", com.selvetia.belote.R.layout.fragment_lobby);
      sKeys.put("layout/fragment_login_0", com.selvetia.belote.R.layout.fragment_login);
      sKeys.put("layout/fragment_lucky_spin_0", com.selvetia.belote.R.layout.fragment_lucky_spin);
      sKeys.put("layout/fragment_masterboard_0", com.selvetia.belote.R.layout.fragment_masterboard);
      sKeys.put("layout/fragment_masterboard_details_0", com.selvetia.belote.R.layout.fragment_masterboard_details);
      sKeys.put("layout/fragment_more_0", com.selvetia.belote.R.layout.fragment_more);
      sKeys.put("layout/fragment_pass_recovery_completed_0", com.selvetia.belote.R.layout.fragment_pass_recovery_completed);
      sKeys.put("layout/fragment_payment_0", com.selvetia.belote.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_chooser_0", com.selvetia.belote.R.layout.fragment_payment_chooser);
      sKeys.put("layout/fragment_payment_detail_0", com.selvetia.belote.R.layout.fragment_payment_detail);
      sKeys.put("layout/fragment_payment_methods_list_0", com.selvetia.belote.R.layout.fragment_payment_methods_list);
      sKeys.put("layout/fragment_personal_info_0", com.selvetia.belote.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", com.selvetia.belote.R.layout.fragment_profile);
      sKeys.put("layout/fragment_quick_login_0", com.selvetia.belote.R.layout.fragment_quick_login);
      sKeys.put("layout/fragment_regions_list_0", com.selvetia.belote.R.layout.fragment_regions_list);
      sKeys.put("layout/fragment_registration_complete_0", com.selvetia.belote.R.layout.fragment_registration_complete);
      sKeys.put("layout/fragment_settings_0", com.selvetia.belote.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_0", com.selvetia.belote.R.layout.fragment_shop);
      sKeys.put("layout/fragment_tournament_0", com.selvetia.belote.R.layout.fragment_tournament);
      sKeys.put("layout/fragment_tournament_base_0", com.selvetia.belote.R.layout.fragment_tournament_base);
      sKeys.put("layout/fragment_tournament_details_0", com.selvetia.belote.R.layout.fragment_tournament_details);
      sKeys.put("layout/fragment_tournament_details_general_0", com.selvetia.belote.R.layout.fragment_tournament_details_general);
      sKeys.put("layout/fragment_tournament_details_hall_0", com.selvetia.belote.R.layout.fragment_tournament_details_hall);
      sKeys.put("layout/fragment_tournament_details_prizes_0", com.selvetia.belote.R.layout.fragment_tournament_details_prizes);
      sKeys.put("layout/fragment_tournament_event_0", com.selvetia.belote.R.layout.fragment_tournament_event);
      sKeys.put("layout/fragment_tournament_event_details_0", com.selvetia.belote.R.layout.fragment_tournament_event_details);
      sKeys.put("layout/fragment_tournament_event_leaderboard_0", com.selvetia.belote.R.layout.fragment_tournament_event_leaderboard);
      sKeys.put("layout/fragment_tournament_players_0", com.selvetia.belote.R.layout.fragment_tournament_players);
      sKeys.put("layout/fragment_transactions_0", com.selvetia.belote.R.layout.fragment_transactions);
      sKeys.put("layout/fragment_transfer_0", com.selvetia.belote.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_pager_0", com.selvetia.belote.R.layout.fragment_transfer_pager);
      sKeys.put("layout/fragment_verification_0", com.selvetia.belote.R.layout.fragment_verification);
      sKeys.put("layout/fragment_web_0", com.selvetia.belote.R.layout.fragment_web);
      // guest_mode_view_stub and layout_guest_mode at 1664 are separate keys with separate
      // resource ids.
      sKeys.put("layout/guest_mode_view_stub_0", com.selvetia.belote.R.layout.guest_mode_view_stub);
      sKeys.put("layout/item_bet_range_0", com.selvetia.belote.R.layout.item_bet_range);
      sKeys.put("layout/item_card_theme_0", com.selvetia.belote.R.layout.item_card_theme);
      sKeys.put("layout/item_change_card_0", com.selvetia.belote.R.layout.item_change_card);
      sKeys.put("layout/item_city_0", com.selvetia.belote.R.layout.item_city);
      sKeys.put("layout/item_country_0", com.selvetia.belote.R.layout.item_country);
      sKeys.put("layout/item_deposit_withdraw_0", com.selvetia.belote.R.layout.item_deposit_withdraw);
      sKeys.put("layout/item_deposit_withdraw_history_0", com.selvetia.belote.R.layout.item_deposit_withdraw_history);
      sKeys.put("layout/item_document_0", com.selvetia.belote.R.layout.item_document);
      sKeys.put("layout/item_document_status_0", com.selvetia.belote.R.layout.item_document_status);
      sKeys.put("layout/item_document_status_header_row_0", com.selvetia.belote.R.layout.item_document_status_header_row);
      sKeys.put("layout/item_document_status_row_0", com.selvetia.belote.R.layout.item_document_status_row);
      sKeys.put("layout/item_filter_0", com.selvetia.belote.R.layout.item_filter);
      sKeys.put("layout/item_game_history_0", com.selvetia.belote.R.layout.item_game_history);
      sKeys.put("layout/item_game_info_0", com.selvetia.belote.R.layout.item_game_info);
      // Order here mirrors the constants but carries no meaning for HashMap. The split at 101
      // matters only to the getDataBinder switches, not to this table.
      sKeys.put("layout/item_game_score_0", com.selvetia.belote.R.layout.item_game_score);
      sKeys.put("layout/item_game_specification_0", com.selvetia.belote.R.layout.item_game_specification);
      sKeys.put("layout/item_history_0", com.selvetia.belote.R.layout.item_history);
      sKeys.put("layout/item_history_filter_row_0", com.selvetia.belote.R.layout.item_history_filter_row);
      sKeys.put("layout/item_history_header_0", com.selvetia.belote.R.layout.item_history_header);
      sKeys.put("layout/item_home_banner_0", com.selvetia.belote.R.layout.item_home_banner);
      sKeys.put("layout/item_language_0", com.selvetia.belote.R.layout.item_language);
      sKeys.put("layout/item_lobby_0", com.selvetia.belote.R.layout.item_lobby);
      sKeys.put("layout/item_lucky_spin_recent_result_0", com.selvetia.belote.R.layout.item_lucky_spin_recent_result);
      sKeys.put("layout/item_main_card_combination_0", com.selvetia.belote.R.layout.item_main_card_combination);
      sKeys.put("layout/item_masterboard_details_0", com.selvetia.belote.R.layout.item_masterboard_details);
      sKeys.put("layout/item_more_menu_child_0", com.selvetia.belote.R.layout.item_more_menu_child);
      sKeys.put("layout/item_more_menu_header_0", com.selvetia.belote.R.layout.item_more_menu_header);
      sKeys.put("layout/item_open_belote_combination_list_0", com.selvetia.belote.R.layout.item_open_belote_combination_list);
      sKeys.put("layout/item_payment_chooser_0", com.selvetia.belote.R.layout.item_payment_chooser);
      sKeys.put("layout/item_personal_info_0", com.selvetia.belote.R.layout.item_personal_info);
      sKeys.put("layout/item_t_e_leader_board_0", com.selvetia.belote.R.layout.item_t_e_leader_board);
      sKeys.put("layout/item_text_view_0", com.selvetia.belote.R.layout.item_text_view);
      sKeys.put("layout/item_theme_chooser_0", com.selvetia.belote.R.layout.item_theme_chooser);
      sKeys.put("layout/item_tournament_0", com.selvetia.belote.R.layout.item_tournament);
      sKeys.put("layout/item_tournament_event_0", com.selvetia.belote.R.layout.item_tournament_event);
      sKeys.put("layout/item_tournament_players_0", com.selvetia.belote.R.layout.item_tournament_players);
      sKeys.put("layout/item_tournament_prizes_0", com.selvetia.belote.R.layout.item_tournament_prizes);
      sKeys.put("layout/item_tournament_tables_0", com.selvetia.belote.R.layout.item_tournament_tables);
      sKeys.put("layout/item_transaction_0", com.selvetia.belote.R.layout.item_transaction);
      sKeys.put("layout/jackpot_number_view_0", com.selvetia.belote.R.layout.jackpot_number_view);
      sKeys.put("layout/layout_button_combination_0", com.selvetia.belote.R.layout.layout_button_combination);
      sKeys.put("layout/layout_button_combination_open_belote_0", com.selvetia.belote.R.layout.layout_button_combination_open_belote);
      sKeys.put("layout/layout_button_combination_rank_0", com.selvetia.belote.R.layout.layout_button_combination_rank);
      sKeys.put("layout/layout_button_trump_0", com.selvetia.belote.R.layout.layout_button_trump);
      sKeys.put("layout/layout_game_notification_0", com.selvetia.belote.R.layout.layout_game_notification);
      // layout_game_timer_progress_bar, one of the View-array layouts, is looked up by tag in the
      // same way as single-root layouts.
      sKeys.put("layout/layout_game_timer_progress_bar_0", com.selvetia.belote.R.layout.layout_game_timer_progress_bar);
      sKeys.put("layout/layout_guest_mode_0", com.selvetia.belote.R.layout.layout_guest_mode);
      sKeys.put("layout/layout_jackpot_view_0", com.selvetia.belote.R.layout.layout_jackpot_view);
      sKeys.put("layout/layout_lip_view_0", com.selvetia.belote.R.layout.layout_lip_view);
      sKeys.put("layout/layout_lucky_spin_result_0", com.selvetia.belote.R.layout.layout_lucky_spin_result);
      sKeys.put("layout/layout_multi_game_button_0", com.selvetia.belote.R.layout.layout_multi_game_button);
      sKeys.put("layout/layout_multi_game_fab_0", com.selvetia.belote.R.layout.layout_multi_game_fab);
      sKeys.put("layout/layout_notification_0", com.selvetia.belote.R.layout.layout_notification);
      sKeys.put("layout/layout_player_doubled_stake_0", com.selvetia.belote.R.layout.layout_player_doubled_stake);
      sKeys.put("layout/layout_player_quansh_sur_0", com.selvetia.belote.R.layout.layout_player_quansh_sur);
      sKeys.put("layout/layout_player_trump_0", com.selvetia.belote.R.layout.layout_player_trump);
      sKeys.put("layout/layout_popup_buttons_0", com.selvetia.belote.R.layout.layout_popup_buttons);
      sKeys.put("layout/layout_score_view_0", com.selvetia.belote.R.layout.layout_score_view);
      sKeys.put("layout/layout_settings_0", com.selvetia.belote.R.layout.layout_settings);
      sKeys.put("layout/layout_settings_switch_0", com.selvetia.belote.R.layout.layout_settings_switch);
      sKeys.put("layout/layout_stub_view_0", com.selvetia.belote.R.layout.layout_stub_view);
      sKeys.put("layout/loader_view_0", com.selvetia.belote.R.layout.loader_view);
      sKeys.put("layout/lobby_filter_info_lines_0", com.selvetia.belote.R.layout.lobby_filter_info_lines);
      sKeys.put("layout/multi_choose_list_item_0", com.selvetia.belote.R.layout.multi_choose_list_item);
      sKeys.put("layout/payment_input_layout_0", com.selvetia.belote.R.layout.payment_input_layout);
      sKeys.put("layout/single_choise_list_item_0", com.selvetia.belote.R.layout.single_choise_list_item);
      sKeys.put("layout/toolbar_digi_0", com.selvetia.belote.R.layout.toolbar_digi);
      // Last of the 154 entries. HashMap.put on an existing key replaces its value, so a
      // duplicated tag string would keep only the later resource id without any error.
      sKeys.put("layout/toolbar_main_0", com.selvetia.belote.R.layout.toolbar_main);
    }
  }
}
