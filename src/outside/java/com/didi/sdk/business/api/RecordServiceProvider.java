/*
 * Defines the contract an audio recording plugin exposes to its host. A provider hands out a
 * Recorder for start/pause/resume/stop control, a Reporter for integer status codes, a
 * lifecycle-bound RecordTask, an optional AudioRecordConfig, a PopupDisplay, a ServingHandler, and
 * a ready callback. AudioRecordConfig is either parsed from JSON with Gson on a worker thread or
 * built by createDefault; its timeout getters multiply the stored values by 1000. Popup placement
 * is an immutable Location made through its Builder, which expects an active screen region before
 * build is called.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.handler.ServingHandler;
import com.didichuxing.foundation.plugin.annotation.DDPluginProtocol;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * <p>音频录制提供者接口。
 *
 * <p>目标：
 * - 职责一：音频录制启停控制接口{@link #getRecorder()}；
 * - 职责二：音频录制状态上报行为接口{@link #getReporter()}；
 * - 职责三：获取伴随任务{@link #getRecordTask()}；
 * - 职责四：用于获取配置参数{@link #getConfig()}；
 * - 职责五：与UI结合，为客户端提供UI展示效果。{@link #getPopupDisplay()}
 * - 职责六：客户端准备好后回调接口{@link OnProviderReady}。
 *
 */
@DDPluginProtocol
public interface RecordServiceProvider {
    /**
     * Defines some record status code.
     */
    interface Codes {
        /**
         * Integer codes are passed to Reporter.report; CODE_1 to CODE_20 each hold a distinct
         * value (1 to 20), so a new code must not reuse one of them.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;

        /**
         * Many of these strings share the same text (VALUE_3, VALUE_6 and VALUE_14 are all "1"),
         * so comparing by value cannot tell which constant a caller used.
         */
        interface Values {
            String VALUE_1 = "5";
            String VALUE_2 = "6";
            String VALUE_3 = "1";
            int TYPE_1 = 1;
            int TYPE_2 = 2;
            int TYPE_3 = 3;
            int TYPE_4 = 4;
            int STATE_0 = 0;
            int STATE_1 = 1;
            int STATE_2 = 2;
            int STATE_3 = 3;
            int STATE_4 = 4;
            int STATE_5 = 5;
            int STATE_6 = 6;
            int STATE_7 = 7;
            String VALUE_4 = "4";
            String VALUE_5 = "0";
            String VALUE_6 = "1";
            String VALUE_7 = "3";
            String VALUE_8 = "4";
            String VALUE_9 = "0";
            String VALUE_10 = "7";
            String VALUE_11 = "2";
            String VALUE_12 = "11";
            String VALUE_13 = "0";
            String VALUE_14 = "1";
            String VALUE_15 = "3";
            String VALUE_16 = "2";
            String VALUE_17 = "1";
            String VALUE_18 = "4";
            String VALUE_19 = "3";
            String VALUE_20 = "5";
            String VALUE_21 = "0";
            String VALUE_22 = "3";
            String VALUE_23 = "1";
            String VALUE_24 = "0";
            String VALUE_25 = "1";
            String VALUE_26 = "2";
            String VALUE_27 = "1";
            String VALUE_28 = "3";
            String VALUE_29 = "7";
            String VALUE_30 = "6";
            String VALUE_31 = "1";
            String VALUE_32 = "0";
            String VALUE_33 = "2";
            String VALUE_34 = "10";
            String VALUE_35 = "2";
            String VALUE_36 = "5";
            int INT_VALUE_1 = 1;
            String VALUE_37 = "1";
            String VALUE_38 = "9";
            String VALUE_39 = "8";
            String VALUE_40 = "1";
            String VALUE_41 = "2";
            String VALUE_42 = "0";
            String VALUE_43 = "2";
            int INT_VALUE_NEG_1 = -1;
            String VALUE_44 = "1";
            String VALUE_45 = "4";
            String VALUE_46 = "6";
            String VALUE_47 = "4";
            String VALUE_48 = "2";
            String VALUE_49 = "1";
            String VALUE_50 = "1";
            String VALUE_51 = "3";
        }
    }

