// Stand-in for com.google.android.gms.tapandpay.issuer.UserAddress of play-services-tapandpay,
// which no registry serves: only what the project calls.
package com.google.android.gms.tapandpay.issuer;

public final class UserAddress {

    private String name;
    private String address1;
    private String address2;
    private String locality;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLocality() {
        return locality;
    }

    /**
     * This stub's Builder has no setCountryCode, so countryCode stays null and this getter always
     * returns null, unlike the library, whose Builder sets a country code.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public static final class Builder {

        private final UserAddress address = new UserAddress();

        public Builder setName(String name) {
            address.name = name;
            return this;
        }

        public Builder setAddress1(String address1) {
            address.address1 = address1;
            return this;
        }

        public Builder setAddress2(String address2) {
            address.address2 = address2;
            return this;
        }

        public Builder setLocality(String locality) {
            address.locality = locality;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            address.postalCode = postalCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            address.phoneNumber = phoneNumber;
            return this;
        }

        public UserAddress build() {
            return address;
        }
    }
}
