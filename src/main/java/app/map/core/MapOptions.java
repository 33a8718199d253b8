/*
 * Base holder for overlay options with public zIndex, clickable and visible fields (defaults 0,
 * true, true); each setter returns this so calls chain, e.g. setVisible(false).setZIndex(2).
 */
package app.map.core;

/**
 * 地图选项配置基类，提供基础配置与链式设置方法。
 */
public abstract class MapOptions {
    public int zIndex = 0;
    public boolean clickable = true;
    public boolean visible = true;

    public MapOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public int getZIndex() { return zIndex; }

    public MapOptions setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public MapOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isVisible() { return visible; }
}
