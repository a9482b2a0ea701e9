/*
 * Holds one payment method parsed by Gson from a server response and passes it between Android
 * components through Parcel. Helper getters derive display text and categories from the raw
 * fields, and several of them read global user or config state on each call, so their results can
 * change while the stored fields stay fixed. Equality compares every constructor field.
 * writeToParcel and Creator must list the fields in exactly the constructor's order.
 */
package com.selvetia.belote.data.model.response.payment

import android.os.Parcel
import android.os.Parcelable
import com.selvetia.belote.api.adapters.CurrencyDeserializer
import com.selvetia.belote.api.adapters.P2PDateDeserializer
import app.login.UserData
import com.google.gson.annotations.JsonAdapter
import config.generalConfig
import app.util.AmountFormatter.isNotEmptyAndBlank
import java.util.Currency
import java.util.Date

/**
 * The two credit percents fall back to 0.0 only when Kotlin code calls the constructor without
 * them.
 */
data class PaymentItem(
    val id: Int,
    val partnerId: Int,
    val paymentSystemId: Int,
    val debitPercent: Double,
    val creditPercent: Double = 0.0,
    val creditPercentForUsed: Double = 0.0,
    val state: Int,
    val depositPaymentType: PaymentSystemType,
    val withdrawPaymentType: PaymentSystemType,
    @JsonAdapter(CurrencyDeserializer::class)
    val currencyId: Currency,
    @JsonAdapter(P2PDateDeserializer::class)
    val creationTime: Date,
    val paymentSystemName: String,
    val maxDeposit: Double,
    val minDeposit: Double,
    val maxWithdrawal: Double,
    val minWithdrawal: Double,
    val infoLink: String,
    val showOrder: Int,
    val paymentName: String,
    val viewPaymentType: ViewPaymentType,
    val depositConvertState: Boolean,
    val withdrawalConvertState: Boolean,
    val showOnWeb: Boolean,
    val rate: Double,
    val descKey: String,
    val paymentCategories: String,
    val paymentUrl: String,
    val convertedCurrencyId: String,
) : Parcelable {

    /**
     * If generalConfig or its urls is null, the template writes "null" as the prefix; with
     * paymentSystemId 12 the path ends in "payment/fund_p_12.png".
     */
    fun getImageUrl(): String =
        "${generalConfig?.urls?.imageUrl}payment/fund_p_${paymentSystemId}.png"

    /**
     * The amount uses Double's default text, so 500 prints as "500.0" followed by the user's
     * currency code, and with no user the suffix is "null"; the next three getters work the same
     * way.
     */
    fun getMaxDepositWithCurrency(): String =
        "$maxDeposit ${UserData.user?.getCurrencyCode()}"

    fun getMinDepositWithCurrency(): String =
        "$minDeposit ${UserData.user?.getCurrencyCode()}"

    fun getMaxWithdrawalWithCurrency(): String =
        "$maxWithdrawal ${UserData.user?.getCurrencyCode()}"

    fun getMinWithdrawalWithCurrency(): String =
        "$minWithdrawal ${UserData.user?.getCurrencyCode()}"

    val isOnlineDeposit get(): Boolean = depositPaymentType == PaymentSystemType.ONLINE
    val isOnlineWithdraw get(): Boolean = withdrawPaymentType == PaymentSystemType.ONLINE
    /**
     * A BET_SHOP item counts as offline here and also in the bet shop flags, while
     * WITHDRAWAL_STATUS is neither online nor offline.
     */
    val isOfflineDeposit get(): Boolean =
        depositPaymentType == PaymentSystemType.OFFLINE || depositPaymentType == PaymentSystemType.BET_SHOP
    val isOfflineWithdraw get(): Boolean =
        withdrawPaymentType == PaymentSystemType.OFFLINE || withdrawPaymentType == PaymentSystemType.BET_SHOP
    /**
     * With no user the comparison is against null and gives false.
     */
    val isSuitable get(): Boolean = showOnWeb && currencyId == UserData.user?.currencyId
    val isDepositBetShop get(): Boolean = depositPaymentType == PaymentSystemType.BET_SHOP
    val isWithdrawBetShop get(): Boolean = withdrawPaymentType == PaymentSystemType.BET_SHOP
    val isDeposit get(): Boolean = viewPaymentType == ViewPaymentType.DEPOSIT
    val isWithdraw get(): Boolean = viewPaymentType == ViewPaymentType.WITHDRAW
    val isBoth get(): Boolean = viewPaymentType == ViewPaymentType.ALL
    /**
     * These read the shared balance on every access and are never stored, compared or parcelled.
     */
    val usedBalance get(): Double = UserData.balance.usedBalance
    val unusedBalance get(): Double = UserData.balance.unusedBalance
    val hasWebSite get(): Boolean = isNotEmptyAndBlank(infoLink)
    /**
     * Only DEPOSIT items report creditPercent; WITHDRAW and ALL items both report debitPercent.
     */
    val fee get(): Double = if (isDeposit) creditPercent else debitPercent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentItem) return false

        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike == on
        // typed doubles.
        return id == other.id
                && partnerId == other.partnerId
                && paymentSystemId == other.paymentSystemId
                && debitPercent.equals(other.debitPercent)
                && creditPercent.equals(other.creditPercent)
                && creditPercentForUsed.equals(other.creditPercentForUsed)
                && state == other.state
                && depositPaymentType == other.depositPaymentType
                && withdrawPaymentType == other.withdrawPaymentType
                && currencyId == other.currencyId
                && creationTime == other.creationTime
                && paymentSystemName == other.paymentSystemName
                && maxDeposit.equals(other.maxDeposit)
                && minDeposit.equals(other.minDeposit)
                && maxWithdrawal.equals(other.maxWithdrawal)
                && minWithdrawal.equals(other.minWithdrawal)
                && infoLink == other.infoLink
                && showOrder == other.showOrder
                && paymentName == other.paymentName
                && viewPaymentType == other.viewPaymentType
                && depositConvertState == other.depositConvertState
                && withdrawalConvertState == other.withdrawalConvertState
                && showOnWeb == other.showOnWeb
                && rate.equals(other.rate)
                && descKey == other.descKey
                && paymentCategories == other.paymentCategories
                && paymentUrl == other.paymentUrl
                && convertedCurrencyId == other.convertedCurrencyId
    }

    /**
     * The hash uses only fields that equals also compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        // Kotlin takes Int shift counts modulo 32, so id ushr 32 is id itself and this step always
        // yields 0.
        var result = id xor (id ushr 32)
        result = 31 * result + partnerId
        result = 31 * result + paymentSystemId
        result = 31 * result + paymentName.hashCode()
        // For id 2, partnerId 5, paymentSystemId 7 and name hash h, the steps give 0, 5, 162, 5022
        // + h, then 10044 + 2h; any id 0 hashes to 0.
        result *= id
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator reads fields back by position, so adding, removing or reordering a field here needs
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(partnerId)
            writeInt(paymentSystemId)
            writeDouble(debitPercent)
            writeDouble(creditPercent)
            writeDouble(creditPercentForUsed)
            writeInt(state)
            // Enums travel by constant name, not by their Gson number, and valueOf on the reading
            // side throws for an unknown name.
            writeString(depositPaymentType.name)
            writeString(withdrawPaymentType.name)
            writeSerializable(currencyId)
            writeSerializable(creationTime)
            writeString(paymentSystemName)
            writeDouble(maxDeposit)
            writeDouble(minDeposit)
            writeDouble(maxWithdrawal)
            writeDouble(minWithdrawal)
            writeString(infoLink)
            writeInt(showOrder)
            writeString(paymentName)
            writeString(viewPaymentType.name)
            writeInt(if (depositConvertState) 1 else 0)
            writeInt(if (withdrawalConvertState) 1 else 0)
            writeInt(if (showOnWeb) 1 else 0)
            writeDouble(rate)
            writeString(descKey)
            writeString(paymentCategories)
            writeString(paymentUrl)
            writeString(convertedCurrencyId)
        }
    }

    class Creator : Parcelable.Creator<PaymentItem> {
        override fun createFromParcel(parcel: Parcel): PaymentItem {
            // Arguments are positional and must follow the writeToParcel order; a null string
            // makes !! throw, as does a failed cast.
            return PaymentItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                PaymentSystemType.valueOf(parcel.readString()!!),
                PaymentSystemType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Currency,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                ViewPaymentType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentItem> = Creator()
    }
}
