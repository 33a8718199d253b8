package gesture;

import android.graphics.PointF;

/**
 * Most callbacks return a boolean. For onWheel and onRotateAngle, true ends the event.
 */
public interface GestureListener {
  boolean onDoubleTap(float x, float y);

  boolean onDown(float x, float y);

  boolean onFling(float x, float y);

  boolean onLongPress(float x, float y);

  boolean onScroll(float x, float y);

  boolean onSingleTap(float x, float y);

  boolean onUp(float x, float y);

  boolean onFlingVertical(float x, float y);

  /**
   * These two are queries, not events. Together with isLongPressEnabled they report whether the
   * gesture is enabled.
   */
  boolean isDoubleTapEnabled();

  boolean onPinch(float x, float y);

  boolean onScrollVertical(float x, float y);

  boolean onFlingHorizontal(float x, float y);

  boolean isLongPressEnabled();

  /**
   * Returns nothing, so unlike the other callbacks it cannot end the event.
   */
  void onRelease();

  /**
   * 双指移动时触发  = 双指移动+缩放
   * @param oriFPointF  初始的焦点(旋转中心)
   * @param scaleFPointF 缩放焦点(旋转中心)
   * @param scaleFactor 缩放系数
   */
  boolean onScale(PointF oriFPointF, PointF scaleFPointF, float scaleFactor);
  boolean onZoom(float zoomValue);

  boolean onDragEnd(float x, float y);

  /**
   * 鼠标中轮滚动
   * @param wheelCount 1向上滚动， -1向下滚动
   * @return true 事件终止
   */
  boolean onWheel(float wheelCount);

  /**
   * 旋转事件
   * @param centerP 双指中心点
   * @param startP 双指旋转开始时锚点
   * @param angle 旋转角度
   * @param accumulateRotateAngle 累计旋转角度
   * @return true 事件终止
   */
  boolean onRotateAngle(PointF centerP,PointF startP, double angle, double accumulateRotateAngle); // 旋转

}
