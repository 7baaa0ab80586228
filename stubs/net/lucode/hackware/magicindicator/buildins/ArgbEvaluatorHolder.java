/*
 * Stand-in for MagicIndicator's ArgbEvaluatorHolder (net.lucode.hackware.magicindicator, not
 * served): the colour a fraction of the way from one colour to another, channel by channel.
 */
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    public static int eval(float fraction, int startValue, int endValue) {
        int a = channel(fraction, startValue >>> 24, endValue >>> 24);
        int r = channel(fraction, (startValue >> 16) & 0xff, (endValue >> 16) & 0xff);
        int g = channel(fraction, (startValue >> 8) & 0xff, (endValue >> 8) & 0xff);
        int b = channel(fraction, startValue & 0xff, endValue & 0xff);
        return a << 24 | r << 16 | g << 8 | b;
    }

    private static int channel(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
