/*
 * Holds an app-wide constant, a cap of 500 displayable favorite words.
 */
package com.lorvodor.dic;

/**
 * Configuration class.
 */
public class Configuration {

    public static final int MAX_DISPLAYABLE_FAVORITE_WORDS = 500;

}
