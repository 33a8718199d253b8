// Stand-in for the detection engine's model description (a device engine, not rebuilt).
package com.didichuxing.alphaonesdk.databean;

public class DetectModel {
}
