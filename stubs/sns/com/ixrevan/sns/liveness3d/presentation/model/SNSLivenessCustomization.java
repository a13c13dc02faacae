// Stand-in for the identity-verification SDK's SNSLivenessCustomization, which no registry serves:
// the look of the liveness check, which the stand-in keeps as the screen's own.
package com.ixrevan.sns.liveness3d.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SNSLivenessCustomization implements Parcelable {

    public static SNSLivenessCustomization create() {
        return new SNSLivenessCustomization();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SNSLivenessCustomization> CREATOR = new Creator<SNSLivenessCustomization>() {
        @Override
        public SNSLivenessCustomization createFromParcel(Parcel in) {
            return new SNSLivenessCustomization();
        }

        @Override
        public SNSLivenessCustomization[] newArray(int size) {
            return new SNSLivenessCustomization[size];
        }
    };
}
