package com.lorvodor.ncview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView of the list rows and HOME; no font is given, so it keeps the default typeface.
 */
public class MyTextViewStyle extends TextView {

    /**
     * This two-argument constructor lets layouts inflate it from XML.
     */
    public MyTextViewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
