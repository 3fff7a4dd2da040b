package com.lorvodor.ncqrbarcodereader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dm.zbar.android.scanner.ZBarConstants;
import com.dm.zbar.android.scanner.ZBarScannerActivity;
import com.lorvodor.dic.DatabaseOpenHelper;
import com.lorvodor.dic.WordDaoImpl;
import com.lorvodor.ncview.MyTextViewStyle;
import com.lorvodor.ncview.Util;

/**
 * The HOME page: scans a code, shows its text and stores it in the history.
 */
public class HomeFragment extends Fragment {

    /**
     * Matched in onActivityResult to pick out the scanner's answer.
     */
    private static final int SCAN_REQUEST = 1;

    /**
     * Kept here, because the pager rebuilds this page's view when the history changes.
     */
    private String text;

    private MyTextViewStyle textView;

    public static HomeFragment newInstance(int position, Context context) {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Kept so setUserVisibleHint can refresh the text; null until the first view is built.
        textView = view.findViewById(R.id.text);
        view.findViewById(R.id.scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), ZBarScannerActivity.class), SCAN_REQUEST);
            }
        });
        // On a rebuild this restores the kept text, or takes a row picked from HISTORY.
        showText();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while textView is still null.
        if (isVisibleToUser && textView != null) {
            showText();
        }
    }

    /**
     * Shows the text of the history row that brought the pager here, else the last one shown.
     */
    private void showText() {
        // The flag is cleared here, so a later visit keeps the last shown text instead of showing
        // the picked row again.
        if (Util.wordSelected) {
            Util.wordSelected = false;
            text = Util.selectedWord;
        }
        // Before any scan text is null, which shows as an empty line.
        textView.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan leaves the text and the history as they were; data is read only when
        // the result is OK, since it can be null otherwise.
        if (requestCode == SCAN_REQUEST && resultCode == Activity.RESULT_OK) {
            text = data.getStringExtra(ZBarConstants.SCAN_RESULT);
            // Stored before the pager is notified, so the rebuilt HISTORY reads the new row.
            new WordDaoImpl(new DatabaseOpenHelper(getActivity()).getWritableDatabase()).insertWord(text);
            // Rebuilds the pages: HOME shows the text, HISTORY lists the new entry.
            Util.pagerAdapter.notifyDataSetChanged();
        }
    }

}
