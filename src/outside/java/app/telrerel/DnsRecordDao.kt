/*
 * Defines Room queries on dns_record. An insert replaces any row with a conflicting key, a lookup
 * by host returns null when there is no match, and listing returns every row sorted by host.
 */
package app.telrerel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.didiglobal.lolly.data.DnsRecord

@Dao
interface DnsRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(entity: DnsRecord)
    @Delete
    fun deleteRecord(entity: DnsRecord)
    @Query("SELECT * FROM dns_record WHERE host = :host")
    fun getRecordByHost(host: String): DnsRecord?
    @Query("SELECT * FROM dns_record ORDER BY host ASC")
    fun getAllRecords(): List<DnsRecord>?
}
