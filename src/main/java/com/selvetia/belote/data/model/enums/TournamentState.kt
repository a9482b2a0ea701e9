/*
 * Three tournament states: exit, re-buy and join.
 */
package com.selvetia.belote.data.model.enums

enum class TournamentState {

    EXIT, RE_BUY, JOIN
}
