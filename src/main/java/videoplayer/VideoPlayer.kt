/*
 * Declares the control surface a video player exposes: data source, playback and seeking, volume
 * and speed, state queries, window modes and teardown. The interface holds no state or logic; each
 * implementation decides how these calls affect one another.
 */
package videoplayer

/**
 * 播放器对外提供的接口(Player Interface)
 */
interface VideoPlayer {
    /**
     * 设置播放地址,以及headers
     */
    fun setDataSource(url: String?, headers: Map<String, String>?)

    /**
     * 开始播放
     */
    fun start()

    /**
     * 从指定位置开始播放
     */
    fun startAt(position: Long)

    fun restart()

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 跳转到指定位置
     */
    fun seekTo(pos: Long)

    fun setVolume(volume: Int)

    /**
     * 设置播放速度
     */
    fun setSpeed(speed: Float)

    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

    fun isIdle(): Boolean

    fun isPreparing(): Boolean

    fun isPrepared(): Boolean

    fun isBufferingPlaying(): Boolean

    fun isBufferingPaused(): Boolean

    /**
     * 是否播放中
     */
    fun isPlaying(): Boolean

    fun isPaused(): Boolean

    fun isError(): Boolean

    fun isCompleted(): Boolean

    fun isFullScreen(): Boolean

    fun isTinyWindow(): Boolean

    fun isNormal(): Boolean

    fun getMaxVolume(): Int

    /**
     * 音量--设置或者获取
     */
    fun getVolume(): Int

    fun getDuration(): Long

    /**
     * 获取当前播放的位置
     */
    fun getCurrentPosition(): Long

    fun getBufferPercentage(): Int

    /**
     * Unlike setSpeed, this returns a Float to the caller.
     */
    fun adjustSpeed(speed: Float): Float

    /**
     * 获取网速
     */
    fun getTcpSpeed(): Long

    fun enterFullScreen()

    /**
     * The exit methods return a Boolean, while enterFullScreen and enterTinyWindow return nothing.
     */
    fun exitFullScreen(): Boolean

    fun enterTinyWindow()

    fun exitTinyWindow(): Boolean

    fun releasePlayer()

    /**
     * 销毁播放器
     */
    fun release()
}
