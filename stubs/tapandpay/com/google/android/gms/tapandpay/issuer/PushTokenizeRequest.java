// Stand-in for com.google.android.gms.tapandpay.issuer.PushTokenizeRequest of
// play-services-tapandpay, which no registry serves: only what the project calls.
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {

    /**
     * Only displayName can be read back in this stub; the card, network, provider, last digits and
     * address are stored and never used, whereas the library sends them to the wallet.
     */
    private byte[] opaquePaymentCard;
    private int network;
    private int tokenServiceProvider;
    private String displayName;
    private String lastDigits;
    private UserAddress userAddress;

    private PushTokenizeRequest() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public static final class Builder {

        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            request.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            request.lastDigits = lastDigits;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            request.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