    /**
     * Single-method callback taken by the Recorder.start and Recorder.stop overloads to hand back
     * an int outcome instead of state events.
     */
    interface ResultCallback {
        void onResult(int result);
    }


    /**
     * One callback per recorder transition; it is passed to the Recorder.start and Recorder.stop
     * overloads that take a listener.
     */
    interface StateListener {
        void onStarted();

        void onStopped();

        void onPaused();

        void onResumed();
    }


    /**
     * Adds no methods, so any code that needs to tell it apart from a plain StateListener must use
     * an instanceof check.
     */
    interface ExtendedStateListener extends StateListener {
    }

    /**
     * Registered through setListener; the provider passes itself in, so the receiver does not need
     * to keep its own reference.
     */
    interface OnProviderReady {

        void onReady(RecordServiceProvider provider);
    }

    void release();

    /**
     * 获取音频录制控制接口。
     *
     * @return 不为空
     */
    @NonNull
    Recorder getRecorder();

    /**
     * 获取音频录制状态上报接口。
     *
     * @return 不为空
     */
    @NonNull
    Reporter getReporter();

    /**
     * 判断录制服务是否已启用。
     *
     * @return 已启用返回{@code true}，否则返回{@code false}
     */
    boolean isRecording();

    /**
     * 设置就绪回调。
     *
     * @param listener 就绪回调
     */
    void setListener(@Nullable OnProviderReady listener);

    /**
     * Unlike getRecorder and getRecordTask, this has no nullness annotation, so callers cannot
     * rely on a non-null result.
     */
    PopupDisplay getPopupDisplay();

    @NonNull
    RecordTask getRecordTask();

    /**
     * May be null; AudioRecordConfig.createDefault gives a fully populated fallback.
     */
    @Nullable
    AudioRecordConfig getConfig();

    @Nullable
    ServingHandler getServingHandler();


    /**
     * 音频录制配置参数。
     */
    class AudioRecordConfig {
        /**
         * Defaults used only by createDefault: 5 for segment length and upload retries, 14 for
         * audio expiry days.
         */
        private static final int PRIVATE_VALUE_5 = 5;
        private static final int PRIVATE_VALUE_14 = 14;

        /**
         * VALUE_180 and VALUE_600 are the createDefault values for the permission timeout and the
         * prolonged record time; they are stored raw and scaled by 1000 in the getters.
         */
        public static final int VALUE_180 = 180;
        public static final int VALUE_600 = 600;
        public static final int VALUE_1000 = 1000;
        public static final int VALUE_1800 = 1800;
        public static final int VALUE_5 = 5;


        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout; // 获取录音权限超时时间
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime; // 持续录音时间
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2; // 持续录音时间
        /**
         * Nested JSON object; it stays null when the key is absent, and createDefault leaves it
         * null as well.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        @SerializedName("upload_url")
        private String mUploadUrl;
        @SerializedName("max_retry")
        private int mMaxUploadRetry;
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * Rejects main-thread calls with IllegalStateException and a null or empty string with
         * NullPointerException, then parses with Gson. Malformed JSON is caught and logged, and
         * the method returns null, so callers must null-check the result as well as catch the
         * thrown exceptions.
         */
        public static AudioRecordConfig fromJson(String jsonStr) throws NullPointerException, JsonParseException {
            // Looper.myLooper() is null on a thread without a looper, so such threads pass this
            // check; only the main thread is refused.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }


            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig ret = null;
            try {
                // A new Gson instance is created on every call; no parser state is kept between
                // calls.
                Gson cvt = new Gson();
                ret = cvt.fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }


            return ret;
        }


