/*
 * Exposes the DocumentList and DocumentSettings routing entries through getters, with no caching
 * or state of its own.
 */
package com.selvetia.belote.data

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.ConfigRouting

public class DocumentsRepository {
    public val documentTypesList: ConfigRouting.DocumentList
        get() = ConfigRouting.DocumentList
    public val documentSettings: ClientRouting.DocumentSettings
        get() = ClientRouting.DocumentSettings
}
