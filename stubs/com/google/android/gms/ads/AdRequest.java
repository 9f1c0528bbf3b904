package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (there is no ad server here): a request carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
