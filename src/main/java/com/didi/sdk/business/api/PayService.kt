/*
 * Groups the Config contract, whose implementation supplies the pay host, client type, token and
 * terminal id.
 */
package com.didi.sdk.business.api

/** The pay service's side of the app. */
interface PayService {
    /** What the pay service asks for each time it calls the pay server. */
    interface Config {
        fun getPayHost(): String
        fun getClientType(): Int
        fun getToken(): String
        fun getTerminalId(): String
    }
}
