/*
 * Realm-persisted mp3 record with the same five string fields as ConvertableMp3. DatabaseManager
 * writes it through the setters inside a transaction and reads the public fields directly when
 * copying it out.
 */
package com.pribeto.bhootfmandfmliveonline.model;

import io.realm.RealmObject;

public class RealmMp3 extends RealmObject {
    public String title;
    public String image;
    public String file;
    public String month;
    public String year;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
