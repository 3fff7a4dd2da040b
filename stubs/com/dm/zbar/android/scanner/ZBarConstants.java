// Stand-in for the camera scanner library's constants: the result extra's name alone.
package com.dm.zbar.android.scanner;

public interface ZBarConstants {

    String SCAN_RESULT = "SCAN_RESULT";

}
