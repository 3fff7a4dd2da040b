// Stand-in for the camera scanner library: there is no camera here, so, started, it finishes at
// once with RESULT_CANCELED. A run or test hands the scanned text back as this activity's result.
package com.dm.zbar.android.scanner;

import android.app.Activity;
import android.os.Bundle;

public class ZBarScannerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

}
