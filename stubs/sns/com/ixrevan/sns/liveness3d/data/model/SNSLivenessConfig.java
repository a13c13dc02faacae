// Stand-in for the identity-verification SDK's SNSLivenessConfig, which no registry serves: the
// liveness check's settings, of which the stand-in has none.
package com.ixrevan.sns.liveness3d.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SNSLivenessConfig implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SNSLivenessConfig> CREATOR = new Creator<SNSLivenessConfig>() {
        @Override
        public SNSLivenessConfig createFromParcel(Parcel in) {
            return new SNSLivenessConfig();
        }

        @Override
        public SNSLivenessConfig[] newArray(int size) {
            return new SNSLivenessConfig[size];
        }
    };
}
