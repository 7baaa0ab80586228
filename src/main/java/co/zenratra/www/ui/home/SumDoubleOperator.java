/*
 * Raw BinaryOperator singleton that adds two arguments by casting them to Double, for use as a
 * reduce step.
 */
package co.zenratra.www.ui.home;

import java.util.function.BinaryOperator;

public final class SumDoubleOperator implements BinaryOperator {
    public static final SumDoubleOperator INSTANCE = new SumDoubleOperator();

    private SumDoubleOperator() {
    }

    @Override
    public final Object apply(Object left, Object right) {
        return (Double) left + (Double) right;
    }
}
