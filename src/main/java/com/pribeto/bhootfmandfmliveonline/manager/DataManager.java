/*
 * Keeps two lists by reference: the setters replace them and the getters return the live lists, so
 * an edit to a returned list is seen by every other screen.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import com.pribeto.bhootfmandfmliveonline.model.FM;
import com.pribeto.bhootfmandfmliveonline.model.Year;

import java.util.ArrayList;

/**
 * Holds what the main screen loaded, for the screens opened from it.
 */
public class DataManager {
    /**
     * Both start empty, so the getters return null only after a setter is given null.
     */
    private ArrayList<Year> years = new ArrayList<>();
    private ArrayList<FM> fms = new ArrayList<>();

    public ArrayList<Year> getYears() {
        return years;
    }

    public void setYears(ArrayList<Year> years) {
        this.years = years;
    }

    public ArrayList<FM> getFMs() {
        return fms;
    }

    public void setFMs(ArrayList<FM> fms) {
        this.fms = fms;
    }
}
