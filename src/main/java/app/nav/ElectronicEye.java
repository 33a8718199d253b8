/*
 * Holds one electronic eye on the route as public fields, with value equality built on a subset of
 * them. equals and hashCode both use bubbleType, groupId, eyeType, speed, mapPoint and isHighRisk,
 * so the two stay consistent for hash sets and maps. index, distance, weight, describe, isEnabled,
 * isSpeedSection and the risk fields play no part in identity.
 */
package app.nav;

import com.didi.common.map.model.LatLng;

import java.util.Objects;

/**
 * NavElectronicEye
 * 电子眼信息
 */
public class ElectronicEye {
    /**
     * 电子眼索引
     */
    public int index;
    /**
     * 距离
     */
    public int distance;

    /**
     * 电子眼类型
     */
    public int eyeType;

    /**
     * 限制速度
     */
    public int speed;

    /**
     * 经纬度
     */
    public LatLng mapPoint;

    /**
     * 权重
     */
    public int weight;

    /**
     * 气泡动画组ID
     */
    public int groupId;

    /**
     * 气泡类型
     */
    public int bubbleType;

    /**
     * 描述信息
     */
    public String describe = "";

    /**
     * 是否启用
     */
    public boolean isEnabled = false;

    /**
     * 是否是高危点
     */
    public boolean isHighRisk = false;

    /**
     * 是否是区间测速
     */
    public boolean isSpeedSection = false;

    /**
     * 风险类型
     */
    public int riskType = 0;

    /**
     * 风险等级
     */
    public int riskLevel = 0;

    /**
     * 风险类型名字
     */
    public String riskTypeName = "";

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false before any cast.
        if (!(o instanceof ElectronicEye)) {
            return false;
        }

        ElectronicEye other = (ElectronicEye) o;
        // Eyes with the same mapPoint, type, speed, bubble group and risk flag are equal even when
        // one has distance 300 and the other 120, so reports that differ only in distance, index
        // or weight compare as the same eye.
        return this.bubbleType == other.bubbleType &&
                this.groupId == other.groupId &&
                this.eyeType == other.eyeType &&
                this.speed == other.speed &&
                this.mapPoint.equals(other.mapPoint) &&
                this.isHighRisk == other.isHighRisk;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bubbleType, groupId, eyeType, speed, mapPoint, isHighRisk);
    }

    @Override
    public String toString() {
        return "NavElectronicEye{" +
                "index=" + index +
                ", distance=" + distance +
                ", eyeType=" + eyeType +
                ", speed=" + speed +
                ", mapPoint=" + mapPoint +
                ", weight=" + weight +
                ", groupId=" + groupId +
                ", bubbleType=" + bubbleType +
                ", describe='" + describe +
                ", isHighRisk=" + isHighRisk +
                ", isSpeedSection=" + isSpeedSection +
                ", riskType=" + riskType +
                ", riskLevel=" + riskLevel +
                ", riskTypeName=" + riskTypeName +
                '\'' +
                '}';
    }
}
