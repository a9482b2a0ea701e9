/*
 * Finds a local IPv4 address by walking the device's network interfaces in enumeration order.
 */
package util

import java.net.Inet4Address
import java.net.NetworkInterface

object NetworkUtils {

    /**
     * The device's first IPv4 address on an interface that is up and not the loopback, as the
     * request models send it in their localIp fields; empty when there is none.
     */
    fun getLocalIpAddress(): String = runCatching {
        // Any exception while enumerating, including a null interface list, ends in the empty
        // string.
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress
    }.getOrNull().orEmpty()
}
