package com.didi.common.map.model;

/**
 * Stand-in for the map SDK's overlay type taken by app.map.core.CameraController.addOverlay (nothing
 * here reads its members).
 */
public class Overlay {
}
