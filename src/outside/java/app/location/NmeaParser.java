/*
 * Caches recent GGA sentences from an NMEA stream and reports the HDOP of the newest one, but only
 * when its position matches the location given to setLastLocation. onNmeaSentence filters and
 * stores sentences, and getHdop parses the latest cached one, converts its coordinates and
 * compares them with the stored location. getHdop returns -1 if there is no sentence, no location,
 * a parse error or no match.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 接收nmea的数据，解析出nmea中的hdop
 */

public class NmeaParser {
    public Context context = null;
    public Location lastLocation;
    public CopyOnWriteArrayList<NmeaMessage> messages = new CopyOnWriteArrayList<>();
    public static final int MAX_CACHE_SIZE = 5;

    public NmeaParser(Context context) {
        this.context = context;
    }

    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    public synchronized void clear() {
        messages.clear();
        lastLocation = null;
    }

    //dddmm.mmmmm
    public final double dmToDegrees(double data){
        // Splits ddmm.mmm into whole degrees and minutes, so 3958.12 gives 39 + 58.12 / 60 =
        // 39.96867.
        return (int)(data/100) + (data - ((int)(data/100))*100)/60;
    }

    public final void addMessage(CopyOnWriteArrayList<NmeaMessage> list, String message, long timestamp){
        // The size check runs before the add, so the list can hold MAX_CACHE_SIZE + 1 entries: at
        // size 6, one entry is removed and one added.
        if(list.size() > MAX_CACHE_SIZE)
            list.remove(0);
        NmeaMessage msg = new NmeaMessage(System.currentTimeMillis(), timestamp, message);
        list.add(msg);
    }

    public void onNmeaSentence(String s, long timestamp){
        if(s == null)
            return;
        if(!s.startsWith("$G"))
            return;

        try{
            String[] parts = s.split(",");
            // Characters 3 to 5 of the first field give the sentence type, so "$GPGGA" gives
            // "GGA"; a shorter field throws, and the exception is swallowed below.
            String tag = parts[0].substring(3, 6);
            if ("GGA".equals(tag)) {
                addMessage(messages, s, timestamp);
            }
        }catch (Exception e){
        }
    }

    public float getHdop(){
        // Read once into a local so that a concurrent setLastLocation or clear cannot change it
        // between the null check and the comparison.
        Location currLoc = lastLocation;
        NmeaMessage msg = getLatestMessage();
        if(msg == null)
            return -1f;

        String s = msg.getMessage();

        if(currLoc == null)
            return -1f;

        try{
            String[] parts = s.split(",");
            // In a GGA sentence, field 2 is latitude, field 3 its N/S hemisphere, field 4
            // longitude, field 5 its E/W hemisphere and field 8 the HDOP.
            String strLat = parts[2];
            String strLon = parts[4];
            if (TextUtils.isEmpty(strLat) || TextUtils.isEmpty(strLon))
                return -1f;

            double lat = dmToDegrees(Double.parseDouble(strLat));
            double lon = dmToDegrees(Double.parseDouble(strLon));
            if ('S' == parts[3].charAt(0)) {
                lat = -lat;
            }
            if ('W' == parts[5].charAt(0)) {
                lon = -lon;
            }

            // The result is read back as [longitude, latitude], the same order it was passed in.
            double[] lonlatNew = geo.CoordinateUtils.convert(lon, lat);
            lon = lonlatNew[0];
            lat = lonlatNew[1];

            // Both coordinates must lie within 1e-6 degrees of the last location; otherwise the
            // method falls through to -1.
            if (Math.abs(lat - currLoc.getLatitude()) < 1e-6 && Math.abs(lon - currLoc.getLongitude()) < 1e-6) { //匹配上了
                String strHdop = parts[8];
                if (TextUtils.isEmpty(strHdop))
                    return -1f;

                return Float.parseFloat(strHdop);
            }
        }catch (Exception e){
        }

        return -1f;
    }

    public NmeaMessage getLatestMessage(){
        if(messages.size() > 0)
            return messages.get(messages.size()-1);
        return null;
    }

    public static class NmeaMessage{
        public long callbackTime;
        public long timestamp;
        public String message;

        public NmeaMessage(long callbackTime, long timestamp, String message) {
            this.callbackTime = callbackTime;
            this.timestamp = timestamp;
            this.message = message;
        }

        public long getTimestamp(){
            return timestamp;
        }

        public String getMessage(){
            return message;
        }


        @Override
        public String toString() {
            return "NmeaMessage{" +
                    "callbackTime=" + callbackTime +
                    ", timestamp=" + timestamp +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
