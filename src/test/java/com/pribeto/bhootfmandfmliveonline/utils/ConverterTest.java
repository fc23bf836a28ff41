/*
 * Tests Converter with plain objects. A list of ConvertableMp3 records must come back as years
 * that hold months that hold episodes. Millisecond lengths must read as minutes and seconds.
 */
package com.pribeto.bhootfmandfmliveonline.utils;

import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;
import com.pribeto.bhootfmandfmliveonline.model.Year;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ConverterTest {

    /**
     * Builds an episode record whose file is its title after a slash, so cases differ only in
     * title, month and year.
     */
    private static ConvertableMp3 mp3(String title, String month, String year) {
        ConvertableMp3 mp3 = new ConvertableMp3();
        mp3.title = title;
        mp3.file = "/" + title;
        mp3.month = month;
        mp3.year = year;
        return mp3;
    }

    @Test
    public void groupsByYearThenMonthInArrivalOrder() {
        ArrayList<ConvertableMp3> mp3s = new ArrayList<>();
        mp3s.add(mp3("a", "Jan", "2018"));
        mp3s.add(mp3("b", "Mar", "2017"));
        mp3s.add(mp3("c", "Feb", "2018"));
        mp3s.add(mp3("d", "Jan", "2018"));

        // Years and months keep the order in which they first arrive. Here 2018 comes first, at
        // index 0, holding Jan then Feb, and both a and d fall in Jan. 2017 comes second, at index
        // 1.
        ArrayList<Year> years = Converter.convertableMp3sToYears(mp3s, new ArrayList<>(), false);

        assertEquals(2, years.size());
        assertEquals("2018", years.get(0).getName());
        assertEquals("Feb", years.get(0).getMonths().get(1).getName());
        assertEquals("d", years.get(0).getMonths().get(0).getMp3s().get(1).getTitle());
        assertEquals("Mar", years.get(1).getMonths().get(0).getName());
        // The third argument sets the downloaded flag: false leaves b not downloaded, and true
        // marks it downloaded.
        assertFalse(years.get(1).getMonths().get(0).getMp3s().get(0).isDownloaded());
        assertTrue(Converter.convertableMp3sToYears(mp3s, new ArrayList<>(), true)
                .get(1).getMonths().get(0).getMp3s().get(0).isDownloaded());
    }

    @Test
    public void showsMillisecondsAsMinutesAndSeconds() {
        // 5999 ms reads 0:05, so part seconds are dropped and seconds get two digits; 3661000 ms
        // reads 61:01, so minutes never roll over into hours.
        assertEquals("0:05", Converter.longToTimePresentation(5999));
        assertEquals("1:15", Converter.longToTimePresentation(75000));
        assertEquals("61:01", Converter.longToTimePresentation(3661000));
    }
}
