package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;
import java.util.Map;

/**
 * Local stand-in for the address server (not here): keeps, in memory, the home (3) and company (4)
 * addresses it is given and the backup-server switch.
 */
public final class CommonAddressServer {

    private static final Map<Integer, RpcPoi> addresses = new HashMap<>();
    private static boolean backupServerOn;

    /** Stores the address of a type; false for a missing POI or a type other than home or company. */
    public static boolean set(int type, RpcPoi poi) {
        if (poi == null || (type != 3 && type != 4)) {
            return false;
        }
        addresses.put(type, poi);
        return true;
    }

    /** Replaces an address that is set; false when none is. */
    public static boolean modify(int type, RpcPoi poi) {
        return addresses.containsKey(type) && set(type, poi);
    }

    /** Removes an address; false when none was set. */
    public static boolean delete(int type) {
        return addresses.remove(type) != null;
    }

    /** The addresses set, by type. */
    public static Map<Integer, RpcPoi> list() {
        return new HashMap<>(addresses);
    }

    public static boolean isBackupServerOn() {
        return backupServerOn;
    }

    public static void setBackupServerOn(boolean on) {
        backupServerOn = on;
    }
}
