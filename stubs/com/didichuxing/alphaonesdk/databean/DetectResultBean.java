// Stand-in for the detection engine's result of one frame (a device engine, not rebuilt).
package com.didichuxing.alphaonesdk.databean;

public class DetectResultBean {
}
