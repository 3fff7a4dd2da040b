/*
 * Plain model for one table row: an integer id and a text value. The single-argument constructor
 * leaves id at the int default of 0, for rows not yet stored.
 */
package com.lorvodor.dic;

/**
 * Word model.
 */
public class QRMean {

    private int id;

    private String qrmean;

    public QRMean() {

    }

    public QRMean(int id, String english) {
        this.id = id;

        this.qrmean = english;
    }

    public QRMean(String english) {

        this.qrmean = english;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQRMean() {
        return qrmean;
    }

    public void setQRMean(String english) {
        this.qrmean = english;
    }

}
