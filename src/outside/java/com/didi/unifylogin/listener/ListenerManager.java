/*
 * Keeps the login module's callbacks in static state shared by the whole process. Five callback
 * kinds allow several registrants at once and live in ConcurrentLinkedQueue fields that the add
 * and remove methods change; every other kind has one static slot that its setter overwrites.
 * Readers fetch the same objects back through the getters, so whatever was last registered is what
 * they are handed. Nothing here is reset automatically: every single slot starts out null, and a
 * registration stays until it is removed or replaced.
 */
package com.didi.unifylogin.listener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 全局监听器管理
 */
public class ListenerManager {

    /**
     * These queues allow concurrent add, remove and iteration without locking and keep insertion
     * order, so listeners are met in the order they were added. Being public and non-final, they
     * can also be reached or reassigned directly, bypassing the methods below.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> loginListeners = new ConcurrentLinkedQueue<>(); //登录监听器
    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> loginJumpListeners = new ConcurrentLinkedQueue<>();//登录跳转页面监听器
    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> loginOutListeners = new ConcurrentLinkedQueue<>();//退出登录监听器
    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> tokenListeners = new ConcurrentLinkedQueue<>();//token监听器
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> bizLoginListeners = new ConcurrentLinkedQueue<>();//业务登录监听器

    /**
     * Each slot from here down holds at most one instance; a later set call silently replaces the
     * earlier one, and passing null empties the slot.
     */
    public static LoginListeners.SetCellListener setCellListener;//设置手机号监听器
    public static LoginListeners.WhatsAppListener whatsAppListener;//whatsapp监听器
    public static LoginListeners.ExtraInfoListener extraInfoListener;//获取额外参数接口监听器
    public static LoginListeners.GetParamsListener getParamsListener; //获取参数接口监听器
    public static LoginListeners.ModifyPasswordListener modifyPasswordListener; //修改密码监听器
    public static LoginListeners.ModifyEmailListener modifyEmailListener; //修改邮箱监听器
    public static LoginListeners.CustomStateFragment customStateFragment; //用户自定义页面
    public static LoginListeners.PrivacyListener privacyListener;//隐私协议监听器
    public static LoginListeners.VerifyCodeListener verifyCodeListener;//验证码监听器
    public static LoginListeners.LocationListener locationListener;//定位监听器
    public static LoginListeners.LoadingViewListener loadingViewListener;//加载页面监听器
    public static LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate;//登录基础页面代理
    public static LoginListeners.GlobalizationListener globalizationListener;//全球化监听器
    public static LoginListeners.WebViewListener webViewListener;//webview监听器
    public static LoginListeners.FaceListener faceListener;//人脸识别接口监听器
    public static LoginListeners.MultiFactorListener multiFactorListener;//多因子校验监听器
    public static LoginListeners.CancelAccFinishListener cancelAccFinishListener;//注销完成监听器
    public static LoginListeners.LoginInterceptor loginInterceptor;//登录拦截监听
    public static LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate;//调起权限代理


