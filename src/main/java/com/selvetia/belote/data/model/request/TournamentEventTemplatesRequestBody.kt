package com.selvetia.belote.data.model.request

/**
 * Data class representing the request body for fetching tournament event templates.
 *
 * @property networkIds List of network IDs to filter the tournament events.
 * @property gameTypeIds List of game type IDs to filter the tournament events.
 */
data class TournamentEventTemplatesRequestBody(
    val networkIds: List<Int>,
    val gameTypeIds: List<Int>
)