        /**
         * Trace: segment length 5, expiry 14 days, retries 5, permission timeout 180
         * (getGrantPermisTimeout returns 180000), prolonged time 600 (getter returns 600000).
         * mProlongedRecordTime2 stays 0 and mMicrophoneBlock stays null.
         */
        public static AudioRecordConfig createDefault() {
            AudioRecordConfig ret = new AudioRecordConfig();

            ret.setAudioSegmentLen(PRIVATE_VALUE_5);
            ret.setAudioExpiredDay(PRIVATE_VALUE_14);
            ret.setMaxUploadRetry(PRIVATE_VALUE_5);
            ret.setGrantPermisTimeout(VALUE_180);
            ret.setProlongedRecordTime(VALUE_600);
            ret.setUploadUrl(null);
            ret.setSensitiveWordsUploadUrl(null);

            return ret;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String mUploadUrl) {
            this.mUploadUrl = mUploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int mMaxUploadRetry) {
            this.mMaxUploadRetry = mMaxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int mAudioExpiredDay) {
            this.mAudioExpiredDay = mAudioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int mAudioSegmentLen) {
            this.mAudioSegmentLen = mAudioSegmentLen;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String mSensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = mSensitiveWordsUploadUrl;
        }

        /**
         * Setter and getter use different scales: setting 180 makes this return 180000. A stored
         * value above 2147483 overflows int when multiplied by 1000.
         */
        public int getGrantPermisTimeout() {
            return mGrantPermisTimeout * 1000;
        }

        public void setGrantPermisTimeout(int mGrantPermisTimeout) {
            this.mGrantPermisTimeout = mGrantPermisTimeout;
        }

        /**
         * Same ×1000 scaling as getGrantPermisTimeout, so 600 stored reads back as 600000.
         */
        public int getProlongedRecordTime() {
            return mProlongedRecordTime * 1000;
        }

        public void setProlongedRecordTime(int mProlongedRecordTime) {
            this.mProlongedRecordTime = mProlongedRecordTime;
        }

        /**
         * Parsed from prolonged_duration2; createDefault does not set it, so on default configs
         * this returns 0.
         */
        public int getProlongedRecordTime2() {
            return mProlongedRecordTime2 * 1000;
        }

        public void setProlongedRecordTime2(int mProlongedRecordTime2) {
            this.mProlongedRecordTime2 = mProlongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock mMicrophoneBlock) {
            this.mMicrophoneBlock = mMicrophoneBlock;
        }

        /**
         * Prints stored values unscaled (180, not 180000) and does not include
         * mProlongedRecordTime2.
         */
        @Override
        public String toString() {
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }


