package com.selvetia.belote.architecture.homegraph.event

import com.selvetia.belote.api.TournamentRouting

/**
 * A repository interface for fetching Tournament template data.
 */
interface TournamentEventTemplatesRepository {
    /**
     * Generates a routing object to fetch the list of tournament event templates.
     *
     * @return The [TournamentRouting] routing object.
     */
    fun fetchTemplates(): TournamentRouting
}
