/*
 * Named bucket of episodes, filled through the list that getMp3s returns because no setter exists.
 */
package com.pribeto.bhootfmandfmliveonline.model;

import java.util.ArrayList;

/**
 * A month's episodes, in the order they arrived; "Month id" indexes a year's months.
 */
public class Month {
    private String name;
    private ArrayList<Mp3> mp3s = new ArrayList<>();

    public Month(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Mp3> getMp3s() {
        return mp3s;
    }
}
