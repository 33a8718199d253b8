/*
 * Builds one ConnectivityResult from the given link properties and reports it in the finally
 * block, so early returns and exceptions are reported too. The checks run in order: the
 * link-address IPv6-only check, the legacy check, then NAT64 prefix detection. Each enabled check
 * that finds the network is not IPv6-only stops the later ones.
 */
package app.ipmap

import android.annotation.SuppressLint
import android.net.LinkProperties

import com.didiglobal.teemo.ipstack.Nat64PrefixUtil

internal object ConnectivityCheck {

    /**
     * 硬校验，检测结束后上报结果
     */
    @SuppressLint("NewApi")
    fun checkConnectivity(linkProperties: LinkProperties?) {
        val connResult = ConnectivityResult()
        try {
            if (MapSwitch.isLinkAddressCheckEnabled()) {
                // 双栈单栈分别检测，各自匹配
                connResult.setIpv6Only(Ipv6OnlyChecker.isIpv6Only(linkProperties))
                // Returning here still runs finally, so the partial result is reported.
                if (!connResult.isIpv6Only()) {
                    return
                }
            }

            if (MapSwitch.isLegacyCheckEnabled()) {
                connResult.setLegacyIpv6Only(LegacyIpv6OnlyChecker.isIpv6Only(linkProperties))
                if (!connResult.isLegacyIpv6Only()) {
                    return
                }
            }

            val nat64PrefixUtil = Nat64PrefixUtil()
            // Prefix detection runs even with the NAT64 switch off; the flag is then forced false,
            // but the prefix and message are still recorded.
            connResult.setHasNat64Prefix(nat64PrefixUtil.hasPrefix(linkProperties))
            // nat64开关关闭时不认为存在前缀
            if (!MapSwitch.isNat64Enabled()) {
                connResult.setHasNat64Prefix(false)
            }
            connResult.setNat64Prefix(nat64PrefixUtil.getPrefix())
            connResult.setMessage(nat64PrefixUtil.getMessage())
        } catch (e: Throwable) {
            // Fields set before the throw are kept, and only the message is replaced by the
            // exception text.
            connResult.setMessage(e.message ?: "")
        } finally {
            IpStackReporter.report(connResult.getReportData())
        }
    }
}
