/*
 * Holds process-wide feature switches and tuning values taken from Apollo remote toggles, so
 * camera, video, model, encryption and logging code can read them through static getters without
 * querying Apollo again. loadFromApollo reads the toggles in one fixed pass and writes the results
 * into static fields. The caller's OneSdkParam supplies the bizType and bizCode that several
 * experiments are matched against, and the device brand and model also decide some switches. Three
 * helpers compute compound decisions, and isFingerprintCameraEnabled also stores temperature
 * lists, a length and onlyCapture as side effects. splitCommaList turns each comma-separated
 * experiment parameter into a list, and values persist between loads unless a block resets them.
 */
package com.didi.safety.onesdk.business;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.OneSdkParam;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

import appcontext.AppContext;
import device.DeviceInfo;

/**
 * Every member is static, so the class works as one shared store: values written during one load
 * stay visible to later readers until another load or a direct setter call overwrites them.
 */
public class ApolloHolder {

    /**
     * Volatile fields make each single write visible to other threads, but a reader may still see
     * some fields from a new load and others from the previous one while loadFromApollo is
     * running.
     */
    public static volatile boolean oneCameraToggle;

    public static volatile boolean recordFirstVideo;

    public static volatile boolean entryDoubleCheck;

    public static volatile boolean wsgTrigger;

    /**
     * Set only when isFingerprintCameraEnabled passes its bizCode and temperature checks and the
     * length parses to a positive int, so it stays 0 until then and otherwise keeps the last
     * positive value.
     */
    public static volatile int fingerprintCameraLength;

    public static volatile boolean glesVerify;

    public static volatile boolean unloadAttackModel;

    /**
     * Starts true, unlike the other switches, and its toggle is read with a default of true as
     * well, so this stays on unless the toggle turns it off.
     */
    public static volatile boolean specifyCamera2Id = true;

    public static volatile boolean realTimeOriginalImage;

    public static volatile boolean faceOriginalImage;

    public static volatile boolean normalVideoReady;

    public static volatile boolean fingerprintCamera;

    public static volatile boolean checkFocus;

    public static volatile boolean carFaceEnabled;

    public static volatile boolean applyCamera2;

    public static volatile boolean calculateEncode;

    public static volatile boolean collectDeviceInfo;

    public static volatile boolean faceFirstVideo;

    public static volatile boolean pendingFlag;

    public static int reservedValue;

    public static volatile boolean foldScreenAdaptation;

    public static volatile boolean wsgEnvSynchronousReport;

    /**
     * frameAutoRotateToggle records only that the Apollo toggle is on; frameAutoRotateAllowed
     * holds the final answer after the bizType and brand-model checks.
     */
    public static boolean frameAutoRotateToggle;

    public static boolean frameAutoRotateAllowed;

    /**
     * Raw text of the way parameter, or null when the toggle is off or has no experiment; nothing
     * here validates its content.
     */
    public static String soLoadWay;

    public static boolean colorfulLogReport;

    public static boolean drawCache;

    //模型存在检测
    public static volatile List<String> modelExistBizTypes;
    /**
     * Cleared together with modelExistBizTypes at the start of their block, so both always come
     * from the same experiment.
     */
    public static volatile boolean modelExistReport;

    /**
     * Starts at 200 and keeps that until a load finds the sync-report toggle; from then a blank,
     * unparsable or disabled value sets it to 0.
     */
    public static volatile int synchTime = 200;

    /**
     * Frame count parsed from the colorful-log experiment; reset to 0 on every load before
     * parsing.
     */
    public static int delayFrame;

    public static boolean ifxFastMalloc;

    public static boolean onlyCapture;

    public static boolean openOtherSideCamera;

    public static boolean asyncDetectRecord;

    public static boolean notCheckRandomFrame;

    /**
     * Lists filled from splitCommaList; they stay null until first set, which is why the
     * isXxxBizType checks treat null and empty the same way.
     */
    public static volatile List<String> bluetoothBizTypes;

    public static volatile List<String> encryptBizTypes;

    /**
     * Parsed from temperatureAndroidStart and temperatureAndroidEnd; each holds at least three
     * values when set, and the two lists are always written together.
     */
    public static volatile List<Float> temperatureStart;

    public static volatile List<Float> temperatureEnd;

    public static volatile List<String> packageNames;


