/*
 * Stores mp3 records in the default Realm and reads them back, copying each record into a plain
 * ConvertableMp3 before grouping them into Year objects.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import com.pribeto.bhootfmandfmliveonline.App;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;
import com.pribeto.bhootfmandfmliveonline.model.RealmMp3;
import com.pribeto.bhootfmandfmliveonline.model.Year;
import com.pribeto.bhootfmandfmliveonline.utils.Converter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DatabaseManager {
    Realm mRealm;

    /**
     * Realm.init must run before getDefaultInstance, so the instance is opened once here and
     * reused by both methods.
     */
    public DatabaseManager(App application) {
        Realm.init(application);
        mRealm = Realm.getDefaultInstance();
    }

    public ArrayList<Year> getMp3s() {
        // The Realm records are copied field by field, so the Converter and callers work only with
        // plain ConvertableMp3 objects.
        RealmResults<RealmMp3> query = mRealm.where(RealmMp3.class).findAll();
        ArrayList<ConvertableMp3> res = new ArrayList<>();
        for (RealmMp3 element : query) {
            ConvertableMp3 convertableMp3 = new ConvertableMp3();
            convertableMp3.image = element.image;
            convertableMp3.title = element.title;
            convertableMp3.month = element.month;
            convertableMp3.year = element.year;
            convertableMp3.file = element.file;
            res.add(convertableMp3);
        }
        // A new empty list and true are passed along with the copies, and the Converter's result
        // is returned as is.
        return Converter.convertableMp3sToYears(res,new ArrayList<>(), true);
    }

    public void putMp3(ConvertableMp3 mp3) {
        // Realm allows createObject and field writes only inside an open transaction, which is
        // committed after all five fields are set.
        mRealm.beginTransaction();
        RealmMp3 newMp3 = mRealm.createObject(RealmMp3.class);
        newMp3.setImage(mp3.image);
        newMp3.setTitle(mp3.title);
        newMp3.setFile(mp3.file);
        newMp3.setMonth(mp3.month);
        newMp3.setYear(mp3.year);
        mRealm.commitTransaction();
    }
}
