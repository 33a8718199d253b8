/*
 * Converts a SecurityCallEntity into a SecurityCall through one method, toSecurityCall.
 */
package rallator.api

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface SecurityCallMapper {
    fun toSecurityCall(securityCallEntity: SecurityCallEntity):SecurityCall
}
