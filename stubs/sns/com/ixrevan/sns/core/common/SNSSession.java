// Stand-in for the identity-verification SDK's SNSSession, which no registry serves: the session
// that its screens are handed.
package com.ixrevan.sns.core.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SNSSession implements Parcelable {

    private final String accessToken;

    public SNSSession(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
    }

    public static final Creator<SNSSession> CREATOR = new Creator<SNSSession>() {
        @Override
        public SNSSession createFromParcel(Parcel in) {
            return new SNSSession(in.readString());
        }

        @Override
        public SNSSession[] newArray(int size) {
            return new SNSSession[size];
        }
    };
}
