/*
 * Plain holder for an mp3's five strings, copied to and from RealmMp3.
 */
package com.pribeto.bhootfmandfmliveonline.model;

public class ConvertableMp3 {
    public String title;
    public String image;
    public String file;
    public String month;
    public String year;
}