    /**
     * Reads the remote switches in one pass and writes each result into its static field. param
     * must be non-null, since its bizType and bizCode are read directly. Blocks that reset their
     * field first, such as faceFirstVideo, checkFocus, frame rotation, soLoadWay and the later
     * ones, give a fresh result each load; blocks guarded only by a null toggle or an allowed
     * toggle leave the old value untouched when they skip.
     */
    public static void loadFromApollo(OneSdkParam param) {
        setOneCameraToggle(Apollo.getToggle("one_camera_toggle", false).allow());

        // For plain on/off switches the field copies allow(), and a null toggle leaves the field
        // at whatever value it already had.
        IToggle wsgTriggerToggle = Apollo.getToggle("OneSDK_Wsg_Triggger", false);
        if (wsgTriggerToggle != null) {
            setWsgTrigger(wsgTriggerToggle.allow());
        }

        IToggle entryDoubleCheckToggle = Apollo.getToggle("OneSDK_Entry_Double_Check", false);
        if (entryDoubleCheckToggle != null) {
            setEntryDoubleCheck(entryDoubleCheckToggle.allow());
        }

        IToggle glES = Apollo.getToggle("OneSDK_GLES_Verify", false);
        if (glES != null) {
            setGlesVerify(glES.allow());
        }

        IToggle specifyCamera2IdToggle = Apollo.getToggle("OneSDK_Specify_Camera2Id", true);
        if (specifyCamera2IdToggle != null) {
            setSpecifyCamera2Id(specifyCamera2IdToggle.allow());
        }

        IToggle deviceInfoToggle = Apollo.getToggle("OneSDK_Collect_DeviceInfo", false);
        if (deviceInfoToggle != null) {
            setCollectDeviceInfo(deviceInfoToggle.allow());
        }

        //加密相关
        final IToggle encryptToggle = Apollo.getToggle("OneSDK_Interface_Encrypt", false);
        // The list is replaced only when the toggle is on and has an experiment; a bizType value
        // such as " a, b " becomes [a, b], which isEncryptBizType then searches.
        if (encryptToggle != null && encryptToggle.allow()) {
            final IExperiment experiment = encryptToggle.getExperiment();
            if (experiment != null) {
                String biz = experiment.getParam("bizType", "");
                setEncryptBizTypes(splitCommaList(biz));
            }
        }

        // Computed before car-face and fingerprint; each helper reads its own toggle and returns
        // false on any missing piece.
        setApplyCamera2(shouldApplyCamera2(param));
        // Car-face is recomputed only for TYPE_CAR_FACE requests, so for other bizTypes
        // carFaceEnabled keeps its earlier value.
        if (param.bizType == BIZ_TYPE.TYPE_CAR_FACE) {
            setCarFaceEnabled(isCarFaceAllowed(param));
        }
        // Besides returning the switch, this call may overwrite temperatureStart, temperatureEnd,
        // fingerprintCameraLength and onlyCapture.
        setFingerprintCamera(isFingerprintCameraEnabled(param));

        //蓝牙唤醒
        IToggle bluetoothToggle = Apollo.getToggle("OneSDK_Trigger_Bluetooth", false);
        if (bluetoothToggle != null && bluetoothToggle.allow()) {
            final IExperiment experiment = bluetoothToggle.getExperiment();
            if (experiment != null) {
                String biz = experiment.getParam("biz_type", "");
                setBluetoothBizTypes(splitCommaList(biz));
            }
        }

        // Package names use the same comma format, and getPackageNames returns this list, or null
        // if no load has ever set it.
        IToggle repeatToggle = Apollo.getToggle("OneSDK_Repeat_Entry", false);
        if (repeatToggle != null && repeatToggle.allow()) {
            final IExperiment experiment = repeatToggle.getExperiment();
            if (experiment != null) {
                String names = experiment.getParam("packageName", "");
                setPackageNames(splitCommaList(names));
            }
        }


        IToggle realTimeToggle = Apollo.getToggle("OneSDK_RealTimeOriginalImage", false);
        if (realTimeToggle != null) {
            setRealTimeOriginalImage(realTimeToggle.allow());
        }

        // Parameters such as enable must equal the exact string "1"; "true", " 1" or the empty
        // default all give false.
        final IToggle originalImageToggle = Apollo.getToggle("OneSDK_faceOriginalImage", false);
        if (originalImageToggle != null && originalImageToggle.allow()) {
            final IExperiment experiment = originalImageToggle.getExperiment();
            if (experiment != null) {
                String enable = experiment.getParam("enable", "");
                setFaceOriginalImage("1".equals(enable));
            }
        }


        final IToggle unloadAttackModelToggle = Apollo.getToggle("OneSDK_Unload_AttackModel", false);
        if (unloadAttackModelToggle != null) {
            setUnloadAttackModel(unloadAttackModelToggle.allow());
        }

        final IToggle recordFirstVideoToggle = Apollo.getToggle("OneSDK_Record_FirstVideo", false);
        if (recordFirstVideoToggle != null) {
            setRecordFirstVideo(recordFirstVideoToggle.allow());
        }

        // Reset first so that a load with the toggle off or lacking an experiment ends with false
        // rather than a stale true.
        setFaceFirstVideo(false);
        final IToggle faceFirstVideoToggle = Apollo.getToggle("OneSDK_faceFirstVideo", false);
        if (faceFirstVideoToggle != null && faceFirstVideoToggle.allow()) {
            final IExperiment experiment = faceFirstVideoToggle.getExperiment();
            if (experiment != null) {
                String enable = experiment.getParam("enable", "");
                setFaceFirstVideo("1".equals(enable));
            }
        }

        final IToggle foldScreenToggle = Apollo.getToggle("OneSDK_FoldScreen_Adaptation", false);
        if (foldScreenToggle != null) {
            setFoldScreenAdaptation(foldScreenToggle.allow());
        }

        // With an experiment present, biz_type "x,y" gives [x, y] and report "1" turns reporting
        // on; otherwise both stay at the null and false set here.
        setModelExistBizTypes(null);
        setModelExistReport(false);
        IToggle modelExistToggle = Apollo.getToggle("OneSDK_model_exist_check", false);
        if (modelExistToggle != null && modelExistToggle.allow()) {
            final IExperiment experiment = modelExistToggle.getExperiment();
            if (experiment != null) {
                setModelExistBizTypes(splitCommaList(experiment.getParam("biz_type", "")));
                String report = experiment.getParam("report", "");
                setModelExistReport("1".equals(report));
            }
        }

        setCheckFocus(false);
        IToggle checkFocusToggle = Apollo.getToggle("OneSDK_camera_permission_check_focus", false);
        if (checkFocusToggle != null && checkFocusToggle.allow()) {
            final IExperiment experiment = checkFocusToggle.getExperiment();
            if (experiment != null) {
                String checkFocus = experiment.getParam("check_focus", "");
                setCheckFocus("1".equals(checkFocus));
            }
        }

        final IToggle calculateEncodeToggle = Apollo.getToggle("OneSDK_Calculate_Encode", false);
        if (calculateEncodeToggle != null) {
            setCalculateEncode(calculateEncodeToggle.allow());
        }

        // Same reset-then-enable pattern: only an allowed toggle whose experiment has enable "1"
        // makes this true.
        setNormalVideoReady(false);
        final IToggle checkNormalVideoReadyToggle = Apollo.getToggle("OneSDK_check_normal_video_ready", false);
        if (checkNormalVideoReadyToggle != null && checkNormalVideoReadyToggle.allow()) {
            final IExperiment experiment = checkNormalVideoReadyToggle.getExperiment();
            if (experiment != null) {
                String enable = experiment.getParam("enable", "");
                setNormalVideoReady("1".equals(enable));
            }
        }

        // Three outcomes: toggle on sets the flag and parses synchTime (for example "150" gives
        // 150, while "abc" or blank gives 0); toggle off clears the flag and sets 0; a null toggle
        // changes nothing. When the toggle is on but has no experiment, synchTime keeps its
        // current value.
        final IToggle wsgEnvSynchronousReportToggle = Apollo.getToggle("OneSDK_WSGENVSynchronousReport", false);
        if (wsgEnvSynchronousReportToggle != null) {
            if (wsgEnvSynchronousReportToggle.allow()) {
                setWsgEnvSynchronousReport(true);
                IExperiment exp = wsgEnvSynchronousReportToggle.getExperiment();
                if (exp != null) {
                    String syncTime = exp.getParam("synchTime", "");
                    if (!TextUtils.isEmpty(syncTime)) {
                        try {
                            setSynchTime(Integer.parseInt(syncTime));
                        } catch (Throwable e) {
                            setSynchTime(0);
                        }
                    } else {
                        setSynchTime(0);
                    }
                }
            } else {
                setWsgEnvSynchronousReport(false);
                setSynchTime(0);
            }
        }

        //是否开启帧自动方向旋转
        final IToggle frameAutoRotateToggle = Apollo.getToggle("OneSDK_frame_auto_rotate", false);
        // Both flags are cleared before evaluation so each load decides afresh.
        setFrameAutoRotateToggle(false);
        setFrameAutoRotateAllowed(false);
        if (frameAutoRotateToggle != null && frameAutoRotateToggle.allow()) {
            setFrameAutoRotateToggle(true);
            boolean allowed = false;
            IExperiment experiment = null;
            boolean bizTypeIncluded;
            // Any exception while reading the experiment or matching the bizType counts as not
            // included. bizTypeIncluded can only be true when includeBizType was built, which
            // needs a non-null experiment, so the later experiment.getParam call always has an
            // experiment.
            try {
                experiment = frameAutoRotateToggle.getExperiment();
                List<String> includeBizType = null;
                if (experiment != null) {
                    includeBizType = splitCommaList(experiment.getParam("biz_type", ""));
                }
                bizTypeIncluded = includeBizType != null
                        && includeBizType.contains(param.bizType.toString());
            } catch (Throwable e) {
                bizTypeIncluded = false;
            }
            if (bizTypeIncluded) {
                //命中品牌机型名单时不开启，解析异常时仍开启
                allowed = true;
                try {
                    // model_white_list is JSON in the AutoFrameRotateWhiteList shape, for example
                    // {"brandModels":[{"brand":"*","model":["X1"]}]}; blank text leaves allowed
                    // true.
                    String modelWhiteList = experiment.getParam("model_white_list", "");
                    if (!TextUtils.isEmpty(modelWhiteList)) {
                        AutoFrameRotateWhiteList modelList = new Gson().fromJson(modelWhiteList, AutoFrameRotateWhiteList.class);
                        if (modelList != null) {
                            if (modelList.brandModels != null && !modelList.brandModels.isEmpty()) {
                                String brand = DeviceInfo.getBrand(AppContext.getContext());
                                String model = DeviceInfo.getModel(AppContext.getContext());
                                // An entry matches when its brand is "*" or equals the device
                                // brand exactly, and its model list holds "*" or the exact device
                                // model; entries with a null brand or a null or empty model list
                                // are skipped. The first match sets allowed to false and ends the
                                // loop. For example, on brand B model M, {brand:"B",
                                // model:["M2","M"]} matches, while {brand:"b", model:["M"]} does
                                // not.
                                for (AutoFrameRotateWhiteList.BrandModel brandModel : modelList.brandModels) {
                                    if (brandModel != null && brandModel.brand != null && brandModel.model != null && !brandModel.model.isEmpty()) {
                                        if ("*".equals(brandModel.brand) || brandModel.brand.equals(brand)) {
                                            if (brandModel.model.contains("*") || brandModel.model.contains(model)) {
                                                allowed = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            // Reached only when the toggle is on; with the toggle off both flags keep the false
            // set above.
            setFrameAutoRotateAllowed(allowed);
        }

        //加载SO文件的方式
        setSoLoadWay(null);
        // soLoadWay was reset to null just above, so null means the toggle gave nothing; an
        // experiment without a way parameter stores the empty-string default instead of null.
        final IToggle soloadWayToggle = Apollo.getToggle("OneSDK_load_so_way", false);
        if (soloadWayToggle != null && soloadWayToggle.allow()) {
            final IExperiment experiment = soloadWayToggle.getExperiment();
            if (experiment != null) {
                String way = experiment.getParam("way", "");
                setSoLoadWay(way);
            }
        }

        // Defaults are set first. drawCache turns on only when its value parses to exactly 1, so
        // "01" counts but "true" does not, and a non-numeric delayFrame such as "x" leaves the 0
        // set here.
        setColorfulLogReport(false);
        setDelayFrame(0);
        setDrawCache(false);
        final IToggle colorfulLogToggle = Apollo.getToggle("OneSDK_colorful_log", false);
        if (colorfulLogToggle != null && colorfulLogToggle.allow()) {
            final IExperiment experiment = colorfulLogToggle.getExperiment();
            if (experiment != null) {
                String report = experiment.getParam("report", "");
                setColorfulLogReport("1".equals(report));
                String drawCache = experiment.getParam("drawCache", "0");
                if (!TextUtils.isEmpty(drawCache)) {
                    try {
                        setDrawCache(1 == Integer.parseInt(drawCache));
                    } catch (Throwable ignored) {
                    }
                }
                String delayFrame = experiment.getParam("delayFrame", "0");
                if (!TextUtils.isEmpty(delayFrame)) {
                    try {
                        setDelayFrame(Integer.parseInt(delayFrame));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        // No experiment parameters are read: an allowed toggle alone sets asyncDetectRecord.
        setAsyncDetectRecord(false);
        final IToggle asyncDetectRecordToggle = Apollo.getToggle("OneSDK_async_detect_record", false);
        if (asyncDetectRecordToggle != null && asyncDetectRecordToggle.allow()) {
            setAsyncDetectRecord(true);
        }

        // Both lists must match: the request's bizType, by toString, in biz_type, and the device
        // model from DeviceInfo.getModel in model. An empty list on either side, or any exception,
        // leaves the result false.
        setOpenOtherSideCamera(false);
        final IToggle openOtherSideCameraToggle = Apollo.getToggle("OneSDK_open_other_side_camera", false);
        if (openOtherSideCameraToggle != null && openOtherSideCameraToggle.allow()) {
            boolean match = false;
            try {
                IExperiment experiment = openOtherSideCameraToggle.getExperiment();
                if (experiment != null) {
                    List<String> bizTypes = splitCommaList(experiment.getParam("biz_type", ""));
                    if (bizTypes != null && !bizTypes.isEmpty() && bizTypes.contains(param.bizType.toString())) {
                        List<String> models = splitCommaList(experiment.getParam("model", ""));
                        if (models != null && !models.isEmpty() && models.contains(DeviceInfo.getModel(AppContext.getContext()))) {
                            match = true;
                        }
                    }
                }
            } catch (Throwable e) {
            }
            setOpenOtherSideCamera(match);
        }

        // Enabled only through the experiment's enable parameter being exactly "1"; the toggle
        // being on is not enough.
        setIfxFastMalloc(false);
        final IToggle ifxFastMalloc = Apollo.getToggle("OneSDK_ifx_fast_malloc_v2", false);
        if (ifxFastMalloc != null && ifxFastMalloc.allow()) {
            final IExperiment experiment = ifxFastMalloc.getExperiment();
            if (experiment != null) {
                String enable = experiment.getParam("enable", "");
                setIfxFastMalloc("1".equals(enable));
            }
        }

        // Like asyncDetectRecord, the toggle alone decides; there is no experiment lookup.
        setNotCheckRandomFrame(false);
        IToggle notCheckRandomFrame = Apollo.getToggle("OneSDK_not_check_random_frame", false);
        if (notCheckRandomFrame != null && notCheckRandomFrame.allow()) {
            setNotCheckRandomFrame(true);
        }
    }

    public static boolean getAsyncDetectRecord() {
        return asyncDetectRecord;
    }

    public static void setAsyncDetectRecord(boolean asyncDetectRecord) {
        ApolloHolder.asyncDetectRecord = asyncDetectRecord;
    }

    public static boolean getOneCameraToggle() {
        return oneCameraToggle;
    }

    public static void setOneCameraToggle(boolean oneCameraToggle) {
        ApolloHolder.oneCameraToggle = oneCameraToggle;
    }

    /**
     * Written by isFingerprintCameraEnabled only on its fully successful path; otherwise the flag
     * keeps its earlier value.
     */
    public static void setOnlyCapture(boolean onlyCapture) {
        ApolloHolder.onlyCapture = onlyCapture;
    }

    public static boolean getOnlyCapture() {
        return onlyCapture;
    }

    public static void setWsgTrigger(boolean wsgTrigger) {
        ApolloHolder.wsgTrigger = wsgTrigger;
    }

    public static boolean getWsgTrigger() {
        return wsgTrigger;
    }

    public static void setEntryDoubleCheck(boolean entryDoubleCheck) {
        ApolloHolder.entryDoubleCheck = entryDoubleCheck;
    }

    public static boolean getEntryDoubleCheck() {
        return entryDoubleCheck;
    }

    public static void setGlesVerify(boolean glesVerify) {
        ApolloHolder.glesVerify = glesVerify;
    }

    public static boolean getGlesVerify() {
        return glesVerify;
    }

    public static boolean getUnloadAttackModel() {
        return unloadAttackModel;
    }

    public static void setUnloadAttackModel(boolean unloadAttackModel) {
        ApolloHolder.unloadAttackModel = unloadAttackModel;
    }

    public static boolean getSpecifyCamera2Id() {
        return specifyCamera2Id;
    }

    public static void setSpecifyCamera2Id(boolean specifyCamera2Id) {
        ApolloHolder.specifyCamera2Id = specifyCamera2Id;
    }

    public static boolean getRealTimeOriginalImage() {
        return realTimeOriginalImage;
    }

    public static void setRealTimeOriginalImage(boolean realTimeOriginalImage) {
        ApolloHolder.realTimeOriginalImage = realTimeOriginalImage;
    }

    public static boolean getRecordFirstVideo() {
        return recordFirstVideo;
    }

    public static void setRecordFirstVideo(boolean recordFirstVideo) {
        ApolloHolder.recordFirstVideo = recordFirstVideo;
    }

    public static void setPendingFlag(boolean pendingFlag) {
        ApolloHolder.pendingFlag = pendingFlag;
    }

    public static boolean getFingerprintCamera() {
        return fingerprintCamera;
    }

    public static void setFingerprintCamera(boolean fingerprintCamera) {
        ApolloHolder.fingerprintCamera = fingerprintCamera;
    }

    public static boolean getCheckFocus() {
        return checkFocus;
    }

    public static void setCheckFocus(boolean checkFocus) {
        ApolloHolder.checkFocus = checkFocus;
    }

    public static boolean getCarFaceEnabled() {
        return carFaceEnabled;
    }

    public static void setCarFaceEnabled(boolean carFaceEnabled) {
        ApolloHolder.carFaceEnabled = carFaceEnabled;
    }

    public static boolean getApplyCamera2() {
        return applyCamera2;
    }

    public static void setApplyCamera2(boolean applyCamera2) {
        ApolloHolder.applyCamera2 = applyCamera2;
    }

    public static boolean getCalculateEncode() {
        return calculateEncode;
    }

    public static void setCalculateEncode(boolean calculateEncode) {
        ApolloHolder.calculateEncode = calculateEncode;
    }

    public static boolean getCollectDeviceInfo() {
        return collectDeviceInfo;
    }

    /**
     * Null (never set) and empty lists both give false; otherwise this is an exact, case-sensitive
     * match, so the list ["a","b"] with "b" gives true and with "B" gives false.
     */
    public static boolean isBluetoothBizType(String biz) {
        if (bluetoothBizTypes == null) {
            return false;
        }
        if (bluetoothBizTypes.isEmpty()) {
            return false;
        }
        return bluetoothBizTypes.contains(biz);
    }

    /**
     * Same rule as isBluetoothBizType, applied to the list from the interface-encrypt experiment.
     */
    public static boolean isEncryptBizType(String biz) {
        if (encryptBizTypes == null) {
            return false;
        }
        if (encryptBizTypes.isEmpty()) {
            return false;
        }
        return encryptBizTypes.contains(biz);
    }

    public static void setBluetoothBizTypes(List<String> bluetoothBizTypes) {
        ApolloHolder.bluetoothBizTypes = bluetoothBizTypes;
    }

    public static void setPackageNames(List<String> packageNames) {
        ApolloHolder.packageNames = packageNames;
    }

    public static List<String> getPackageNames() {
        return packageNames;
    }

    public static void setCollectDeviceInfo(boolean collectDeviceInfo) {
        ApolloHolder.collectDeviceInfo = collectDeviceInfo;
    }

    public static boolean getFaceOriginalImage() {
        return faceOriginalImage;
    }

    public static void setFaceOriginalImage(boolean faceOriginalImage) {
        ApolloHolder.faceOriginalImage = faceOriginalImage;
    }

    public static boolean getFaceFirstVideo() {
        return faceFirstVideo;
    }

    public static void setFaceFirstVideo(boolean faceFirstVideo) {
        ApolloHolder.faceFirstVideo = faceFirstVideo;
    }

    public static void setEncryptBizTypes(List<String> encryptBizTypes) {
        ApolloHolder.encryptBizTypes = encryptBizTypes;
    }

    public static void setNormalVideoReady(boolean normalVideoReady) {
        ApolloHolder.normalVideoReady = normalVideoReady;
    }

    public static boolean getNormalVideoReady() {
        return normalVideoReady;
    }

    public static boolean getFoldScreenAdaptation() {
        return foldScreenAdaptation;
    }

    public static void setFoldScreenAdaptation(boolean foldScreenAdaptation) {
        ApolloHolder.foldScreenAdaptation = foldScreenAdaptation;
    }

    public static boolean getWsgEnvSynchronousReport() {
        return wsgEnvSynchronousReport;
    }

    public static void setWsgEnvSynchronousReport(boolean wsgEnvSynchronousReport) {
        ApolloHolder.wsgEnvSynchronousReport = wsgEnvSynchronousReport;
    }

    public static boolean getFrameAutoRotateAllowed() {
        return frameAutoRotateAllowed;
    }

    /**
     * Stores the final decision from loadFromApollo's brand-model check, not the raw toggle state.
     */
    public static void setFrameAutoRotateAllowed(boolean frameAutoRotateAllowedToggle) {
        ApolloHolder.frameAutoRotateAllowed = frameAutoRotateAllowedToggle;
    }

    public static boolean getFrameAutoRotateToggle() {
        return frameAutoRotateToggle;
    }

    public static void setFrameAutoRotateToggle(boolean frameAutoRotateToggle) {
        ApolloHolder.frameAutoRotateToggle = frameAutoRotateToggle;
    }

    public static String getSoLoadWay() {
        return soLoadWay;
    }

    public static void setSoLoadWay(String soLoadWay) {
        ApolloHolder.soLoadWay = soLoadWay;
    }

    public static boolean getColorfulLogReport() {
        return colorfulLogReport;
    }

    public static void setColorfulLogReport(boolean colorfulLogReport) {
        ApolloHolder.colorfulLogReport = colorfulLogReport;
    }

    public static int getDelayFrame() {
        return delayFrame;
    }

    public static void setDelayFrame(int delayFrame) {
        ApolloHolder.delayFrame = delayFrame;
    }

    public static boolean getDrawCache() {
        return drawCache;
    }

    public static void setDrawCache(boolean drawCache) {
        ApolloHolder.drawCache = drawCache;
    }

    /**
     * Same null, empty and exact-match rule as the other bizType checks, against the model-exist
     * list that each load resets to null.
     */
    public static boolean isModelExistBizType(String biz) {
        if (modelExistBizTypes == null) {
            return false;
        }
        if (modelExistBizTypes.isEmpty()) {
            return false;
        }
        return modelExistBizTypes.contains(biz);
    }

    public static void setModelExistBizTypes(List<String> modelExistBizTypes) {
        ApolloHolder.modelExistBizTypes = modelExistBizTypes;
    }

    public static boolean getModelExistReport() {
        return modelExistReport;
    }

    public static void setModelExistReport(boolean modelExistReport) {
        ApolloHolder.modelExistReport = modelExistReport;
    }

    public static int getSynchTime() {
        return synchTime;
    }

    public static void setSynchTime(int synchTime) {
        ApolloHolder.synchTime = synchTime;
    }

    public static boolean getNotCheckRandomFrame() {
        return notCheckRandomFrame;
    }

    public static void setNotCheckRandomFrame(boolean notCheckRandomFrame) {
        ApolloHolder.notCheckRandomFrame = notCheckRandomFrame;
    }

    public static boolean getOpenOtherSideCamera() {
        return openOtherSideCamera;
    }

    public static void setOpenOtherSideCamera(boolean openOtherSideCamera) {
        ApolloHolder.openOtherSideCamera = openOtherSideCamera;
    }


    public static boolean getIfxFastMalloc() {
        return ifxFastMalloc;
    }

    public static void setIfxFastMalloc(boolean ifxFastMalloc) {
        ApolloHolder.ifxFastMalloc = ifxFastMalloc;
    }

    /**
     * 是否使用Camera2
     *
     * @param param
     */
    public static boolean shouldApplyCamera2(OneSdkParam param) {
        // Devices at API level N (24) or lower never use Camera2, and this check runs before any
        // Apollo read.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return false;
        }
        IToggle toggle = Apollo.getToggle("OneSDK_Apply_Camera2", false);
        if (toggle == null) {
            return false;
        }
        if (!toggle.allow()) {
            return false;
        }
        IExperiment experiment = toggle.getExperiment();
        if (experiment == null) {
            return false;
        }
        // The request must appear in both white lists: bizType by toString, and bizCode by
        // String.valueOf, so bizCode 3 needs "3" listed. A missing or empty list rejects every
        // request.
        List<String> bizType_whitelist = splitCommaList(experiment.getParam("bizType_WhiteList", ""));
        if (bizType_whitelist == null || bizType_whitelist.isEmpty()
                || !bizType_whitelist.contains(param.bizType.toString())) {
            return false;
        }

        List<String> bizCode_whitelist = splitCommaList(experiment.getParam("bizCode_WhiteList", ""));
        if (bizCode_whitelist == null || bizCode_whitelist.isEmpty()
                || !bizCode_whitelist.contains(String.valueOf(param.bizCode))) {
            return false;
        }

        // The model black list works the other way: if it is empty, missing, or does not name
        // DeviceInfo.getSystemModel(), Camera2 is used; only a listed model turns it off.
        List<String> model_blacklist = splitCommaList(experiment.getParam("model_BlackList", ""));
        if (model_blacklist == null || model_blacklist.isEmpty()
                || !model_blacklist.contains(DeviceInfo.getSystemModel())) {//model
            return true;
        }
        return false;
    }

    /**
     * 车外人脸是否开启
     *
     * @param param
     * @return
     */
    public static boolean isCarFaceAllowed(OneSdkParam param) {
        // Unlike the other helpers, there is no API-level check here.
        IToggle toggle = Apollo.getToggle("OneSDK_CarFace_complete", false);
        if (toggle == null) {
            return false;
        }
        if (!toggle.allow()) {
            return false;
        }
        IExperiment experiment = toggle.getExperiment();
        if (experiment == null) {
            return false;
        }
        // all_flowRate equal to "1" enables car face for every bizCode before the white list is
        // consulted; any other value, including the default "0", falls through to the bizCode
        // check.
        if (experiment.getParam("all_flowRate", "0").equals("1")) {
            return true;
        }

        List<String> param_code_whitelist = splitCommaList(experiment.getParam("bizCode_WhiteList", ""));
        if (param_code_whitelist == null || param_code_whitelist.isEmpty()
                || !param_code_whitelist.contains(String.valueOf(param.bizCode))) {
            return false;
        }
        return true;
    }

    /**
     * 是否开启指纹相机
     *
     * @param param
     * @return
     */
    public static boolean isFingerprintCameraEnabled(OneSdkParam param) {
        // Same API-level cut-off as shouldApplyCamera2.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return false;
        }
        IToggle toggle = Apollo.getToggle("OneSDK_fingerprintCameraSwitch", false);
        if (toggle == null) {
            return false;
        }
        if (!toggle.allow()) {
            return false;
        }
        IExperiment experiment = toggle.getExperiment();
        if (experiment == null) {
            return false;
        }

        //bizCode
        List<String> param_code_whitelist = splitCommaList(experiment.getParam("bizCode_WhiteList", ""));
        if (param_code_whitelist == null || param_code_whitelist.isEmpty()
                || !param_code_whitelist.contains(String.valueOf(param.bizCode))) {
            return false;
        }

        // Both temperature lists need at least three entries. For example "30, 35 ,40" splits into
        // three items and parses to 30.0, 35.0, 40.0, while "30,x,40" fails to parse and returns
        // false before anything is stored.
        List<String> startList = splitCommaList(experiment.getParam("temperatureAndroidStart", ""));
        List<String> endList = splitCommaList(experiment.getParam("temperatureAndroidEnd", ""));
        List<Float> temperatureStart = new LinkedList<>();
        List<Float> temperatureEnd = new LinkedList<>();
        if (startList.size() < 3 || endList.size() < 3) {
            return false;
        }

        try {
            for (String s : startList) {
                temperatureStart.add(Float.parseFloat(s));
            }
        } catch (NumberFormatException e) {
            return false;
        }

        try {
            for (String s : endList) {
                temperatureEnd.add(Float.parseFloat(s));
            }
        } catch (NumberFormatException e) {
            return false;
        }

        // The lists are stored before the length check, so if the length check below fails, these
        // new temperature values stay in place even though the method returns false.
        setTemperatureStart(temperatureStart);
        setTemperatureEnd(temperatureEnd);

        // The length must parse to a positive int; the default "0", a negative number or text
        // returns false and leaves fingerprintCameraLength unchanged.
        String length = experiment.getParam("fingerprintCameraLength", "0");
        try {
            int len = Integer.parseInt(length);
            if (len <= 0) {
                return false;
            } else {
                setFingerprintCameraLength(len);
            }
        } catch (NumberFormatException e) {
            return false;
        }

        // onlyCapture is written only on this path, and only an exact "1" sets it to true.
        setOnlyCapture(experiment.getParam("onlyCapture", "0").equals("1"));
        return true;
    }

    public static void setTemperatureStart(List<Float> temperatureStart) {
        ApolloHolder.temperatureStart = temperatureStart;
    }

    public static void setTemperatureEnd(List<Float> temperatureEnd) {
        ApolloHolder.temperatureEnd = temperatureEnd;
    }

    public static List<Float> getTemperatureStart() {
        return temperatureStart;
    }

    public static List<Float> getTemperatureEnd() {
        return temperatureEnd;
    }

    public static int getFingerprintCameraLength() {
        return fingerprintCameraLength;
    }

    public static void setFingerprintCameraLength(int fingerprintCamera) {
        ApolloHolder.fingerprintCameraLength = fingerprintCamera;
    }

    //按英文逗号拆分，去掉空白项
    public static List<String> splitCommaList(String commaListString) {
        // Never returns null: a null input gives an empty list. String.split drops trailing empty
        // pieces, and each piece is trimmed, so " a, ,b," gives [a, b] and "" gives an empty list.
        // Each call returns a new mutable LinkedList.
        if (commaListString == null) {
            return new LinkedList<String>();
        }
        String[] parts = commaListString.split(",");
        if (parts == null || parts.length == 0) {
            return new LinkedList<String>();
        }
        List<String> ret = new LinkedList<>();
        for (String item : parts) {
            item = item.trim();
            if (!TextUtils.isEmpty(item)) {
                ret.add(item);
            }
        }
        return ret;
    }

    @Keep
    public static class AutoFrameRotateWhiteList {
        @Keep
        public static class BrandModel {
            public String brand;
            /**
             * Model names for this brand; an element equal to "*" matches every model, and any
             * other element must equal the device model exactly.
             */
            public List<String> model;
        }

        public List<BrandModel> brandModels;

        /**
         * Gson creates instances reflectively through this private constructor, and no code in
         * this class calls new on it.
         */
        private AutoFrameRotateWhiteList() {
        }
    }

}
