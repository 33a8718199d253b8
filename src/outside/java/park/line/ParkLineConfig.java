/*
 * Mutable settings for a park-line request: context, page name, query parameters, result callback,
 * and a loading flag that starts false.
 */
package park.line;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

public class ParkLineConfig {

    public boolean loading = false;

    public Context context;

    public String pageName;

    public ParkLineParam param;

    public ParkLineCallback callback;

}
