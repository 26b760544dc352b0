/*
 * Overlays image spans on tokens that match the caller's pattern, looking each image up by
 * resource name, and keeps the full text.
 */
package com.obdedex.cloud.pro.newcloud.widget.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情文字: 把文本中的表情记号(如 "[smile]")换成表情图片.
 */
public class ExpressionUtil {

    /**
     * text 中与 regex 匹配的记号换成对应的表情图片(ImageSpan), 其余原样.
     * length: 处理的文本长度.
     */
    public static CharSequence getExpressionString(Context context, String text, String regex, int length) {
        SpannableString out = new SpannableString(text);
        // Matching runs only on the first length characters, but offsets in that prefix equal
        // those in the full text, so spans land in the right place.
        Matcher m = Pattern.compile(regex).matcher(text.substring(0, Math.min(length, text.length())));
        while (m.find()) {
            // Drops the first and last character of the match, so "[smile]" looks up smile. mipmap
            // is tried before drawable, and a name without a resource stays as text.
            String name = m.group().substring(1, m.group().length() - 1);
            int res = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            if (res == 0) {
                res = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            }
            if (res != 0) {
                out.setSpan(new ImageSpan(context, res), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }
}
