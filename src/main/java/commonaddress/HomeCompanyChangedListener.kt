/*
 * Callbacks for home and company changes; the changed callbacks pass the new POI, which may be
 * null.
 */
package commonaddress

import com.sdk.poibase.model.RpcPoi

interface HomeCompanyChangedListener {
    fun onAddressChanged(poiHome: RpcPoi?, poiCompany: RpcPoi?)
    fun onHomeChanged(poi: RpcPoi?)
    fun onCompanyChanged(poi: RpcPoi?)
    fun onHomeDeleted()
    fun onCompanyDeleted()
    fun onAllDeleted()
}