    /**
     * 添加登录监听器
     *
     * @param loginListener
     */
    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        // ConcurrentLinkedQueue throws NullPointerException for a null element and does not reject
        // duplicates, so adding the same listener twice makes it appear twice when the queue is
        // walked.
        loginListeners.add(loginListener);
    }


    /**
     * 移除登录监听器
     *
     * @param loginListener
     */
    public static void removeLoginListener(LoginListeners.LoginListener loginListener) {
        // remove deletes only the first element equal to the argument, and its boolean result is
        // dropped; for example add A, add A, remove A still leaves one A, and removing a listener
        // that was never added does nothing.
        loginListeners.remove(loginListener);
    }


    /**
     * 添加页面跳转监听器
     *
     * @param loginJumpListener
     */
    public static void addLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        // Same rules as addLoginListener: null is rejected with NullPointerException and a repeat
        // add stores a second entry.
        loginJumpListeners.add(loginJumpListener);
    }

    /**
     * 移除页面跳转监听器
     *
     * @param loginJumpListener
     */
    public static void removeLoginJumpListener(LoginListeners.LoginJumpListener loginJumpListener) {
        // Takes out at most one matching entry; a missing or null argument leaves the queue
        // unchanged.
        loginJumpListeners.remove(loginJumpListener);
    }


    /**
     * 添加退出登录监听器
     *
     * @param loginOutListener
     */
    public static void addLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        // Appends to the tail, so this listener comes after every logout listener added before it.
        loginOutListeners.add(loginOutListener);
    }


    /**
     * 移除退出登录监听器
     *
     * @param loginOutListener
     */
    public static void removeLoginOutListener(LoginListeners.LoginOutListener loginOutListener) {
        // A listener added more than once needs as many removals as adds before it is gone.
        loginOutListeners.remove(loginOutListener);
    }

    /**
     * 添加token监听器
     *
     * @param tokenListener
     */
    public static void addTokenListener(LoginListeners.TokenListener tokenListener) {
        // Duplicates and null behave as in addLoginListener.
        tokenListeners.add(tokenListener);
    }


    /**
     * 移除token监听器
     *
     * @param tokenListener
     */
    public static void removeTokenListener(LoginListeners.TokenListener tokenListener) {
        // Matching uses equals, so an object that overrides equals can remove an entry it is equal
        // to without being the same instance.
        tokenListeners.remove(tokenListener);
    }

    /**
     * 添加业务登录监听器
     *
     * @param bizLoginListener
     */
    public static void addBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        // Appended after any business login listeners already in the queue; null throws
        // NullPointerException.
        bizLoginListeners.add(bizLoginListener);
    }


    /**
     * 移除业务登录监听器
     *
     * @param bizLoginListener
     */
    public static void removeBizLoginListener(LoginListeners.BizLoginListener bizLoginListener) {
        // Removes the first equal entry only; the result of remove is ignored, so callers get no
        // sign of whether anything was removed.
        bizLoginListeners.remove(bizLoginListener);
    }

    /**
     * 设置setCell监听器
     *
     * @param setCellListener
     */
    public static void setSetCellListener(LoginListeners.SetCellListener setCellListener) {
        // The class-name prefix is required because the parameter shadows the static field;
        // without it the assignment would write the parameter to itself and the slot would keep
        // its old value.
        ListenerManager.setCellListener = setCellListener;
    }


    /**
     * 设置修改密码监听器
     *
     * @param modifyPasswordListener
     */
    public static void setModifyPasswordListener(LoginListeners.ModifyPasswordListener modifyPasswordListener) {
        // There is only one slot, so when two callers set it in turn only the second listener is
        // kept.
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    /**
     * 设置whatsapp监听器
     *
     * @param whatsAppListener
     */
    public static void setWhatsAppListener(LoginListeners.WhatsAppListener whatsAppListener) {
        ListenerManager.whatsAppListener = whatsAppListener;
    }

    /**
     * 设置修改邮箱监听器
     *
     * @param modifyEmailListener
     */
    public static void setModifyEmailListener(LoginListeners.ModifyEmailListener modifyEmailListener) {
        ListenerManager.modifyEmailListener = modifyEmailListener;
    }

    /**
     * 设置自定义页面
     *
     * @param customStateFragment
     */
    public static void setCustomStateFragment(LoginListeners.CustomStateFragment customStateFragment) {
        // Passing null clears the custom page slot, after which getCustomStateFragment returns
        // null.
        ListenerManager.customStateFragment = customStateFragment;
    }

    /**
     * 设置隐私协议监听器
     *
     * @param privacyListener
     */
    public static void setPrivacyListener(LoginListeners.PrivacyListener privacyListener) {
        ListenerManager.privacyListener = privacyListener;
    }


    /**
     * 设置验证码监听器
     *
     * @param verifyCodeListener
     */
    public static void setVerifyCodeListener(LoginListeners.VerifyCodeListener verifyCodeListener) {
        ListenerManager.verifyCodeListener = verifyCodeListener;
    }

    /**
     * 设置定位监听器
     *
     * @param locationListener
     */
    public static void setLocationListener(LoginListeners.LocationListener locationListener) {
        ListenerManager.locationListener = locationListener;
    }


    /**
     * 设置加载页面监听器
     *
     * @param loadingViewListener
     */
    public static void setLoadingViewListener(LoginListeners.LoadingViewListener loadingViewListener) {
        // Like the other setters, this is a plain unsynchronized write, and the last call wins.
        ListenerManager.loadingViewListener = loadingViewListener;
    }

    /**
     * 设置基础页面代理
     *
     * @param loginBaseActivityDelegate
     */
    public static void setLoginBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate loginBaseActivityDelegate) {
        ListenerManager.loginBaseActivityDelegate = loginBaseActivityDelegate;
    }

    /**
     * 设置webview监听器
     *
     * @param webViewListener
     */
    public static void setWebViewListener(LoginListeners.WebViewListener webViewListener) {
        ListenerManager.webViewListener = webViewListener;
    }

    /**
     * 设置全球化监听器
     *
     * @param globalizationListener
     */
    public static void setGlobalizationListener(LoginListeners.GlobalizationListener globalizationListener) {
        ListenerManager.globalizationListener = globalizationListener;
    }

    /**
     * 设置人脸识别监听器
     *
     * @param faceListener
     */
    public static void setFaceListener(LoginListeners.FaceListener faceListener) {
        ListenerManager.faceListener = faceListener;
    }

    /**
     * 设置多因子校验监听器
     *
     * @param multiFactorListener
     */
    public static void setMultiFactorListener(LoginListeners.MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    /**
     * 设置注销完成监听器
     *
     * @param cancelAccFinishListener
     */
    public static void setCancelAccFinishListener(LoginListeners.CancelAccFinishListener cancelAccFinishListener) {
        ListenerManager.cancelAccFinishListener = cancelAccFinishListener;
    }

    /**
     * 设置额外参数接口监听器
     *
     * @param extraInfoListener
     */
    public static void setExtraInfoListener(LoginListeners.ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    /**
     * 设置拦截监听
     *
     * @param loginInterceptor
     */
    public static void setLoginInterceptor(LoginListeners.LoginInterceptor loginInterceptor) {
        // Only one interceptor can be registered; setting a new one drops the previous one rather
        // than chaining the two.
        ListenerManager.loginInterceptor = loginInterceptor;
    }

    /**
     * 设置参数接口监听器
     *
     * @param getParamsListener
     */
    public static void setGetParamsListener(LoginListeners.GetParamsListener getParamsListener) {
        ListenerManager.getParamsListener = getParamsListener;
    }

    /**
     * 设置调起权限代理
     *
     * @param guidePermissionsDelegate
     */
    public static void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate guidePermissionsDelegate) {
        // Same single-slot rule as the setters above: the last call wins and null clears.
        ListenerManager.guidePermissionsDelegate = guidePermissionsDelegate;
    }


    /**
     * Hands out the live queue rather than a copy, so changes a caller makes through it affect
     * every later reader. Iterating it while listeners are added or removed never throws
     * ConcurrentModificationException, but may or may not see those changes.
     */
    public static ConcurrentLinkedQueue<LoginListeners.LoginListener> getLoginListeners() {
        return loginListeners;
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginJumpListener> getLoginJumpListeners() {
        return loginJumpListeners;
    }

    public static ConcurrentLinkedQueue<LoginListeners.LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }

    public static ConcurrentLinkedQueue<LoginListeners.TokenListener> getTokenListeners() {
        return tokenListeners;
    }

    /**
     * Callers walking this queue see business listeners in the order they were added.
     */
    public static ConcurrentLinkedQueue<LoginListeners.BizLoginListener> getBizLoginListeners() {
        return bizLoginListeners;
    }

    /**
     * Returns null until setSetCellListener has been called with a non-null value, or after it was
     * set back to null.
     */
    public static LoginListeners.SetCellListener getSetCellListener() {
        return setCellListener;
    }


    public static LoginListeners.ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    public static LoginListeners.WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    public static LoginListeners.ModifyEmailListener getModifyEmailListener() {
        return modifyEmailListener;
    }

    public static LoginListeners.CustomStateFragment getCustomStateFragment() {
        return customStateFragment;
    }

    public static LoginListeners.PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static LoginListeners.VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    public static LoginListeners.LocationListener getLocationListener() {
        return locationListener;
    }

    public static LoginListeners.LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    public static LoginListeners.LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        return loginBaseActivityDelegate;
    }


    public static LoginListeners.WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public static LoginListeners.GlobalizationListener getGlobalizationListener() {
        return globalizationListener;
    }

    /**
     * Like every single-slot getter here, this returns null when no face listener has been set.
     */
    public static LoginListeners.FaceListener getFaceListener() {
        return faceListener;
    }

    public static LoginListeners.MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }

    public static LoginListeners.CancelAccFinishListener getCancelAccFinishListener() {
        return cancelAccFinishListener;
    }

    public static LoginListeners.ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    public static LoginListeners.GetParamsListener getGetParamsListener() {
        return getParamsListener;
    }

    public static LoginListeners.LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    /**
     * Returns the last delegate passed to setGuidePermissionsDelegate, or null if none was set.
     */
    public static LoginListeners.GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return guidePermissionsDelegate;
    }
}
