// Stand-in for Chartboost's CBError; the stand-in never fails a load, so the error enum is empty.
package com.chartboost.sdk.Model;

public final class CBError {
    private CBError() {
    }

    public enum CBImpressionError {
    }
}
