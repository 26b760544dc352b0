package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 价格等内容的统一显示.
 */
public class ViewContentSettingUtils {

    /**
     * 课程价格: 0 或负数显示绿色的"免费", 否则显示红色的"¥"加价格(最多两位小数, 去掉末尾的 0,
     * 如 199 → "¥199", 199.5 → "¥199.5").
     */
    public static void priceSetting(Context context, TextView textView, double price) {
        if (textView == null) {
            return;
        }
        if (price <= 0) {
            textView.setText("免费");
            textView.setTextColor(Color.parseColor("#54CC6A"));
        } else {
            textView.setText("¥" + formatPrice(price));
            textView.setTextColor(Color.parseColor("#F25E5E"));
        }
    }

    /** 积分商城商品价格: 红色, showUnit 时带 "¥", big 时数字放大 1.4 倍 */
    public static CharSequence getMallPrice(String price, Context context, boolean showUnit, boolean big) {
        String unit = showUnit ? "¥" : "";
        SpannableString text = new SpannableString(unit + price);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#F15D61")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (big) {
            text.setSpan(new RelativeSizeSpan(1.4f), unit.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static String formatPrice(double price) {
        BigDecimal value = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.toPlainString();
    }
}
