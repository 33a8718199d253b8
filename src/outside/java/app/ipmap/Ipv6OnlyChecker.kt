/*
 * Decides whether a network is IPv6-only from its link addresses, skipping any address for which
 * NetworkUtil returns no usable form.
 */
package app.ipmap

import android.net.LinkProperties

import com.peltelin.driver.util.NetworkUtil

import java.net.Inet6Address

/**
 * 根据LinkProperties中的地址判断当前网络是否为ipv6单栈：
 * 可用地址不为空且全部为ipv6地址时才返回true。
 */
internal object Ipv6OnlyChecker : AddressCheck {
    override fun isIpv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        // The result is true only if at least one usable address remains and every one is an
        // Inet6Address: [v6, v4] gives false, while an empty list or null gives false.
        return linkProperties.linkAddresses
                .map { it.address }
                // 存在ip但是不可用的情况，跳过
                .filter { !NetworkUtil.getUsableAddress(it).isNullOrEmpty() }
                .takeIf { it.isNotEmpty() }?.run {
                    var hasV6 = false
                    for (address in this) {
                        if (address is Inet6Address) {
                            hasV6 = true
                        } else {
                            // Because run is inline, this return exits isIpv6Only itself at the
                            // first non-IPv6 address.
                            return false
                        }
                    }
                    hasV6
                } ?: false
    }
}
