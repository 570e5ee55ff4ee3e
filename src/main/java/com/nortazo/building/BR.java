/*
 * Holds the integer ids that binding classes compare in setVariable and pass to
 * notifyPropertyChanged, so each id here must stay distinct.
 */
package com.nortazo.building;

/**
 * Hand-written stand-in for the BR class the data binding compiler generates: the ids of the
 * bindable variables. The numbers are those hard-coded in the binding classes (setVariable and
 * notifyPropertyChanged); 0 is the whole object.
 */
public class BR {
    public static final int _all = 0, childInfo = 4, parttwo = 5, detailInfo = 6, numAreInfo = 7, click = 8, partone = 9, handler = 10, item = 11, bean = 12, clickHandler = 13;
}
