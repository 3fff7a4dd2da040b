/*
 * Builds the history page. Each time its view is made, it reads the stored codes through the DAO
 * and keeps at most the configured number from the front of that list. It then hands them to the
 * row adapter of the page's ListView. The order of the rows is the order getFavoriteWordList
 * returns.
 */
package com.lorvodor.ncqrbarcodereader;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvodor.dic.Configuration;
import com.lorvodor.dic.DatabaseOpenHelper;
import com.lorvodor.dic.QRMean;
import com.lorvodor.dic.WordDaoImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The HISTORY page: lists the stored codes, newest first.
 */
public class FevoriteFragment extends Fragment {

    public static FevoriteFragment newInstance(int position, Context context) {
        return new FevoriteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fevorite_fragment, container, false);
        // Reading in onCreateView means a rebuilt view shows new rows. With 3 stored codes and a
        // cap of 10, Math.min keeps all 3; with 12 it keeps the first 10.
        List<QRMean> words = new WordDaoImpl(new DatabaseOpenHelper(getActivity()).getWritableDatabase())
                .getFavoriteWordList();
        // A copy of the first entries, which the adapter removes from.
        words = new ArrayList<QRMean>(words.subList(0, Math.min(words.size(), Configuration.MAX_DISPLAYABLE_FAVORITE_WORDS)));
        ((ListView) view.findViewById(R.id.list)).setAdapter(new FavoriteWordListAdapter(getActivity(), words));
        return view;
    }

}
