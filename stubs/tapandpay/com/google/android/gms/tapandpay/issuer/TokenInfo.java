// Stand-in for com.google.android.gms.tapandpay.issuer.TokenInfo of play-services-tapandpay, which
// no registry serves: only what the project reads.
package com.google.android.gms.tapandpay.issuer;

/**
 * Holds four values given to the constructor, each returned unchanged by its getter.
 */
public final class TokenInfo {

    private final String issuerTokenId;
    private final String issuerName;
    private final String fpanLastFour;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = issuerName;
        this.fpanLastFour = fpanLastFour;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getTokenState() {
        return tokenState;
    }
}