        /**
         * Serializable holder for the microphone_block JSON object. getTimeArr returns the stored
         * array itself, so a caller that edits it changes this config's data.
         */
        public static class MicrophoneBlock implements Serializable {
            @SerializedName("text")
            private String mText;
            @SerializedName("tts")
            private String mTts;
            @SerializedName("time_arr")
            private int[] mTimeArr;
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String mText) {
                this.mText = mText;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String mTts) {
                this.mTts = mTts;
            }

            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] mTimeArr) {
                this.mTimeArr = mTimeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int mFlag) {
                this.mFlag = mFlag;
            }

            /**
             * Arrays.toString prints the array contents, and prints "null" when no time_arr was
             * parsed.
             */
            @Override
            public String toString() {
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }
    }

    /**
     * 录制控制接口。
     */
    interface Recorder {

        /**
         * Normal-recording.
         */
        void start();

        /**
         * Overloads differ only in how the caller hears back: none, StateListener events, or a
         * single ResultCallback int.
         */
        void start(StateListener stateChangeListener);

        /**
         * @param statusCallback result-callback
         */
        void start(ResultCallback statusCallback);


        void pause();

        void resume();

        void stop(StateListener stateChangeListener);


        void stop(ResultCallback statusCallback);

        boolean isActive();
    }

    /**
     * 音频录制状态上报接口。
     */
    interface Reporter {
        /**
         * Overloads add up to three optional strings to the int code; the extra-info parameters
         * are annotated nullable, errMsg is not.
         */
        void report(int code);

        void report(int code, String errMsg);

        void report(int code, String errMsg, @Nullable String extraInfo);

        void report(int code, String errMsg, @Nullable String extraInfo1, @Nullable String extraInfo2);
    }

    /**
     * Attachment is per Activity; the two-argument attach lets the caller supply a Location built
     * by Location.Builder.
     */
    interface PopupDisplay {
        void attach(Activity activity);

        void attach(Activity activity, Location location);


        void detach(Activity activity);


        /**
         * 弹窗的显示位置。
         */
        final class Location {
            public static final int VALUE_NEG_2 = -2;
            public static final int VALUE_NEG_1 = -1;


            /**
             * Comes from Builder, which starts from Gravity.END | Gravity.BOTTOM unless setGravity
             * is called.
             */
            private final int gravity;


            public int getGravity() {
                return gravity;
            }


            private final int x;

            public int getX() {
                return x;
            }


            private final int y;

            public int getY() {
                return y;
            }


            /**
             * Not final like the other fields, but nothing here reassigns it after the
             * constructor.
             */
            private int mode;

            public int getMode() {
                return mode;
            }

            /**
             * 有效的可显示的屏幕区域。
             */
            private final Rect activeRegion;


            /**
             * Returns the Rect itself, which is mutable; editing it changes this Location and,
             * when setDefaultActiveRegion was used, the shared DEFAULT_REGION that every later
             * Builder receives.
             */
            public Rect getActiveRegion() {
                return activeRegion;
            }


            @Override
            public String toString() {
                // The label reads "LocationProvider", not the class name, so log searches need
                // that text.
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + x +
                        ", mY=" + y +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            /**
             * Private, so Builder.build is the only way to create a Location.
             */
            private Location(int gravity, int x, int y, int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.x = x;
                this.y = y;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }


            /**
             * SOURCE retention means only lint checks this; at runtime any int is accepted for
             * mode.
             */
            @IntDef({VALUE_NEG_1, VALUE_NEG_2})
            @Retention(RetentionPolicy.SOURCE)
            public @interface Mode {
            }


            public static class Builder {
                /**
                 * Computed once, when Builder is first initialized, from system display metrics;
                 * later rotation or size changes are not reflected.
                 */
                private static final Rect DEFAULT_REGION;

                static {
                    // Default region covers the whole screen.
                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    DEFAULT_REGION = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }


                private int gravity = Gravity.END | Gravity.BOTTOM;
                private int x;
                private int y;
                private int mode;
                private Rect activeRegion;


                /**
                 * Deprecated, but build still uses whatever gravity was set here.
                 */
                @Deprecated
                public Builder setGravity(int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * Example: setPosition(20, 40) stores x=20, y=40 and mode VALUE_NEG_1.
                 */
                public Builder setPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int x, @IntRange(from = 0, to = Integer.MAX_VALUE) int y) {
                    return setPosition(x, y, VALUE_NEG_1);
                }

                public Builder setPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int x, @IntRange(from = 0, to = Integer.MAX_VALUE) int y, @Mode int mode) {
                    this.x = x;
                    this.y = y;
                    this.mode = mode;

                    return this;
                }

                public Builder setActiveRegion(@NonNull Rect activeRegion) {
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * Hands over the shared static Rect, not a copy.
                 */
                public Builder setDefaultActiveRegion() {
                    return setActiveRegion(DEFAULT_REGION);
                }


                /**
                 * A Java assert runs only when assertions are enabled; otherwise calling build
                 * without setting a region produces a Location with a null active region.
                 */
                public Location build() {
                    assert activeRegion != null;

                    return new Location(gravity, x, y, mode, activeRegion);
                }
            }
        }
    }

    /**
     * 伴随生命周期的录音服务任务。
     */
    abstract class RecordTask {
        /**
         * Null when the no-argument constructor is used, so subclasses must null-check it before
         * invoking it.
         */
        protected TaskCallbacks.TaskResultCallback callback;

        /**
         * Delegates to the callback constructor with null, so both constructors share one
         * initialization path.
         */
        public RecordTask() {
            this(null);
        }

        public RecordTask(TaskCallbacks.TaskResultCallback callback) {
            this.callback = callback;
        }


        public TaskCallbacks.TaskResultCallback getCallback() {
            return callback;
        }

        public abstract boolean isStopped();

        public abstract boolean isRunning();

        public abstract void prepare();

        public abstract void begin();

        public abstract void finish();

        public abstract void cancel();
    }

}
