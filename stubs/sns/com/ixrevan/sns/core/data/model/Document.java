// Stand-in for the identity-verification SDK's Document model, which no registry serves: the
// document a check is made for.
package com.ixrevan.sns.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Document implements Parcelable {

    private final String type;

    public Document(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in.readString());
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
}
