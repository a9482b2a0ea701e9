package com.selvetia.belote.architecture.globalgraph.transfer

/**
 * The two balance sides a transfer moves between.
 */
enum class TransferType {
    SPORT, CASINO
}
