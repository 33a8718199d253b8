package app.map.core;

/**
 * 支持 3D 倾斜角调节的相机控制器接口。
 */
public interface CameraTiltController extends CameraController {
    // 设置地图视角的倾斜角度
    void setTiltAngle(float tilt);
}
