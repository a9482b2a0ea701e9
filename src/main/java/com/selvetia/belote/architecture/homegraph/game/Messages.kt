/*
 * Translates text keys from the game into Android string resource ids through one read-only map. A
 * lookup must use the exact string, spaces and case included, and Map.get returns null for any key
 * not listed. The entries cover card ranks, trump and bidding replies, announcement options Opt1
 * to Opt14, combination keys Comb1 to Comb8 with hyphenated variants, bet and tournament errors,
 * and the quansh and sur prompts. Several spellings of one message point to the same resource, so
 * either form resolves.
 */
package com.selvetia.belote.architecture.homegraph.game

import com.selvetia.belote.R

/**
 * The lazy delegate builds the map on first read and reuses it afterwards. The default lazy mode
 * synchronizes that first build, so concurrent first readers get the same instance. Because the
 * type is Map, it cannot be changed at run time through this reference.
 */
val messageMap: Map<String, Int> by lazy {
    // Keys must stay unique, since mapOf keeps the last value for a repeated key and a duplicate
    // would silently replace an earlier entry. Aliases such as Ten WithTrump and TenWithTrump,
    // NotValidGameTable and Not valid game table, or Sur and SurStep are separate keys. Hyphenated
    // keys such as Comb7-4 are matched whole and never split.
    mapOf(
        "Nine" to R.string.nine,
        "Ace" to R.string.ace,
        "Ten" to R.string.ten,
        "King" to R.string.king,
        "Queen" to R.string.queen,
        "Jack" to R.string.jack,
        "Accept" to R.string.message_accept,
        "No" to R.string.message_no,
        "AlreadyAnnouncedInThisStep" to R.string.message_already_annopunced,
        "WithTrump" to R.string.message_ace_with_trump,
        "Ten WithTrump" to R.string.message_ten_with_trump,
        "TenWithTrump" to R.string.message_ten_with_trump,
        "King WithTrump" to R.string.message_king_trump,
        "Queen WithTrump" to R.string.message_queen_with_trump,
        "Jack WithTrump" to R.string.message_jack_trump,

        "Opt1" to R.string.message_tierce,
        "Opt2" to R.string.message_two_tierce,
        "Opt3" to R.string.message_three_tierces,
        "Opt4" to R.string.message_fifty,
        "Opt5" to R.string.message_fifty_tierce,
        "Opt6" to R.string.message_two_fifty,
        "Opt7" to R.string.message_hundred,
        "Opt8" to R.string.message_hundred_and_tierce,
        "Opt9" to R.string.message_hundred_and_fifty,
        "Opt10" to R.string.message_four_cards,
        "Opt11" to R.string.message_four_cards_and_tierce,
        "Opt12" to R.string.message_four_cards_and_fifty,
        "Opt13" to R.string.message_four_cards_and_hundred,
        "Opt14" to R.string.message_two_four_cards,

        "CombinationShowed" to R.string.message_combination_shown,
        "Me" to R.string.message_me,
        "Belote" to R.string.belote,
        "Rebelote" to R.string.message_rebelote,
        "DontWant" to R.string.message_dont_want,
        "Throw" to R.string.button_text_throw,
        "ThrowCards" to R.string.message_throw_cards,
        "TakeTrump" to R.string.message_take_trump,
        "TakeWithCard" to R.string.message_take_trump_with_card,
        "TakeWithoutCard" to R.string.message_take_trump_without_card,

        "LowBalance" to R.string.insufficient_balance,

        "NotValidGameTable" to R.string.error_not_valid_game,
        "Not valid game table" to R.string.error_not_valid_game,

        "ChangeCardForPopup" to R.string.the_card_changed_message,
        "ChooseACardForChange" to R.string.choose_the_card,
        "CombinationAlreadyAnnounced" to R.string.combination_already_shown,
        "WrongStepCombination" to R.string.combination_already_shown,
        "HaveHigherCombination" to R.string.message_higher_combination_available,
        "Comb1" to R.string.combinationTierceX1,
        "Comb2" to R.string.combinationTierceX2,
        "Comb3" to R.string.combinationTierceX3,
        "Comb4" to R.string.combinationFiftyX1,
        "Comb4-1" to R.string.combinationFiftyTierce,
        "Comb5" to R.string.combinationFiftyX2,
        "Comb6" to R.string.combinationHundred,
        "Comb6-1" to R.string.combinationHundredTierce,
        "Comb6-4" to R.string.combinationHundredFifty,
        "Comb7" to R.string.combinationFourCardsX1,
        "Comb7-1" to R.string.combinationFourCardsTierce,
        "Comb7-4" to R.string.combinationFourCardsFifty,
        "Comb7-6" to R.string.combinationFourCardsHundred,
        "Comb8" to R.string.combinationFourCardsX2,

        "GameCountIsFilled" to R.string.game_count_error,

        "GreaterMaxBet" to R.string.error_max_bet,
        "LowBet" to R.string.error_min_bet,
        "DefaultErrorMessage" to R.string.error_message_bet_default,
        "MaxTournamentQuantityExpired" to R.string.error_tournament_quantity_is_maximum,
        "PlayersCountExpired" to R.string.error_tournament_is_full,
        "RebuyNotAlowed" to R.string.error_rebuy_not_allowed,
        "VerifyKYC" to R.string.error_verify_kyc_support,
        "BetIsNotAccepted" to R.string.error_bet_is_not_accepted,

        "TicketMinBet" to R.string.ticket_min_bet,

        "QuanshStep" to R.string.quansh,
        "Quansh" to R.string.quansh,
        "WouldYouLikeToQuansh" to R.string.quansh_message_text,
        "YesQuansh" to R.string.quansh_yes,
        "NoThanks" to R.string.quansh_sur_no,
        "SurStep" to R.string.sur,
        "Sur" to R.string.sur,
        "WouldYouLikeToSur" to R.string.sur_message_text,
        "YesSur" to R.string.sur_yes,
    )
}
