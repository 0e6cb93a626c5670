/*
 * Holds one row of a filterable, sectioned list: either a section header or an entry with title,
 * pinyin, icon URI, an extra string and an id. Implements Parcelable so rows can travel in Bundles
 * or Intents, writing and reading fields in one fixed order. equals and hashCode compare the
 * section flag, title, pinyin, icon URI and extra string, but not id.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.os.Parcel;
import android.os.Parcelable;

public class FliterListViewItem implements Parcelable {

    /**
     * All string fields default to empty rather than null. The equality checks still tolerate
     * null, since setters and constructors accept it.
     */
    String id = "";
    boolean section;
    String title = "";
    String titlePinYin = "";
    String titleIconUri = "";
    String obj = "";


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing either method alone
     * shifts every later field into the wrong slot.
     */
    private FliterListViewItem(Parcel in) {
        // Any nonzero int means a section header; writeToParcel writes only 1 or 0.
        if (in.readInt() == 0) {
            this.section = false;
        }else {
            this.section = true;
        }
        this.title = in.readString();
        this.titlePinYin = in.readString();
        this.titleIconUri = in.readString();
        this.obj = in.readString();
        this.id = in.readString();
    }

    public FliterListViewItem() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is stored as an int, 1 for true and 0 for false, to match the reader above.
        dest.writeInt(this.section?1:0);
        dest.writeString(this.title);
        dest.writeString(this.titlePinYin);
        dest.writeString(this.titleIconUri);
        dest.writeString(this.obj);
        dest.writeString(this.id);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay public
     * static final.
     */
    public static final Creator<FliterListViewItem> CREATOR = new Creator<FliterListViewItem>() {
        @Override
        public FliterListViewItem createFromParcel(Parcel in) {
            return new FliterListViewItem(in);
        }

        @Override
        public FliterListViewItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills.
            return new FliterListViewItem[size];
        }
    };

    /**
     * Leaves id, titleIconUri and obj at their empty defaults.
     */
    public FliterListViewItem(boolean isSection, String title, String titlePinYin) {
        this.section = isSection;
        this.title = title;
        this.titlePinYin = titlePinYin;
    }

    /**
     * The icon URI comes before pinyin and title in this signature, unlike the three-argument
     * form, so argument order matters at call sites.
     */
    public FliterListViewItem(boolean isSection, String titleIconUri, String titlePinYin, String title,String id) {
        this.section = isSection;
        this.titleIconUri = titleIconUri;
        this.titlePinYin = titlePinYin;
        this.title = title;
        this.id = id;
    }

    public boolean isSection() {
        return section;
    }

    public void setIsSection(boolean section) {
        this.section = section;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePinYin() {
        return titlePinYin;
    }

    public void setTitlePinYin(String titlePinYin) {
        this.titlePinYin = titlePinYin;
    }

    public String getTitleIconUri() {
        return titleIconUri;
    }

    public void setTitleIconUri(String titleIconUri) {
        this.titleIconUri = titleIconUri;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // id is left out of the text, as it is from equality.
        return "FliterListViewItem{" +
                "isSection=" + section +
                ", title='" + title + '\'' +
                ", titlePinYin='" + titlePinYin + '\'' +
                ", titleIconUri='" + titleIconUri + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * Two rows that differ only in id compare equal. For example, two "A" headers with ids "1" and
     * "2" are the same object here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FliterListViewItem that = (FliterListViewItem) o;

        if (section != that.section) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (titlePinYin != null ? !titlePinYin.equals(that.titlePinYin) : that.titlePinYin != null)
            return false;
        if (titleIconUri != null ? !titleIconUri.equals(that.titleIconUri) : that.titleIconUri != null)
            return false;
        // The double negation returns true when obj matches, including when both are null.
        return !(obj != null ? !obj.equals(that.obj) : that.obj != null);

    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal rows always share a hash code.
        int result = (section ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titlePinYin != null ? titlePinYin.hashCode() : 0);
        result = 31 * result + (titleIconUri != null ? titleIconUri.hashCode() : 0);
        result = 31 * result + (obj != null ? obj.hashCode() : 0);
        return result;
    }
}
