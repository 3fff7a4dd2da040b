/*
 * Read, list, insert and delete operations on stored text entries, keyed by integer id or exact
 * text.
 */
package com.lorvodor.dic;

import java.util.List;

/**
 * Word DAO interface.
 */
public interface QRMeanDao {

    QRMean getWordById(int id);

    QRMean getWordByEnglishWordName(String english);



    List<QRMean> getFavoriteWordList();

    void insertWord(String word);


    void deleteWord(int id);

}
