/*
 * Supplies the activity and the order, travel, fix, session, product and city details that the
 * report flow reads.
 */
package app.report;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

public interface ReportContext {

    Activity getActivity();

    String getOrderID();

    int getOrderType();

    String getTravelID();

    FixInfo getFixInfo();

    String getSessionId();

    String getProductId();

    String getCityId();
}
