package com.obdedex.cloud.pro.newcloud.widget.emoji;

import android.content.Context;

/**
 * 表情文字: 把文本中的表情记号(如 "[smile]")换成表情图片.
 */
public class ExpressionUtil {

    /**
     * text 中与 regex 匹配的记号换成对应的表情图片(ImageSpan), 其余原样.
     * length: 处理的文本长度.
     */
    public static CharSequence getExpressionString(Context context, String text, String regex, int length) {
        throw new UnsupportedOperationException("not yet");
    }
}
