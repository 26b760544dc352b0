// Stand-in for com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView (Baidu face-detection SDK, not served): a plain view in the overlay's place.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {

    public FaceDetectRoundView(Context context) {
        super(context);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
