/*
 * Binds QRMean entries to list rows showing the text, an alternating background and a remove
 * button. Tapping a row stores the entry in static Util fields and switches the shared ViewPager
 * to its first page. Tapping remove deletes the entry from the database through the adapter's own
 * DAO and from the in-memory list. Each position fades in once, tracked by a per-position flag.
 */
package com.lorvodor.ncqrbarcodereader;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvodor.dic.DatabaseOpenHelper;
import com.lorvodor.dic.QRMean;
import com.lorvodor.dic.QRMeanDao;
import com.lorvodor.dic.WordDaoImpl;
import com.lorvodor.ncview.MyTextViewStyle;
import com.lorvodor.ncview.Util;

import java.util.List;

public class FavoriteWordListAdapter extends BaseAdapter {

    private List<QRMean> wordList;

    private LayoutInflater layoutInflater;

    private Context context;

    private QRMeanDao wordDao;

    /**
     * One flag per list position recording whether its fade-in has run; sized to the list here and
     * again in setWordList.
     */
    boolean[] animationStates;

    public FavoriteWordListAdapter(Context context, List<QRMean> wordList) {
        this.context = context;
        this.wordList = wordList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        wordDao = new WordDaoImpl(new DatabaseOpenHelper(context).getWritableDatabase());

        animationStates = new boolean[wordList.size()];
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public Object getItem(int position) {
        return wordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift when an entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final QRMean word = wordList.get(position);

        FavoriteWordHolder holder = null;
        // Children are looked up only when a view is newly inflated; a recycled view carries its
        // holder in its tag.
        if(view == null) {

            view = layoutInflater.inflate(R.layout.favourite_list_item, null);

            holder = new FavoriteWordHolder();

            holder.wordContainer = view.findViewById(R.id.wordContainer);

            holder.english = view.findViewById(R.id.english);

            holder.remove = view.findViewById(R.id.remove);

            // Animate each position only the first time its view is created.
            if(!animationStates[position]) {
                animationStates[position] = true;
                // Applying fade in animation.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                // Staggers rows by half a second each: position 3 starts 1500 ms after the
                // animation is started.
                animation.setStartOffset(position * 500);
                view.startAnimation(animation);
            }

            view.setTag(holder);
        } else {
            holder = (FavoriteWordHolder) view.getTag();
        }

        holder.english.setText(word.getQRMean());

        // Recycled views keep their old color, so the background is reset on every bind: even
        // positions get #f7f7f7, odd ones white.
        if(position % 2 == 0) {
            holder.wordContainer.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else {
            holder.wordContainer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Listeners are replaced on every bind so a recycled view acts on this position's entry
        // rather than on the one it showed before.
        holder.wordContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected text and flag go into static Util state, then the pager moves to
                // page 0, the HOME tab.
                Util.selectedWord=word.getQRMean();
                Util.wordSelected=true;
                Util.viewPager.setCurrentItem(0);
            }
        });

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes from the database by id first, then from the list at this position, and
                // redraws the rows.
                wordDao.deleteWord(word.getId());
                wordList.remove(position);
                notifyDataSetChanged();

            }
        });

        return view;
    }

    void addfragment(Fragment someFragment,boolean addToBackStack,int trans) {
        HomeActivity ma=new HomeActivity();
        FragmentManager manager = ma.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.viewpager,someFragment);
        transaction.setTransition(trans);
        if(addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();


    }

    public void setWordList(List<QRMean> wordList) {
        this.wordList = wordList;
        // A null list yields an empty flag array here, and fresh flags let every row animate
        // again.
        animationStates = new boolean[wordList == null ? 0 : wordList.size()];
        notifyDataSetChanged();
    }

    private static class FavoriteWordHolder {

        LinearLayout wordContainer;
        MyTextViewStyle english;
        MyTextViewStyle hindi;
        ImageView remove;
    }
}
