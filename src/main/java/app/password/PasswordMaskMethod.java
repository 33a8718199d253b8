/*
 * Masks password input by replacing every character with the first character of maskText while
 * keeping the source length. getTransformation wraps the source in MaskedCharSequence. Its charAt
 * ignores the index and its subSequence wraps again, so slices stay masked. toString builds
 * through StringBuilder, which reads charAt for each position, so source "abc" with mask "*" gives
 * "***". maskText must be non-empty for charAt to work, and the inner class reads the outer
 * instance's current maskText on each call.
 */
package app.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 通过实现PasswordTransformationMethod实现自定义密码效果
 */
public class PasswordMaskMethod extends PasswordTransformationMethod {

    public String maskText = "";

    /**
     * @param text 一个字符，用于输入框中展示的密码
     */
    public PasswordMaskMethod(String text) {
        maskText = text;
    }

    /**
     * 每一位都显示为 maskText 的首字符，长度与原文本一致
     */
    public class MaskedCharSequence implements CharSequence {
        public CharSequence text;

        public MaskedCharSequence(CharSequence source) {
            text = source;
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedCharSequence(text.subSequence(start, end));
        }

        @Override
        public String toString() {
            return new StringBuilder(this).toString();
        }

        @Override
        public char charAt(int index) {
            return maskText.charAt(0);
        }

    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

}
