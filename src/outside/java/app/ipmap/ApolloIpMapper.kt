/*
 * Rewrites IPv4 addresses into IPv6 addresses under a configured NAT64 prefix, leaving IPv6 and
 * unmappable inputs unchanged. mapAddresses clears the calling thread's record and then maps each
 * address, and each mapping stores its result address and the config it used in that record.
 * getConfigList, called afterwards on the same thread, returns that record and clears it. init
 * registers a one-time Apollo cache listener.
 */
package app.ipmap

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.peltelin.driver.util.AddressUtils
import java.net.Inet6Address
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean

/**
 * desc   : Apollo Ip Mapper
 */
@RequiresApi(Build.VERSION_CODES.M)
object ApolloIpMapper {

    private val inited = AtomicBoolean(false)
    /**
     * Volatile so other threads see a config assigned by reloadConfig.
     */
    @Volatile
    internal var result: IpMapConfig = IpMapConfig.default()

    /**
     * Kept per thread, so concurrent lookups never mix their mapped addresses or config.
     */
    private val localList = ThreadLocal<MutableList<String>>()
    private val localResult = ThreadLocal<IpMapConfig>()

    internal fun reloadConfig() {
        result = IpMapConfig.default()
    }

    // Returns the mapping state, detail and mapped addresses of the current thread, then clears them.
    fun getConfigList(): List<String> {
        // With the switch off, returns three empty strings and leaves the thread's record in
        // place.
        return if (MapSwitch.isEnabled()) {
            val state = localResult.get()?.getMappingState() ?: "no"
            val detail = localResult.get()?.getDetail() ?: "no"
            val list = (localList.get()?.toString() ?: "[]")
            localList.remove()
            localResult.remove()
            listOf(state, detail, list)
        } else listOf("", "", "")
    }

    fun mapAddresses(ipAddresses: List<InetAddress>): List<InetAddress> {
        localList.remove()
        localResult.remove()
        val result = arrayListOf<InetAddress>()
        for (address in ipAddresses) {
            result.add(this.toNat64Address(address))
        }
        return result
    }

    // Embeds the four IPv4 octets as hex into the configured NAT64 prefix.
    private fun toNat64Address(ipAddress: InetAddress): InetAddress {
        if (!MapSwitch.isEnabled()) {
            return ipAddress
        }

        if (ipAddress is Inet6Address) {
            return ipAddress
        }

        try {
            // A disabled config or an empty prefix returns the input without recording anything.
            if (!result.isEnabled() || result.getNat64Prefix().isEmpty()) {
                return ipAddress
            }
            val split = AddressUtils.getHostAddress(ipAddress)?.split(".")
            if (split == null || split.size != 4) {
                return ipAddress
            }
            val str = StringBuilder()
            str.append(result.getNat64Prefix())
            for (i in split.indices) {
                val toInt = split[i].toInt().toString(16)
                if (toInt.length == 1) {
                    str.append("0")
                }
                str.append(toInt)
                if (i != split.size - 1 && i % 2 == 1) {
                    str.append(":")
                }
            }
            val v6Address = InetAddress.getByName(str.toString())
            if (localList.get() == null) {
                localList.set(arrayListOf())
            }
            localList.get()!!.add(AddressUtils.getHostAddress(v6Address)!!)
            // Only the first config seen on this thread is kept.
            if (localResult.get() == null) {
                localResult.set(result)
            }
            return v6Address
        } catch (throwable: Throwable) {
            // Any failure logs, records the config and returns the original address.
            result.log("map error:${throwable.message}")
            if (localResult.get() == null) {
                localResult.set(result)
            }
            return ipAddress
        }
    }

    fun init(context: Context, apolloName: String) {
        // compareAndSet lets only the first call register a listener, even when callers race.
        if (inited.compareAndSet(false, true)) {
            Apollo.sixtyfourftwhlyil(CacheLoadedListener(apolloName, context))
        }
    }

    private class CacheLoadedListener(val apolloName: String, val context: Context) : OnCacheLoadedListener {
        /**
         * The name is stored in MapSwitch before isEnabled is checked, so the refresh decision
         * uses it.
         */
        override fun sixtyfourvnlxawen() {
            Apollo.sixtyfoursuivucqx(this)
            MapSwitch.setApolloName(apolloName)
            if (MapSwitch.isEnabled()) {
                ApolloHelper.refresh(context)
            }
        }
    }

}
