/*
 * Builds the two navigation actions that leave the payment screen, one to the deposit payment page
 * and one to the withdrawal payment page, and each carries one PaymentItem. The companion
 * factories return them as NavDirections, which the navigation controller reads through
 * getActionId for the destination and getArguments for the bundle that holds the item under
 * "paymentItem". Each action compares and hashes by its item alone, so two actions of the same
 * class built with equal items are equal.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentItem
import java.io.Serializable

class PaymentFragmentDirections {
    /**
     * Leads to the deposit payment page; the item reaches it only through the bundle from
     * getArguments.
     */
    class ActionDepositFragmentToDepositPaymentFragment(private val paymentItem: PaymentItem) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_depositFragment_to_depositPaymentFragment

        /**
         * A new bundle is built on each call, using Parcelable when PaymentItem implements it and
         * Serializable otherwise; if the item is neither, this throws
         * UnsupportedOperationException only when the arguments are requested.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentItem::class.java)) {
                    result.putParcelable("paymentItem", this.paymentItem as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentItem::class.java)) {
                        throw UnsupportedOperationException("" + PaymentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("paymentItem", this.paymentItem as Serializable)
                }

                return result
            }

        override fun toString(): String {
            return "ActionDepositFragmentToDepositPaymentFragment(paymentItem=$paymentItem)"
        }

        /**
         * Equality rests on the class and paymentItem alone, which matches hashCode, since that
         * hashes only the item.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionDepositFragmentToDepositPaymentFragment) {
                return false
            } else {
                if (this.paymentItem != other.paymentItem) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            return this.paymentItem.hashCode()
        }
    }

    /**
     * Same as the deposit action but with the withdrawal action id; because equals checks the
     * class, the two actions are never equal to each other, even with the same item.
     */
    class ActionWithdrawFragmentToWithdrawPaymentFragment(private val paymentItem: PaymentItem) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_withdrawFragment_to_withdrawPaymentFragment

        /**
         * Same encoding rule as the deposit action: Parcelable first, then Serializable, and
         * otherwise an exception.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentItem::class.java)) {
                    result.putParcelable("paymentItem", this.paymentItem as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentItem::class.java)) {
                        throw UnsupportedOperationException("" + PaymentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("paymentItem", this.paymentItem as Serializable)
                }

                return result
            }

        override fun toString(): String {
            return "ActionWithdrawFragmentToWithdrawPaymentFragment(paymentItem=$paymentItem)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionWithdrawFragmentToWithdrawPaymentFragment) {
                return false
            } else {
                if (this.paymentItem != other.paymentItem) {
                    return false
                }

                return true
            }
        }

        override fun hashCode(): Int {
            return this.paymentItem.hashCode()
        }
    }

    companion object {
        /**
         * Returned as NavDirections, so the caller can pass it directly to NavController.navigate.
         */
        fun actionDepositFragmentToDepositPaymentFragment(paymentItem: PaymentItem): NavDirections {
            return PaymentFragmentDirections.ActionDepositFragmentToDepositPaymentFragment(
                paymentItem
            )
        }

        /**
         * Returned as NavDirections in the same way as the deposit factory.
         */
        fun actionWithdrawFragmentToWithdrawPaymentFragment(paymentItem: PaymentItem): NavDirections {
            return PaymentFragmentDirections.ActionWithdrawFragmentToWithdrawPaymentFragment(
                paymentItem
            )
        }
    }
}
