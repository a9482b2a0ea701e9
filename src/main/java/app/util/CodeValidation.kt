package app.util

/** A verification code as the sender's SMS brings it (SmsReceiver reads six digits); null or anything else is not one. */
fun String?.isCodeValid(): Boolean = this != null && matches(Regex("\\d{6}"))
