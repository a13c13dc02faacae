// Stand-in for com.amplitude.api.Amplitude of the Amplitude SDK, which no registry serves: only what
// the project calls.
package com.amplitude.api;

public class Amplitude {

    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
