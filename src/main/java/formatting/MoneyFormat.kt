package formatting

import app.login.UserData
import app.util.AmountFormatter

/** The amount grouped by thousands without fraction digits; no amount reads 0. */
val Double?.moneyFormat: String
    get() = AmountFormatter.formatAmount(this ?: 0.0)

/** The amount text followed by the user's currency symbol. */
fun String.symbolizeCurrency(): String = "$this ${UserData.currencySymbol}"
