/*
 * Named bucket of months, filled through the live list that getMonths returns.
 */
package com.pribeto.bhootfmandfmliveonline.model;

import java.util.ArrayList;

/**
 * A year's months, in the order they arrived; "Year id" indexes DataManager's years.
 */
public class Year {
    private String name;
    private ArrayList<Month> months = new ArrayList<>();

    public Year(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * TracksPresenterImpl reads months from here by index.
     */
    public ArrayList<Month> getMonths() {
        return months;
    }
}
