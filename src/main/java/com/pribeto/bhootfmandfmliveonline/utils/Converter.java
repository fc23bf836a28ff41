/*
 * Converts plain records into display models. Episode records are grouped into a year, month and
 * episode tree, and station records are wrapped one for one. A millisecond count is also rendered
 * as a clock string; all methods are static and keep no state.
 */
package com.pribeto.bhootfmandfmliveonline.utils;

import com.pribeto.bhootfmandfmliveonline.model.ConvertableFM;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;
import com.pribeto.bhootfmandfmliveonline.model.FM;
import com.pribeto.bhootfmandfmliveonline.model.Month;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.model.Year;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Turns the plain records read from Firebase or Realm into the models the screens list.
 */
public class Converter {

    /**
     * Adds each record to years under its year and month, creating them in the order they first
     * arrive, and marks each episode downloaded or not.
     */
    public static ArrayList<Year> convertableMp3sToYears(ArrayList<ConvertableMp3> mp3s,
                                                         ArrayList<Year> years,
                                                         boolean downloaded) {
        // The years list passed in is extended in place and also returned, so one call with
        // downloaded records and one with remote ones merge into the same tree. For example,
        // records for 2019 Jan, 2020 Mar and 2019 Feb yield 2019 holding Jan and Feb, then 2020
        // holding Mar.
        for (ConvertableMp3 mp3 : mp3s) {
            Year year = null;
            for (Year element : years) {
                if (element.getName().equals(mp3.year)) {
                    year = element;
                }
            }
            if (year == null) {
                year = new Year(mp3.year);
                years.add(year);
            }
            Month month = null;
            for (Month element : year.getMonths()) {
                if (element.getName().equals(mp3.month)) {
                    month = element;
                }
            }
            if (month == null) {
                month = new Month(mp3.month);
                year.getMonths().add(month);
            }
            month.getMp3s().add(new Mp3(mp3, downloaded));
        }
        return years;
    }

    public static ArrayList<FM> convertableFMsToFMs(ArrayList<ConvertableFM> fms) {
        ArrayList<FM> res = new ArrayList<>();
        for (ConvertableFM fm : fms) {
            res.add(new FM(fm));
        }
        return res;
    }

    /**
     * Milliseconds to m:ss, so 75000 gives 1:15.
     */
    public static String longToTimePresentation(long millis) {
        // Integer division drops partial seconds, and minutes are never folded into hours: 75999
        // gives 1:15 and 3725000 gives 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
