/*
 * Reflection helpers that call a named method on an object, build an instance from a class name,
 * or call a public static method. Each returns the result, or null on any failure. Errors are
 * logged or printed instead of thrown, so a null result can mean either that the target returned
 * null or that the lookup or call failed.
 */
package app.upgrade;

import util.Logger;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 反射工具类。
 */
public class ReflectHelper {

    public static final String TAG = "UpgradeSDK_ReflectHelper";

    /**
     * Looks for a declared method of any visibility, starting at the runtime class and moving up.
     * For C extends B extends A it checks C, then B, then A. It checks at most four classes (i
     * from 0 to 3) and never checks Object itself.
     */
    public static Object invokeMethod(Object mgr, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {

        if (mgr == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        Method method = null;

        //查找父类方法
        Class<?> clz = mgr.getClass();
        for (int i = 0; clz != Object.class && i <= 3; i++, clz = clz.getSuperclass()) {
            try {
                method = clz.getDeclaredMethod(methodName, parameterTypes);
                /**  一旦找到方法,立马break,完成上述功能,有效提升代码执行效率 */
                break;
            } catch (NoSuchMethodException e) {
                // A miss in one class is only logged, and the loop moves on to the superclass.
                Logger.log(TAG, "invokeMethod NoSuchMethodException  " + methodName + "  " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(TAG, "invokeMethod Exception " + methodName + "  " + e.getMessage());
            }
        }

        if (method != null) {
            try {
                // setAccessible lets private and protected methods found above be invoked.
                method.setAccessible(true);
                // Primitive return values come back boxed, and a void method yields null.
                return method.invoke(mgr, parameterValues);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(TAG, "invokeMethod invoke " + methodName + "  " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * 通过反射构造类实例
     */
    public static Object newInstance(String className, Class<?>[] parameterTypes, Object[] parameterValues)
    {
        try
        {
            // getDeclaredConstructor also finds non-public constructors. A missing class or an
            // exception thrown by the constructor falls into the general catch, and the result is
            // null.
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(parameterValues);
        } catch (NoSuchMethodException ex)
        {
            ex.printStackTrace();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 通过反射调用静态方法
     */
    public static Object invokeStaticMethod(Class<?> mgrClz, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {

        Method method = null;
        try {
            if (mgrClz != null) {
                // getMethod finds only public methods, inherited ones included, unlike the
                // declared-method search in invokeMethod.
                method = mgrClz.getMethod(methodName, parameterTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Object obj = null;
        // The target object is null because the method is static. If the match is not static,
        // invoke throws, the exception is caught, and null is returned.
        if (method != null) {
            method.setAccessible(true);
            try {
                //静态方法没有实例对象
                obj = method.invoke(null, parameterValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }
}
